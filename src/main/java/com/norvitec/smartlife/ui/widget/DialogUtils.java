/*
 * Controls the home-screen widget by sending explicit broadcasts to SmartLifeWidget, where each
 * intent carries an action that the widget handles. The show and clear methods send those
 * broadcasts at once; the get methods build PendingIntents for the widget's own buttons. Only the
 * run-profile intent also carries data, a slot URI.
 */
package com.norvitec.smartlife.ui.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.norvitec.smartlife.SmartLifeApp;
import com.norvitec.smartlife.util.AppPrefs;

/**
 * 桌面小插件的提示状态与点击动作：登出或游客时显示登录提示，登录后显示选择房屋提示或刷新，
 * 情景按钮、刷新和登录按钮发往 SmartLifeWidget 的广播。
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** 已登出：小插件显示登录提示 */
    public static void showLogoutDialog(Context context) {
        send(context, "action_logout");
    }

    /** 游客不能使用小插件：显示登录提示 */
    public static void showVisitorDialog(Context context) {
        // Visitors get the same action as a real logout, so the widget shows the same login prompt
        // to both.
        send(context, "action_logout");
    }

    /** 已登录或选了房屋：清除登录提示，没有当前房屋时显示选择房屋提示，否则刷新为该房屋的情景 */
    public static void clearDialogs(Context context) {
        // An empty or null saved room id sends action_login; any other id sends action_refresh.
        send(context, TextUtils.isEmpty(AppPrefs.getRoomId()) ? "action_login" : "action_refresh");
    }

    /** 执行第 slot 个情景（数据为 "slot:N"） */
    public static PendingIntent getRunProfileIntent(int slot) {
        // The slot goes into both the data URI and the request code, so each slot gets its own
        // PendingIntent; for example, slot 3 gives data "slot:3" and request code 3.
        Intent intent = widgetIntent(SmartLifeApp.getAppContext(), "action_run_profile").setData(Uri.fromParts("slot", String.valueOf(slot), null));
        return broadcast(intent, slot);
    }

    public static PendingIntent getRefreshIntent() {
        // Refresh and go-login both use request code 0 but have different actions, so neither
        // replaces the other.
        return broadcast(widgetIntent(SmartLifeApp.getAppContext(), "action_refresh"), 0);
    }

    public static PendingIntent getGoLoginIntent() {
        return broadcast(widgetIntent(SmartLifeApp.getAppContext(), "action_go_login"), 0);
    }

    private static void send(Context context, String action) {
        context.sendBroadcast(widgetIntent(context, action));
    }

    private static Intent widgetIntent(Context context, String action) {
        return new Intent(context, SmartLifeWidget.class).setAction(action);
    }

    private static PendingIntent broadcast(Intent intent, int requestCode) {
        // FLAG_UPDATE_CURRENT updates a matching existing PendingIntent in place; FLAG_IMMUTABLE
        // stops the sender's intent from being changed by whoever fires it.
        return PendingIntent.getBroadcast(SmartLifeApp.getAppContext(), requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
