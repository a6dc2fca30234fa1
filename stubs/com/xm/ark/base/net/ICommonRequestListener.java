// Stand-in of the ad SDK's request callback (an ad service that can't be had here).
package com.xm.ark.base.net;

public interface ICommonRequestListener<T> {

    void onSuccess(T result);

    void onFail(String msg);
}
