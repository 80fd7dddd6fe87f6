/*
 * Application subclass that stores itself in a static field for process-wide access and
 * initialises libraries at start-up.
 */
package com.norvitec.smartlife;

import android.app.Application;
import android.content.Context;

import com.norvitec.common.manager.HotIconManager;
import com.norvitec.smartlife.util.AppPrefs;
import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;

/**
 * 应用入口。涉及个人信息的初始化要等用户同意隐私政策后（initAfterPrivacyAgreed）才执行：
 * 首次启动由闪屏页在同意时调用，以后每次启动在 onCreate 中执行。
 */
public class SmartLifeApp extends Application {
    /**
     * Set in onCreate; before that, the static getters return null and getAppContext throws.
     */
    private static SmartLifeApp instance;

    public static Application getInstance() {
        return instance;
    }

    public static Application getApplication() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaseLibrary.getInstance().init(this);
        HotIconManager.getInstance().init(this);
        // The two library inits above sit outside this check, so they run on every launch before
        // any privacy choice.
        if (!AppPrefs.isFirstOpen()) {
            initAfterPrivacyAgreed();
        }
    }

    /**
     * 同意隐私政策后的初始化：生成并保存本机推送标识（请求头 x-zypush-id），音箱通道用保存的登录。
     */
    public void initAfterPrivacyAgreed() {
        AppPrefs.getZypushId();
        // the speakers' channel works for the saved sign-in
        RKAccountCenter.getInstance().updateUser(AppPrefs.getUserId(), AppPrefs.getAuthToken());
    }
}
