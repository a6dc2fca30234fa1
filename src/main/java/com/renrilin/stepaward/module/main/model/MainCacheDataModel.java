package com.renrilin.stepaward.module.main.model;

import android.content.Context;
import android.os.Build;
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
        String value = preferenceStore.getString(cacheKey,"");
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getCachedValue() {
        if (TextUtils.isEmpty(cachedValue)){
            String value = loadCachedValue();
            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return value;
        } else {
            String result = cachedValue;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return result;
        }
    }

    public void saveDisplayState(boolean flag, int time) {
        preferenceStore.putBoolean(lightKey, flag);
        preferenceStore.putInt(StringDecryptor.decrypt(""), time);
        preferenceStore.save();
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public boolean isFlagEnabled() {
        boolean flag =  preferenceStore.getBoolean(flagKey, true);
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return flag;
    }

    public void setCachedValue(String value) {
        if (value.equals(StringDecryptor.decrypt(""))){
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        this.cachedValue = value;
        preferenceStore.putString(cacheKey,value);
        preferenceStore.save();
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    public void setFlagEnabled(boolean flag) {
        preferenceStore.putBoolean(flagKey, flag);
        preferenceStore.save();
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
