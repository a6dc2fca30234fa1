package com.renrilin.stepaward.module.logout;

import android.os.Build;

import com.renrilin.stepaward.business.utils.EventUtils;
import com.book.step.StringDecryptor;
import com.xm.ark.adcore.logout.IBeforeLogoutHint;

import unnamed.AppEventTracker;

public class BeforeLogoutHandler implements IBeforeLogoutHint {

    @Override
    public void run() {
        EventUtils.trackEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        AppEventTracker.track(StringDecryptor.decrypt(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
             System.out.println("i am a java");
        }
    }
}
