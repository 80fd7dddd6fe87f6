/*
 * Base page for the app: once a layout is set, it binds ButterKnife views, finds the optional
 * toolbar divider and either hides the toolbar or applies the light status bar, as decided by two
 * overridable switches. It also asks the update service for a newer version, closes all pages of
 * the task, and answers a sticky EventBus notification of another login by clearing it and opening
 * the login page. The toolbar field and bindToLifecycle come from AppBaseActivity.
 */
package com.norvitec.smartlife.ui.base;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.norvitec.common.base.AppBaseActivity;
import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.common.model.request.NewVersionRequest;
import com.norvitec.common.model.response.NewVersionResponse;
import com.norvitec.common.util.common.ActivityUtil;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.notification.NotificationItem;
import com.norvitec.smartlife.util.navigation.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * 应用内所有页面的基类：在 AppBaseActivity 之上绑定 ButterKnife 视图、设置标题栏样式，
 * 并处理账号在别处登录的通知。
 */
public class BaseActivity extends AppBaseActivity {
    /**
     * 标题栏下的分隔线（布局中 R.id.toolbar_divider，可无）
     */
    protected View toolbarDivider;

    /**
     * Also runs for DataBindingUtil.setContentView, which inflates through this method.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The layout must be inflated first; ButterKnife and findViewById below only find views
        // that already exist.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        // Null when the layout has no divider, which setToolbarVisible tolerates.
        toolbarDivider = findViewById(R.id.toolbar_divider);
        // Without a toolbar in the layout, neither hiding nor the status bar style is applied.
        if (toolbar != null) {
            if (!isToolbarEnabled()) {
                setToolbarVisible(false);
            } else if (useDefaultToolbarStyle()) {
                // Light toolbars: dark status bar icons.
                ActivityUtil.setStatusBarLightMode(this, true);
            }
        }
    }

    public void setToolbarVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden bar and divider free their layout space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (toolbar != null) {
            toolbar.setVisibility(visibility);
        }
        if (toolbarDivider != null) {
            toolbarDivider.setVisibility(visibility);
        }
    }

    /**
     * 是否显示布局中的标题栏
     */
    protected boolean isToolbarEnabled() {
        return true;
    }

    /**
     * 是否使用默认的浅色标题栏样式（状态栏深色图标）；自行设置标题栏颜色的页面返回 false
     */
    protected boolean useDefaultToolbarStyle() {
        return true;
    }

    /**
     * 是否允许侧滑返回。应用里没有侧滑返回手势，此开关目前不起作用。
     */
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * 检查新版本：把安装的版本号发给更新服务，有更新的版本时提示其版本名和更新内容；
     * 没有时 showLatest 为 true 才提示，查询失败也只在 showLatest 时提示。
     */
    protected void checkVersion(boolean showLatest) {
        int installed;
        try {
            // Reads the integer versionCode of this app's own package, the value sent to the
            // update service.
            installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, no request is made and nothing is shown, whatever
            // showLatest is.
            return;
        }
        DataManager.getInstance().checkNewVersion(new NewVersionRequest(installed))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<NewVersionResponse>(this, false) {
                    @Override
                    protected void onSuccess(NewVersionResponse response) {
                        // A non-null version name is taken as an available update; null means
                        // already current.
                        if (response.getVersion_name() != null) {
                            new UniversalDialog.Builder(BaseActivity.this, UniversalDialog.DialogStyle.STYLE_NORMAL_TITLE)
                                    .setTitle("发现新版本 " + response.getVersion_name())
                                    .setMessage(response.getDescription())
                                    .setButtons(new String[]{"知道了"})
                                    .show();
                        } else if (showLatest) {
                            showToast("已是最新版本");
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // Failure is silent for background checks; only a check with showLatest
                        // reaches the observer's default failure handling.
                        if (showLatest) {
                            super.onFailure(msg);
                        }
                    }
                });
    }

    /**
     * 退出应用：关闭本任务中的所有页面
     */
    protected void exitApp() {
        // Finishes this page and every page beneath it in the task sharing its affinity.
        finishAffinity();
    }

    /**
     * 账号在其他设备登录：清除本机登录状态并回到登录页。
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleNewLoginEvent(NotificationItem notificationItem) {
        // Removed first so the sticky event is handled once and not delivered again to the next
        // page that registers.
        EventBus.getDefault().removeStickyEvent(notificationItem);
        ActivityNavigator.toLogin(this);
    }
}
