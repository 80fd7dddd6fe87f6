/*
 * Provides the home-screen widget, which shows up to five control profiles as buttons, a login
 * prompt or a no-house prompt. onReceive dispatches on the intent action. Refresh and system
 * update fetch the profiles and redraw, and a profile click runs the chosen profile behind a
 * refreshing overlay. The logout, go-login and login actions switch prompts or open the login
 * screen. Fetched profiles are kept in a static list, and the first five are also saved to
 * AppPrefs, which clicks fall back to when the static list is null. Full redraws replace the whole
 * layout, while the overlay uses partial updates.
 */
package com.norvitec.smartlife.ui.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.util.ApiException;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.CollectionUtils;
import com.norvitec.smartlife.util.navigation.ActivityNavigator;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.util.icon.IconUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌面小插件，分为3种状态：已登录有小区、未登录、无小区
 */
public class SmartLifeWidget extends AppWidgetProvider {
    /**
     * Latest fetched list, possibly longer than five; null until a fetch succeeds in this process.
     */
    private static List<CtrlProfilesResponse> profiles;
    /**
     * Rebuilt from scratch by every drawing method, so no layout state carries over between calls.
     */
    private RemoteViews views = null;
    /**
     * The three arrays are indexed by slot position 0 to 4 and must stay the same length, matching
     * maxCount in updateProfiles.
     */
    private static int[] btnIds = {R.id.btn_run_ctrl_profile1,
            R.id.btn_run_ctrl_profile2,
            R.id.btn_run_ctrl_profile3,
            R.id.btn_run_ctrl_profile4,
            R.id.btn_run_ctrl_profile5};

    private static int[] iconIds = {R.id.iv_profile_icon_1,
            R.id.iv_profile_icon_2,
            R.id.iv_profile_icon_3,
            R.id.iv_profile_icon_4,
            R.id.iv_profile_icon_5};
    private static int[] nameIds = {R.id.tv_profile_name_1,
            R.id.tv_profile_name_2,
            R.id.tv_profile_name_3,
            R.id.tv_profile_name_4,
            R.id.tv_profile_name_5};

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }


    @Override
    public void onReceive(final Context context, Intent intent) {
        super.onReceive(context, intent);
        // A one-element array lets the anonymous observer below read the name chosen in either
        // lookup branch.
        final String[] profileName = {""};
        String action = intent.getAction();
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action) || "action_refresh".equals(action)) {
            // Without a token no request is made; the widget just shows the login prompt.
            if (TextUtils.isEmpty(AppPrefs.getAuthToken())) {
                showLoginPrompt(context);
            } else {
                DataManager.getInstance().getCtrlProfiles().subscribe(new ResponseObserver<List<CtrlProfilesResponse>>(context) {
                    @Override
                    protected void onSuccess(List<CtrlProfilesResponse> result) {
                        super.onSuccess(result);
                        updateProfiles(context, result);
                    }

                    @Override
                    protected void onError(String errorMsg, Throwable throwable) {
                        super.onError(errorMsg, throwable);
                        // Only a not-logged-in error changes the widget; other failures keep the
                        // current layout.
                        if (throwable instanceof ApiException.NotLoggedInException) {
                            showLoginPrompt(context);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
            }
        } else if ("action_run_profile".equals(action)) {
            if (TextUtils.isEmpty(AppPrefs.getAuthToken())) {
                showLoginPrompt(context);
            } else {
                // A missing or non-numeric position, or one beyond the list, drops the click
                // silently.
                final int ctrlPosition = parseProfilePosition(intent);
                if (ctrlPosition < 0) {
                    return;
                }
                CtrlProfilesResponse profile;
                // The static list is used first; once the process has restarted it is null, and
                // the list saved to AppPrefs is used instead. Both are written together in
                // updateProfiles from the same fetch, and their first five entries match, so slot
                // positions agree.
                if (profiles != null) {
                    if (ctrlPosition >= profiles.size()) {
                        return;
                    }
                    profile = profiles.get(ctrlPosition);
                    profileName[0] = profile.getName();
                } else {
                    List<CtrlProfilesResponse> savedProfiles = AppPrefs.getWidgetProfileList();
                    if (savedProfiles == null || ctrlPosition >= savedProfiles.size()) {
                        return;
                    }
                    profile = savedProfiles.get(ctrlPosition);
                    profileName[0] = profile.getName();
                }
                // The overlay shown here is removed in onFinish below, not in onSuccess or
                // onError.
                showRefreshing(context);
                DataManager.getInstance().runCtrlProfile(profile.getId(), profile.getTask_group_id()).subscribe(new ResponseObserver<EmptyResponse>(context) {
                    @Override
                    protected void onSuccess(EmptyResponse result) {
                        super.onSuccess(result);
                        ToastUtils.show("执行" + profileName[0] + "成功");
                    }

                    @Override
                    protected void onError(String errorMsg, Throwable throwable) {
                        super.onError(errorMsg, throwable);
                        if (throwable instanceof ApiException.NotLoggedInException) {
                            showLoginPrompt(context);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        hideRefreshing(context);
                    }
                });
            }
        } else if ("action_logout".equals(action)) {
            // Logging out only redraws the login prompt; the cached profile list is left as it is.
            showLoginPrompt(context);
        } else if ("action_go_login".equals(action)) {
            ActivityNavigator.toLogin(context);
        } else if ("action_login".equals(action)) {
            // After login the widget shows the no-house prompt until a later refresh, with a
            // token, draws the profiles.
            showNoHousePrompt(context);
        }
    }

    /**
     * Reads the position from the data URI's scheme-specific part. For example, a part of "3"
     * gives 3, while no data or a non-numeric part gives -1.
     */
    private static int parseProfilePosition(Intent intent) {
        if (intent.getData() == null) {
            return -1;
        }
        try {
            return Integer.parseInt(intent.getData().getSchemeSpecificPart());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * 通过远程布局显示联动数据，并将获取到的数据持久化
     *
     * @param profiles 联动数据
     */
    private void updateProfiles(Context context, List<CtrlProfilesResponse> profiles) {
        // Builds the whole layout at once. The title carries the house name when one is saved, the
        // login and no-house views are hidden, and an empty list shows the placeholder instead of
        // the profile row.
        views = new RemoteViews(context.getPackageName(), R.layout.smart_life_widget);
        SmartLifeWidget.profiles = profiles;
        String houseName = AppPrefs.getHouseName();
        if (TextUtils.isEmpty(houseName)) {
            views.setTextViewText(R.id.tv_widget_title, context.getText(R.string.app_name) + "快捷操作");
        } else {
            views.setTextViewText(R.id.tv_widget_title, context.getText(R.string.app_name) + " - " + houseName);
        }
        views.setViewVisibility(R.id.btn_login, View.GONE);
        views.setViewVisibility(R.id.tv_no_select_house, View.GONE);
        if (CollectionUtils.isEmpty(profiles)) {
            views.setViewVisibility(R.id.tv_placeholder_desc, View.VISIBLE);
            views.setViewVisibility(R.id.view_ctrl_profiles, View.GONE);
        } else {
            views.setViewVisibility(R.id.tv_placeholder_desc, View.GONE);
            views.setViewVisibility(R.id.view_ctrl_profiles, View.VISIBLE);
            try {
                int maxCount = 5;
                // For example, eight profiles give a count of 5 and fill every slot. Three
                // profiles give a count of 3, filling slots 0 to 2 and making 3 and 4 invisible so
                // they keep their space.
                final int count = profiles.size() < maxCount ? profiles.size() : maxCount;

                List<CtrlProfilesResponse> newDatas = new ArrayList<>();
                for (int i = 0; i < maxCount; i++) {
                    if (i < count) {
                        newDatas.add(profiles.get(i));
                        views.setImageViewResource(iconIds[i], IconUtils.getIconRes(profiles.get(i).getIcon()));
                        views.setTextViewText(nameIds[i], profiles.get(i).getName());
                        views.setViewVisibility(btnIds[i], View.VISIBLE);
                        // Each visible button gets a click intent built from its own slot index i.
                        views.setOnClickPendingIntent(btnIds[i], DialogUtils.getRunProfileIntent(i));
                    } else {
                        views.setViewVisibility(btnIds[i], View.INVISIBLE);
                    }
                }
                // Only the displayed entries, at most five, are persisted; the static field still
                // holds the full list.
                AppPrefs.setWidgetProfileList(newDatas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The refresh control's click intent is set on every full redraw, and the refreshing
        // overlay is cleared here.
        views.setOnClickPendingIntent(R.id.tv_refresh, DialogUtils.getRefreshIntent());
        views.setViewVisibility(R.id.view_refresh, View.GONE);
        // updateAppWidget with a ComponentName replaces the layout of every placed instance of
        // this widget.
        AppWidgetManager.getInstance(context)
                .updateAppWidget(new ComponentName(context, SmartLifeWidget.class), views);
    }

    /**
     * Only the overlay's visibility is set on a fresh layout, which is then applied to each widget
     * id found for this provider.
     */
    private void showRefreshing(Context context) {
        views = new RemoteViews(context.getPackageName(), R.layout.smart_life_widget);
        views.setViewVisibility(R.id.view_refresh, View.VISIBLE);
        // A partial update changes only the overlay and keeps the titles and profile slots.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(new ComponentName(context, SmartLifeWidget.class)), views);
    }

    /**
     * Mirrors showRefreshing; it is called from onFinish when a profile run ends.
     */
    private void hideRefreshing(Context context) {
        views = new RemoteViews(context.getPackageName(), R.layout.smart_life_widget);
        views.setViewVisibility(R.id.view_refresh, View.GONE);
        // A partial update changes only the overlay and keeps the titles and profile slots.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(new ComponentName(context, SmartLifeWidget.class)), views);
    }

    /**
     * 未登录
     */
    private void showLoginPrompt(Context context) {
        // Shows the title without a house name, hides the profile row and placeholder, and shows
        // only the login button with the go-login click intent attached.
        views = new RemoteViews(context.getPackageName(), R.layout.smart_life_widget);
        views.setTextViewText(R.id.tv_widget_title, context.getText(R.string.app_name) + "快捷操作");
        views.setViewVisibility(R.id.tv_placeholder_desc, View.GONE);
        views.setViewVisibility(R.id.view_ctrl_profiles, View.GONE);
        views.setViewVisibility(R.id.btn_login, View.VISIBLE);
        views.setOnClickPendingIntent(R.id.btn_login, DialogUtils.getGoLoginIntent());
        views.setViewVisibility(R.id.view_refresh, View.GONE);
        views.setViewVisibility(R.id.tv_no_select_house, View.GONE);

        AppWidgetManager.getInstance(context)
                .updateAppWidget(new ComponentName(context, SmartLifeWidget.class), views);
    }

    /**
     * 未选择小区
     */
    private void showNoHousePrompt(Context context) {
        // Uses the same title as the login prompt, but hides every other section and shows only
        // the no-house text.
        views = new RemoteViews(context.getPackageName(), R.layout.smart_life_widget);
        views.setTextViewText(R.id.tv_widget_title, context.getText(R.string.app_name) + "快捷操作");
        views.setViewVisibility(R.id.tv_placeholder_desc, View.GONE);
        views.setViewVisibility(R.id.view_ctrl_profiles, View.GONE);
        views.setViewVisibility(R.id.btn_login, View.GONE);
        views.setViewVisibility(R.id.view_refresh, View.GONE);
        views.setViewVisibility(R.id.tv_no_select_house, View.VISIBLE);
        AppWidgetManager.getInstance(context)
                .updateAppWidget(new ComponentName(context, SmartLifeWidget.class), views);
    }
}
