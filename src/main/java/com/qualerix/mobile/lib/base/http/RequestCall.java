package com.qualerix.mobile.lib.base.http;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A built request. enqueue sends it on OkHttp's threads and parses a successful body into the
 * given class; the callback runs on that thread.
 */
public class RequestCall {

    private final OkHttpClient client;
    private final Request request;

    public RequestCall(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public <T> void enqueue(Class<T> type, HttpCallback<T> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed("-1", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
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
                }
            }
        });
    }
}
