/*
 * Base activity that sets up a custom toolbar, a loading delegate, an exit-confirmation dialog,
 * sticky EventBus toasts and RxBus subscriptions for page-change and network events. onCreate
 * creates the loading delegate and exit dialog and subscribes to the RxBus streams, bound to the
 * lifecycle. setContentView finds the toolbar views after inflation and inserts a focus catcher.
 * The system back key and the toolbar back icon both go through handleBack, which checks
 * hasExitDialog, isConfirmExit and hasBackAction in that order. PageChangeConsumer sets
 * isConfirmExit, and subclasses change behaviour by overriding the boolean hooks at the bottom.
 */
package com.norvitec.common.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.helper.activity.ActivityLifecycleUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.norvitec.common.R;
import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.common.model.event.PageChangeEvent;
import com.norvitec.common.receiver.NetworkStateChangeReceiver;
import com.norvitec.common.util.RxBus;
import com.norvitec.common.util.common.ActivityUtil;
import com.norvitec.common.widget.loading.LoadingDelegate;
import com.norvitec.common.widget.loading.LoadingDelegateImpl;
import com.norvitec.common.widget.toast.ToastEvent;
import com.norvitec.common.widget.toast.ToastUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * activity公共超类
 */
@SuppressLint("Registered")
public class AppBaseActivity extends RxAppCompatActivity implements LoadingDelegate {
    /**
     * Stays null, together with the title, right-side and back views, when the inflated layout has
     * no R.id.toolbar view.
     */
    protected Toolbar toolbar;
    /**
     * Registered in onCreate and unregistered in onDestroy, each only when usesNetworkReceiver()
     * is true, so the hook must return the same value both times for the two calls to pair up.
     */
    private NetworkStateChangeReceiver networkReceiver = new NetworkStateChangeReceiver();
    protected TextView toolbarTitle;
    protected ImageView backButton;
    protected TextView toolbarRightText;
    protected ImageView toolbarRightImage;
    /**
     * Holds whichever menu was set last, by onCreateOptionsMenu or by setOptionsMenu.
     */
    private Menu optionsMenu;
    /**
     * Assigned only in onCreate; the three LoadingDelegate methods forward to it, so they need
     * onCreate to have run first.
     */
    private LoadingDelegate loadingDelegate;
    /**
     * Built once in onCreate and shown by handleBack when confirmation is required.
     */
    private UniversalDialog.Builder exitDialog;
    /**
     * Starts false and becomes true when a PageChangeEvent arrives through PageChangeConsumer;
     * nothing in this class sets it back to false.
     */
    private boolean isConfirmExit = false;

    /**
     * 为其它界面提供选项菜单对象.
     */
    protected void setOptionsMenu(Menu optionsMenu) {
        this.optionsMenu = optionsMenu;
    }

    public Menu getOptionsMenu() {
        return optionsMenu;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Records the menu the framework passes in so that getOptionsMenu can hand it to other
        // screens.
        optionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // The lookups must follow super.setContentView, because findViewById only sees views once
        // the layout is inflated.
        toolbar = findViewById(R.id.toolbar);
        if(toolbar != null) {
            setSupportActionBar(toolbar);
            toolbarTitle = findViewById(R.id.tv_toolbar_title);
            if (toolbarTitle != null) {
                // With a custom title view present, the action bar's own title is turned off so
                // the title is not drawn twice, and the activity title is copied into the custom
                // view.
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                toolbarTitle.setText(getTitle());
            }
            toolbarRightText = findViewById(R.id.tv_toolbar_right_text);
            toolbarRightImage = findViewById(R.id.iv_toolbar_right_img);
            backButton = findViewById(R.id.iv_back);
            // Makes the back icon visible and routes it to handleBack, so it behaves like the
            // system back key.
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(ToolbarBackClickListener.create(this));
        }

        // Runs for every layout, whether or not it contains a toolbar.
        installFocusCatcher();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Keeps the custom title in step with later setTitle calls; skipped when the layout has no
        // title view.
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    protected TextView getToolbarRightText() {
        return toolbarRightText;
    }

    public void setToolbarRightVisible(boolean visible){
        if(visible){
            toolbarRightImage.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE, so the icon keeps its space in the toolbar.
            toolbarRightImage.setVisibility(View.INVISIBLE);
        }
    }

    public ImageView getToolbarRightImage() {
        return toolbarRightImage;
    }

    protected void hideBackButton() {
        // INVISIBLE keeps the icon's space, so the title does not shift. The null check covers
        // layouts without a toolbar.
        if (backButton != null) {
            backButton.setVisibility(View.INVISIBLE);
        }
    }

    private void registerNetworkReceiver() {
        IntentFilter receiverFilter = new IntentFilter();
        // Listens for the system connectivity-change broadcast.
        receiverFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, receiverFilter);
    }

    private void unregisterNetworkReceiver() {
        unregisterReceiver(networkReceiver);
    }

    /**
     * 弹出Toast
     */
    protected void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void showLoading() {
        loadingDelegate.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingDelegate.hideLoading();
    }

    @Override
    public void showEmpty() {
        loadingDelegate.showEmpty();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public boolean isConfirmExit() {
        return isConfirmExit;
    }

    public void setConfirmExit(boolean confirmExit) {
        isConfirmExit = confirmExit;
    }

    protected void handleBack() {
        // The exit dialog takes priority over the back action. Example: if hasExitDialog() is true
        // and a PageChangeEvent has arrived, the dialog opens and onBackAction is skipped; the
        // activity stays open until the second button finishes it. If no PageChangeEvent has
        // arrived yet, the check falls through.
        if (hasExitDialog() && isConfirmExit()) {
            exitDialog.show();
            return ;
        }

        if (hasBackAction()) {
            onBackAction();
            return;
        }

        // Reached only when neither the dialog branch nor the back-action branch applies.
        finish();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Event consumers
    ///////////////////////////////////////////////////////////////////////////

    /**
     * {@code ToastEvent}的标准消费者。
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleNotificationEvent(ToastEvent toastEvent) {
        // Because the subscription is sticky, a ToastEvent posted before registration in onStart
        // is still delivered. The toast is shown after 200 ms by ToastEventConsumer, which removes
        // the sticky event when the toast completes, so later registrations do not receive it
        // again.
        ActivityLifecycleUtil.prepare(this);
        Observable.just(toastEvent)
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribe(ToastEventConsumer.create(this));
    }

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycles
    ///////////////////////////////////////////////////////////////////////////
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.init(this);
        // Runs before any layout is inflated; the full-screen choice comes from the isFullScreen
        // hook, which returns true by default.
        ActivityUtil.setFullScreen(this, isFullScreen());
        loadingDelegate = new LoadingDelegateImpl(this);
        // ExitDialogListener finishes the activity only for button index 1, "确定"; index 0, "取消",
        // just closes the dialog.
        exitDialog = new UniversalDialog.Builder(this, UniversalDialog.DialogStyle.STYLE_NORMAL)
                .setMessage("您还未保存，确定退出吗?")
                .setButtons(new String[]{"取消", "确定"})
                .setCallback(ExitDialogListener.create(this));

        // bindToLifecycle disposes these subscriptions at the lifecycle event opposite to
        // onCreate, which is onDestroy. Any PageChangeEvent, whatever its content, sets
        // isConfirmExit to true.
        RxBus.getInstance().toObservable(PageChangeEvent.class)
                .compose(this.bindToLifecycle())
                .subscribe(PageChangeConsumer.create(this));

        // The RxBus network subscription and the broadcast registration are controlled by the same
        // hook.
        if (usesNetworkReceiver()) {
            RxBus.getInstance().toObservable(NetworkStateChangeReceiver.NetworkStateEvent.class)
                    .compose(this.bindToLifecycle())
                    .subscribe(NetworkEventConsumer.create(this));

            registerNetworkReceiver();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run many times in one activity's life; the isRegistered check stops EventBus
        // from rejecting a second registration of the same subscriber.
        if (usesEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Mirrors onStart, so events arrive only between onStart and onStop.
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        showEmpty();
        // Unregisters under the same hook that controlled registration in onCreate, before
        // super.onDestroy.
        if (usesNetworkReceiver()) {
            unregisterNetworkReceiver();
        }
        super.onDestroy();

    }

    ///////////////////////////////////////////////////////////////////////////
    // Initialization
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 有时用于隐藏自动文本捕获.
     */
    protected void installFocusCatcher() {
        // Adds a zero-size focusable view as the first child, so it can take the first focus
        // instead of an input field. Returns early when the content frame has no children yet.
        ViewGroup contentView = findViewById(android.R.id.content);

        View topView = contentView.getChildAt(0);
        if (topView == null) {
            return;
        }

        View focusCatcher = new View(this);
        focusCatcher.setFocusable(true);
        focusCatcher.setFocusableInTouchMode(true);
        // A 0×0 size means the catcher takes up no layout space.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);

        // If the top view is a ViewGroup, the catcher goes inside it; otherwise it becomes a
        // sibling of the top view in the content frame.
        if (topView instanceof ViewGroup) {
            ((ViewGroup) topView).addView(focusCatcher, 0, params);
        } else {
            contentView.addView(focusCatcher, 0, params);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 页面跳转
    ///////////////////////////////////////////////////////////////////////////
    protected void startPage(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void startPageWithExtras(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        // A null Bundle is allowed and just means the Intent carries no extras.
        if (extras != null) {
            intent.putExtras(extras);
        }

        startActivity(intent);
    }

    protected void startPageAndFinish(Class<?> cls) {
        // The next page is started before this one finishes, so the task is never left without a
        // page.
        startActivity(new Intent(this, cls));
        finish();
    }

    protected void startPageWithExtrasAndFinish(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }

        startActivity(intent);
        finish();
    }

    protected void startPageForResult(Class<?> cls, int requestCode) {
        // The requestCode comes back in onActivityResult so the caller can tell which page
        // returned.
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    protected void startPageForResultWithExtras(Class<?> cls, int requestCode, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }

        startActivityForResult(intent, requestCode);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Fragment 操作
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 新增子Fragment
     *
     * @param containerViewId id
     * @param fragment f
     */
    public void addFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        // Uses commit, which throws IllegalStateException once the activity state is saved, unlike
        // switchFragment's commitAllowingStateLoss.
        trx.add(containerViewId, fragment).commit();
    }

    /**
     * 显示或隐藏指定的Fragment
     *
     * @param shown Fragment，当前显示的Fragment
     * @param containerViewId  int，容器id
     * @param willBeShown Fragment，需要显示的Fragment
     * @return 结果Fragment
     */
    public Fragment switchFragment(Fragment shown, int containerViewId, Fragment willBeShown) {
        // If the same fragment is passed twice, no transaction runs. A fragment that is not yet
        // added gets added; one already added is shown. The previous fragment is hidden, not
        // removed, so its state is kept. Example with tabs A and B: (null, A) adds A; (A, B) hides
        // A and adds B; (B, A) hides B and shows A.
        if (shown == willBeShown) {
            return shown;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!willBeShown.isAdded()) {
            if (shown == null) {
                transaction.add(containerViewId, willBeShown).commitAllowingStateLoss();
            } else {
                transaction.hide(shown).add(containerViewId, willBeShown).commitAllowingStateLoss();
            }
        } else {
            if (shown == null) {
                transaction.show(willBeShown).commitAllowingStateLoss();
            } else {
                transaction.hide(shown).show(willBeShown).commitAllowingStateLoss();
            }
        }

        // Returns the now-visible fragment for the caller to pass as shown in the next call.
        return willBeShown;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Template methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 当网络事件触发时
     */
    protected void onEventReceived(int eventType, String ssid) {

    }

    /**
     * 是否注册此Activity到EventBus
     */
    protected boolean usesEventBus() {
        // Default true: onStart and onStop register and unregister with EventBus, which is how
        // sticky ToastEvents reach the activity.
        return true;
    }

    /**
     * 是否全屏
     * @return true
     */
    protected boolean isFullScreen(){
        // Default true; read once in onCreate.
        return true;
    }

    /**
     * 指示子类是否想要使用内置的网络事件广播接收方
     */
    protected boolean usesNetworkReceiver() {
        // Read in both onCreate and onDestroy, so it must give the same answer each time.
        return true;
    }

    /**
     * 指示子类是否想启用退出对话框
     */
    protected boolean hasExitDialog() {
        // Default false, so no exit dialog appears even after a PageChangeEvent unless a subclass
        // overrides this.
        return false;
    }

    /**
     * 指示子类是否希望在后退按钮操作期间使用特定操作
     */
    protected boolean hasBackAction() {
        // Checked only when the dialog branch did not fire; when true, onBackAction runs instead
        // of finish().
        return false;
    }

    /**
     * 返回按钮动作
     */
    protected void onBackAction() {
        // for sub-classes to override
    }

}
