/*
 * Opens the login page by class name in a cleared task and opens pages with an object handed over
 * through MemoryCache. It also posts a PageChangeEvent on RxBus when there are unsaved edits.
 */
package com.norvitec.smartlife.util.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.norvitec.common.model.event.PageChangeEvent;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.cache.MemoryCache;

/**
 * 页面跳转：回到登录页、带缓存对象打开页面，以及通知页面内容已修改。
 */
public final class ActivityNavigator {
    private static final String LOGIN_ACTIVITY = "com.norvitec.smartlife.ui.login.LoginActivity";

    private ActivityNavigator() {
    }

    /**
     * 清除本机登录状态，关闭当前任务的页面并打开登录页。
     */
    public static void toLogin(Context context) {
        AppPrefs.clearAll();
        Intent intent = new Intent().setClassName(context, LOGIN_ACTIVITY);
        // NEW_TASK with CLEAR_TASK finishes every activity in the task and also lets a
        // non-activity context start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 把 value 放进 MemoryCache 的 key 下再打开 cls，目标页面从 MemoryCache 取用。
     */
    public static void startWithExtra(Context context, Class<? extends Activity> cls, String key, Object value) {
        // The value is cached before the start, so it is already there when the target page reads
        // it.
        MemoryCache.getInstance().put(key, value);
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            // A non-activity context has no task of its own, so Android requires NEW_TASK to start
            // an activity from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 页面内容已修改未保存：打开的页面收到 PageChangeEvent 后，返回时先确认退出。
     */
    public static void notifyChanged() {
        RxBus.getInstance().post(new PageChangeEvent());
    }
}
