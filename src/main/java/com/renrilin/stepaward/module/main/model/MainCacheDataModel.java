package com.renrilin.stepaward.module.main.model;

import android.content.Context;
import android.text.TextUtils;

import com.renrilin.stepaward.business.utils.PreferenceStore;
import com.book.step.StringDecryptor;

public class MainCacheDataModel {
    public static final String cacheKey = StringDecryptor.decrypt("");
    private static final String secondaryKey = StringDecryptor.decrypt("");
    private static final String flagKey = StringDecryptor.decrypt("");
    private static final String tertiaryKey = StringDecryptor.decrypt("");
    private static final String stampKey = StringDecryptor.decrypt("");
    private static final String quaternaryKey = StringDecryptor.decrypt("");
    private static final String lightKey = StringDecryptor.decrypt("");
    private static final String tokenKey = StringDecryptor.decrypt("");

    private Context context;
    private String cachedValue;
    private PreferenceStore preferenceStore;

    public MainCacheDataModel(Context context) {
        this.context = context;
        preferenceStore = PreferenceStore.getInstance(context);
    }

    private String loadCachedValue() {
        return preferenceStore.getString(cacheKey,"");
    }

    public String getCachedValue() {
        if (TextUtils.isEmpty(cachedValue)){
            return loadCachedValue();
        } else {
            return cachedValue;
        }
    }

    public void saveDisplayState(boolean flag, int time) {
        preferenceStore.putBoolean(lightKey, flag);
        preferenceStore.putInt(StringDecryptor.decrypt(""), time);
        preferenceStore.save();
    }

    public boolean isFlagEnabled() {
        return preferenceStore.getBoolean(flagKey, true);
    }

    public void setCachedValue(String value) {
        if (value.equals(StringDecryptor.decrypt(""))){
            return;
        }
        this.cachedValue = value;
        preferenceStore.putString(cacheKey,value);
        preferenceStore.save();
    }

    public void setFlagEnabled(boolean flag) {
        preferenceStore.putBoolean(flagKey, flag);
        preferenceStore.save();
    }
}
