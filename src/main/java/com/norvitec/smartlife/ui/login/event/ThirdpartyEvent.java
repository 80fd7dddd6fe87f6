/*
 * Event carrying a WeChat authorization code, which is fixed at construction.
 */
package com.norvitec.smartlife.ui.login.event;

/**
 * 微信授权结果：授权码交给登录页换取登录。
 */
public class ThirdpartyEvent {
    private final String code;

    public ThirdpartyEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
