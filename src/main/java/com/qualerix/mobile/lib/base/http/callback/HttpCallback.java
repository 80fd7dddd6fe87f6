package com.qualerix.mobile.lib.base.http.callback;

/**
 * Result of an HTTP request: the parsed body, or the HTTP status (or "-1" when nothing came back)
 * with its message.
 */
public interface HttpCallback<T> {
    void onSucceed(T data);

    void onFailed(String errorCode, String errorMsg);
}
