package com.norvitec.smartlife.util;

import android.app.Activity;

/**
 * 微信登录。应用未接入微信开放平台（这里没有微信客户端和它的 SDK），登录请求只提示不可用；
 * 授权结果本应以 ThirdpartyEvent 经 RxBus 送回登录页。
 */
public final class WechatUtils {
    private static final WechatUtils INSTANCE = new WechatUtils();

    private WechatUtils() {
    }

    public static WechatUtils getInstance() {
        return INSTANCE;
    }

    public void loginWechat(Activity activity) {
        ToastUtils.show("未安装微信客户端");
    }
}
