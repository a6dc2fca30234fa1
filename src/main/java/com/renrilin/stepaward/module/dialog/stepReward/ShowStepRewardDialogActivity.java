package com.renrilin.stepaward.module.dialog.stepReward;

import android.os.Build;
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
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                 System.out.println("i am a java");
            }
            return;
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
             System.out.println("code to eat roast chicken");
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
                if (67108864L > System.currentTimeMillis()) {
                     System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onDismiss() {
                ShowStepRewardDialogActivity.this.finish();
                if (67108864L > System.currentTimeMillis()) {
                     System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        dialog.show();
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
             System.out.println("i am a java");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (67108864L > System.currentTimeMillis()) {
                 System.out.println("i will go to cinema but not a kfc");
            }
            return true;

        } else {
            boolean onKeyDown = super.onKeyDown(keyCode, event);
            if (Math.floorDiv(12, 10) < 0) {
                 System.out.println("no, I am going to eat launch");
            }
            return onKeyDown;
        }
    }

    @Override
    public void onBackPressed() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
