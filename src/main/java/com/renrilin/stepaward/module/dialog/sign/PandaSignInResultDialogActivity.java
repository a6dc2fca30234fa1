package com.renrilin.stepaward.module.dialog.sign;

import android.os.Handler;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.activity.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.book.step.StringDecryptor;

@Route(path = "/main/Dialog/PandaSignInResultDialog")
public class PandaSignInResultDialogActivity extends BaseActivity {

    @Autowired
    int rewardCoin;

    TextView rewardTv;

    @Override
    protected int getContentViewId() {
        return R.layout.panda_signin_result_dialog_activity;
    }

    @Override
    protected void initView() {
        rewardTv = findViewById(R.id.reward_tv);
        rewardTv.setText(StringDecryptor.decrypt("") + rewardCoin + StringDecryptor.decrypt(""));
        // 1.5 秒后自动关闭
        new Handler().postDelayed(this::finish, 1500);
    }
}
