package com.renrilin.stepaward.module.dialog.stepReward;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.R;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/***
 * 用于显示步数奖励弹窗
 */
@Route(path = "/main/Dialog/ShowStepRewardDialogActivity")
public class ShowStepRewardDialogActivity extends AppCompatActivity {

    @Autowired()
    int rewardType;
    @Autowired()
    int rewardAmount;
    @Autowired()
    String rewardId;
    @Autowired()
    String source;

    private StepRewardDialog dialog;

    private void verifyRewardSource() {
        if (TextUtils.isEmpty(source)) {
            return;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_show_countdown_dialog);

        dialog = new StepRewardDialog(
                this,
                rewardType,
                rewardAmount,
                rewardId == null ?"" : rewardId
        );

        dialog.setListener(new StepRewardDialog.StepRewardDialogListener() {
            @Override
            public void onVideoFinish() {
                verifyRewardSource();
            }

            @Override
            public void onDismiss() {
                ShowStepRewardDialogActivity.this.finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
    }
}
