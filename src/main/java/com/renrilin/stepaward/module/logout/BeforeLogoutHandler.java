package com.renrilin.stepaward.module.logout;

import com.renrilin.stepaward.business.utils.EventUtils;
import com.book.step.StringDecryptor;
import com.xm.ark.adcore.logout.IBeforeLogoutHint;

import unnamed.AppEventTracker;

public class BeforeLogoutHandler implements IBeforeLogoutHint {

    @Override
    public void run() {
        EventUtils.trackEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        AppEventTracker.track(StringDecryptor.decrypt(""));
    }
}
