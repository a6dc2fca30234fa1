package com.renrilin.stepaward.module.dialog.withdraw;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.book.step.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Route(path = "/main/Dialog/MineWithdrawDialogActivity")
public class MineWithdrawDialogActivity extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
        // 取消 Activity 转场效果
        overridePendingTransition(0, 0);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
             System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
        if (Math.floorDiv(12, 10) < 0) {
             System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // 取消 Activity 转场效果
        overridePendingTransition(0, 0);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_mine_withdraw_dialog);

        ((TextView) findViewById(R.id.tv_btn)).setText(StringDecryptor.decrypt(""));
        ((TextView) findViewById(R.id.tv_content)).setText(StringDecryptor.decrypt(""));
        ((TextView) findViewById(R.id.tv_title)).setText(StringDecryptor.decrypt(""));

        findViewById(R.id.iv_close).setOnClickListener(this::closeDialog);
        findViewById(R.id.tv_btn).setOnClickListener(view -> {
            openWithdrawPage(view);
        });
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                 System.out.println("i am a java");
            }
            return true;

        } else {
            boolean onKeyDown = super.onKeyDown(keyCode, event);
            for (int i = 0; i < 10; i++) {
            }
            return onKeyDown;
        }
    }

    @SensorsDataInstrumented
    private void closeDialog(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
             System.out.println("code to eat roast chicken");
        }
    }


    @SensorsDataInstrumented
    private void openWithdrawPage(View view) {
        ARouter.getInstance()
                .build(StringDecryptor.decrypt(""))
                .withInt(StringDecryptor.decrypt(""), 3)
                .navigation();
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864L > System.currentTimeMillis()) {
             System.out.println("i will go to cinema but not a kfc");
        }
    }




}
