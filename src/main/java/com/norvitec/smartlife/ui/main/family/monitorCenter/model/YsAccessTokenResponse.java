/*
 * Holds one token string with only a getter and no setter.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.model;

public class YsAccessTokenResponse {

    private String token;

    public String getToken() { return token; }
}
