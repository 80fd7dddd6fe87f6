package com.qualerix.mobile.lib.base.http;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A built request. enqueue sends it on the library's worker (ThreadPoolHelper), after the tasks
 * given to it before, and parses a successful body into the given class; the callback runs there.
 */
public class RequestCall {

    private final OkHttpClient client;
    private final Request request;

    public RequestCall(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public <T> void enqueue(Class<T> type, HttpCallback<T> callback) {
        ThreadPoolHelper.getInstance().threadExecute(() -> {
            try (Response response = client.newCall(request).execute(); ResponseBody body = response.body()) {
                if (!response.isSuccessful()) {
                    callback.onFailed(String.valueOf(response.code()), response.message());
                    return;
                }
                T data;
                try {
                    data = JSONHelper.fromJson(body == null ? "" : body.string(), type);
                } catch (RuntimeException e) {
                    callback.onFailed("-1", "unreadable response: " + e.getMessage());
                    return;
                }
                callback.onSucceed(data);
            } catch (IOException e) {
                callback.onFailed("-1", e.getMessage());
            }
        });
    }
}
