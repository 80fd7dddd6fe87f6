/*
 * Event naming which login tab to show, either SWITCH_TO_ACCOUNT (0) or SWITCH_TO_VERIFICATION
 * (1).
 */
package com.norvitec.smartlife.ui.login.event;

/**
 * 登录页切换：账号密码登录与验证码登录两页之间。
 */
public class LoginEvent {
    public static final int SWITCH_TO_ACCOUNT = 0;
    public static final int SWITCH_TO_VERIFICATION = 1;

    private final int tab;

    public LoginEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
