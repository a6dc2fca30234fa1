package com.tormevik.toolwidgets.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/** Base of the module's pages opened from outside the app (widget): sets the layout, then onInit. */
public abstract class BaseOutSideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before onInit, so views can be found there. The bundle is null on a
        // fresh start.
        setContentView(getLayoutId());
        onInit(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void onInit(@Nullable Bundle bundle);
}
