package com.qualerix.mobile.lib.base.http;

import com.qualerix.mobile.lib.base.http.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Entry of the library's HTTP requests; all of them share one OkHttp client.
 */
public final class HttpRequest {

    static final OkHttpClient client = new OkHttpClient();

    private HttpRequest() {
    }

    public static BaseRequest post() {
        return new PostRequest(client);
    }
}
