// Stand-in of the ad SDK (an ad service that can't be had here): why an ad failed.
package com.xm.ark.adcore.core.bean;

public class ErrorInfo {

    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
