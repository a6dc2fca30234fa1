package com.renrilin.stepaward.base.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;

/** Base of the app's pages: injects the @Autowired extras, sets the layout and calls initView. */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Set before the content exists, so the page opens with no animation.
        if (isPendingTransition()) {
            overridePendingTransition(0, 0);
        }
        // inject runs before setContentView and initView, so @Autowired fields are filled when
        // initView reads them.
        ARouter.getInstance().inject(this);
        setContentView(getContentViewId());
        if (isNeedTranslateBar()) {
            BarUtils.transparentStatusBar(this);
        }
        initView();
    }

    @Override
    public void finish() {
        // The override must follow super.finish, which is where the platform picks the close
        // animation.
        super.finish();
        if (isPendingTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    protected abstract int getContentViewId();

    protected abstract void initView();

    /** Whether the page opens and closes without a transition, as a dialog does. */
    protected boolean isPendingTransition() {
        return false;
    }

    /** Whether the page draws under a transparent status bar. */
    protected boolean isNeedTranslateBar() {
        return false;
    }
}
