// Replacement of the company base library's network callback. The reply is parsed into T.
package com.blizzard.tool.network.response;

public interface IResponse<T> {

    void onSuccess(T result);

    void onFailure(String code, String msg);
}
