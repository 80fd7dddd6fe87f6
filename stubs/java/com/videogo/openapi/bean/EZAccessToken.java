package com.videogo.openapi.bean;

/* Plain stand-in for the EZ Open camera SDK's access token holder (com.videogo, vendor SDK, not served). */

public class EZAccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
