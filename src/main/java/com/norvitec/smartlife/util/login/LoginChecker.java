/*
 * Gates actions that need an account: with no auth token or with a visitor session, it shows a
 * toast, goes to login and returns false.
 */
package com.norvitec.smartlife.util.login;

import android.app.Activity;
import android.text.TextUtils;

import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.util.navigation.ActivityNavigator;

/**
 * 需要登录的操作前检查：未登录或游客时提示并转到登录页。
 */
public final class LoginChecker {
    private static final LoginChecker INSTANCE = new LoginChecker();

    private LoginChecker() {
    }

    public static LoginChecker getInstance() {
        return INSTANCE;
    }

    public boolean checkLogin(Activity activity) {
        if (TextUtils.isEmpty(AppPrefs.getAuthToken()) || AppPrefs.isVisitor()) {
            ToastUtils.show("请先登录");
            // toLogin also clears AppPrefs and the task, so a false result means the caller should
            // stop the action.
            ActivityNavigator.toLogin(activity);
            return false;
        }
        return true;
    }
}
