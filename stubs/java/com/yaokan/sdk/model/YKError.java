package com.yaokan.sdk.model;

/* Plain stand-in for the IR-remote vendor SDK's YKError (com.yaokan, not served): the SDK's error text. */

public class YKError {

    private final String error;

    public YKError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
