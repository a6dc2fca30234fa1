// Replacement of the company base library's activity (its source is not in this repo): inflates
// the @Autowired extras through ARouter, inflates the view binding, sets it as content and runs
// the page's init steps.
package com.blizzard.tool.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;

public abstract class AbstractActivity<B extends ViewBinding> extends AppCompatActivity {

    protected B binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        initListener();
    }

    protected abstract B createBinding(@NonNull LayoutInflater inflater);

    protected abstract void initView();

    protected void initData() {
    }

    protected void initListener() {
    }
}
