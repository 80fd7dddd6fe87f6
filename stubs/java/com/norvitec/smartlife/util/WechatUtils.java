package com.norvitec.smartlife.util;

/*
 * Stand-in for the WeChat sign-in (the WeChat app and its open SDK, which answer a sign-in
 * request with an authorization code). There is no WeChat app on this machine, so a sign-in is
 * answered as "not installed" unless a test has handed in the code the WeChat app would return
 * (setAuthCode); that code then reaches the login screen as the app's WeChat callback hands it
 * on, in a ThirdpartyEvent on RxBus. No sign-in succeeds on its own.
 */

import android.app.Activity;

import com.norvitec.common.util.RxBus;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.ui.login.event.ThirdpartyEvent;

public class WechatUtils {
    private static final WechatUtils INSTANCE = new WechatUtils();

    private String authCode;

    public static WechatUtils getInstance() {
        return INSTANCE;
    }

    /** The code the WeChat app answers the next sign-in with (tests only). */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void loginWechat(Activity activity) {
        String code = authCode;
        authCode = null;
        if (code == null) {
            ToastUtils.show(activity, "未安装微信");
            return;
        }
        RxBus.getInstance().post(new ThirdpartyEvent(code));
    }
}
