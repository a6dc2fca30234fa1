package com.renrilin.stepaward.module.lauch;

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
            }
        });
        binding.notifyStartupView.show();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityLaunchNotifyAdBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityLaunchNotifyAdBinding.inflate(inflater);
    }

}
