/*
 * Runs a FragmentActivity whose behavior comes from an IActivityLifecycle proxy, which is looked
 * up once when the instance is built and is given the activity in the constructor. Every
 * lifecycle, window, permission, result and finish callback except back press runs the framework's
 * own handling first and then passes the same arguments to the proxy. onCreate also calls
 * ActivityInitHelper.onPreCreate before anything else. Back presses go to the proxy first.
 * Resources are passed through the proxy as well. If the lookup yields null, onCreate closes the
 * activity at once and every other method skips the delegation.
 */
package com.garnezo.balmy.huyimagicoapath.zrgqun13;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.component.IActivityLifecycle;

import com.alpha.io.util.ActivityInitHelper;
import com.book.step.StringDecryptor;

import top.j.about.X;

public class Faknxn13Activity extends FragmentActivity {
    /**
     * Field initializers run before the constructor body, so this lookup has already finished when
     * the constructor checks it. The field is final, so null here means null for the whole life of
     * the activity, and each method checks for that.
     */
    private final IActivityLifecycle lifecycleProxy = X.getProxy(StringDecryptor.decrypt("NYxpVqVXTmus/YNoDlRFDhPROTKBq80nXu/AGpRggTJ5Mra/63rm9B7U045/986DhfIKKDiNMchtze+x890mcA=="));

    public Faknxn13Activity() {
        if (this.lifecycleProxy == null) {
            return;
        }
        // The proxy receives this activity before any lifecycle callback is forwarded, so later
        // calls can act on it.
        this.lifecycleProxy.setActivity(this);
    }

    @Override
    public Resources getResources() {
        if (this.lifecycleProxy == null) {
            return super.getResources();
        }
        // The proxy receives the framework's Resources, and whatever it returns is what callers of
        // this activity get. Without a proxy, the framework's set is returned unchanged.
        return this.lifecycleProxy.getResources(super.getResources());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so its setup is in place before FragmentActivity
        // restores state from savedInstanceState.
        ActivityInitHelper.onPreCreate(this);
        super.onCreate(savedInstanceState);
        // super.onCreate must run before this check, because the framework throws if an activity's
        // onCreate does not call through to super.
        if (this.lifecycleProxy == null) {
            finish();
            return;
        }
        this.lifecycleProxy.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        if (this.lifecycleProxy == null) {
            return;
        }
        // A true result means the proxy consumed the press. Only false lets the default handling
        // run.
        if (this.lifecycleProxy.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        // Here and in the callbacks below, the framework finishes its own step before the proxy
        // sees the event.
        super.onStart();
        if (this.lifecycleProxy == null) {
            return;
        }
        this.lifecycleProxy.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.lifecycleProxy == null) {
            return;
        }
        this.lifecycleProxy.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.lifecycleProxy == null) {
            return;
        }
        this.lifecycleProxy.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.lifecycleProxy == null) {
            return;
        }
        // The proxy writes into the same Bundle after the framework does, so its entries are saved
        // along with the framework's and come back in onCreate or onRestoreInstanceState.
        this.lifecycleProxy.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (this.lifecycleProxy == null) {
            return;
        }
        this.lifecycleProxy.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.lifecycleProxy == null) {
            return;
        }
        this.lifecycleProxy.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (this.lifecycleProxy == null) {
            return;
        }
        this.lifecycleProxy.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.lifecycleProxy == null) {
            return;
        }
        this.lifecycleProxy.onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.lifecycleProxy == null) {
            return;
        }
        this.lifecycleProxy.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.lifecycleProxy == null) {
            return;
        }
        this.lifecycleProxy.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.lifecycleProxy == null) {
            return;
        }
        this.lifecycleProxy.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.lifecycleProxy == null) {
            return;
        }
        this.lifecycleProxy.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (this.lifecycleProxy == null) {
            return;
        }
        this.lifecycleProxy.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.lifecycleProxy == null) {
            return;
        }
        this.lifecycleProxy.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        if (this.lifecycleProxy == null) {
            return;
        }
        // The null path in onCreate calls finish() too, and that call stops here without reaching
        // the proxy.
        this.lifecycleProxy.finish();
    }
}
