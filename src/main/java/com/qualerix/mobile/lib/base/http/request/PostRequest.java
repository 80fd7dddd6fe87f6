/*
 * Collects body fields in insertion order, and at build time encodes them as a JSON object or a
 * URL-encoded form. It then wraps the POST in a RequestCall that uses the given client. Fields and
 * content type may be set in any order, since only build reads them. The url from the base class
 * is read at build time too.
 */
package com.qualerix.mobile.lib.base.http.request;

import com.qualerix.mobile.lib.base.http.BaseRequest;
import com.qualerix.mobile.lib.base.http.RequestCall;
import com.qualerix.mobile.lib.base.json.JSONHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST whose body fields go out as a JSON object (content type "json") or as a form.
 */
public class PostRequest extends BaseRequest {

    private final OkHttpClient client;
    private final Map<String, Object> fields = new LinkedHashMap<>();
    /**
     * Any value other than "json", in any letter case, sends a form.
     */
    private String contentType = "form";

    public PostRequest(OkHttpClient client) {
        this.client = client;
    }

    public PostRequest body(String key, String value) {
        // A repeated key replaces its value but keeps its first position.
        fields.put(key, value);
        return this;
    }

    public PostRequest ContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public RequestCall build() {
        RequestBody body;
        if ("json".equalsIgnoreCase(contentType)) {
            // e.g. body("a","1").body("b","2") sends {"a":"1","b":"2"}.
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONHelper.toJson(fields));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                // String.valueOf turns a null value into the text "null" in the form.
                form.add(field.getKey(), String.valueOf(field.getValue()));
            }
            body = form.build();
        }
        return new RequestCall(client, new Request.Builder().url(url).post(body).build());
    }
}
