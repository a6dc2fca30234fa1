/*
 * Adds a presenter to BaseActivity and forwards the page's resume, pause and destroy to it.
 */
package com.renrilin.stepaward.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import unnamed.SignAwardPresenter;

/** A page with a presenter: created before initView, told of pause, resume and destroy. */
public abstract class BaseSimpleActivity<P extends SignAwardPresenter<?>> extends BaseActivity {

    protected P presenter;
    protected boolean isDestroy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate because BaseActivity.onCreate calls initView, which may
        // already use the presenter.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onDestroy() {
        // Set before the presenter and the activity are torn down, so anything checking isDestroy
        // during teardown already sees true.
        isDestroy = true;
        presenter.destroy();
        super.onDestroy();
    }
}
