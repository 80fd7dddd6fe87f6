package com.qualerix.mobile.lib.base.http;

/**
 * What every request has: its address.
 */
public abstract class BaseRequest {

    protected String url;

    public BaseRequest url(String url) {
        this.url = url;
        return this;
    }
}
