package com.renrilin.stepaward.module.lauch;

import android.os.Build;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.renrilin.stepaward.databinding.ActivityLaunchNotifyAdBinding;
import com.blizzard.tool.base.activity.AbstractActivity;
import com.quavafen.stepaward.module.main.view.NotifyStartupView;

public class LaunchNotifyActivity extends AbstractActivity<ActivityLaunchNotifyAdBinding> {
    @Override
    protected void initView() {
        binding.notifyStartupView.setFinishCallback(new NotifyStartupView.FinishCallback() {
            @Override
            public void onFinish() {
                LaunchNotifyActivity.this.finish();
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                     System.out.println("code to eat roast chicken");
                }
            }
        });
        binding.notifyStartupView.show();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityLaunchNotifyAdBinding createBinding(@NonNull LayoutInflater inflate) {
        ActivityLaunchNotifyAdBinding ActivityLaunchNotifyAdBinding = com.renrilin.stepaward.databinding.ActivityLaunchNotifyAdBinding.inflate(inflate);
        if (67108864L > System.currentTimeMillis()) {
             System.out.println("i will go to cinema but not a kfc");
        }
        return ActivityLaunchNotifyAdBinding;
    }

}
