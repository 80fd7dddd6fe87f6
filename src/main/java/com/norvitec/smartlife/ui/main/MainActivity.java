/*
 * Hosts the four main tabs in one container, keeping each tab's fragment alive and switching
 * visibility when a bottom RadioGroup button is checked. A check runs onCheckedChanged, which may
 * block the family and service tabs when no room is saved. Then switchTab picks or creates the
 * fragment, and showFragment hides the old one and shows the new one. The activity also restores
 * the checked tab after recreation, handles unbind and notification intents, reacts to several
 * EventBus events, drives a voice button by tap and long press, and listens for WebSocket
 * broadcasts until it is destroyed.
 */
package com.norvitec.smartlife.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.model.response.CheckAuthResponse;
import com.norvitec.common.util.common.ActivityUtil;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.event.EnvironmentOptimizeEvent;
import com.norvitec.smartlife.data.event.HomeDialogEvent;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.debug.LooperMonitor;
import com.norvitec.smartlife.ui.base.notification.NotificationMarker;
import com.norvitec.smartlife.ui.base.notification.NotificationState;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.discovery.DiscoveryFragment;
import com.norvitec.smartlife.ui.main.discovery.smartScene.SmartSceneFragment;
import com.norvitec.smartlife.ui.main.family.environment.EnvironmentHelper;
import com.norvitec.smartlife.ui.main.family.homePage.FamilyFragmentNew;
import com.norvitec.smartlife.ui.main.family.homePage.FamilyGroupFragment;
import com.norvitec.smartlife.ui.main.home.HomeFragment;
import com.norvitec.smartlife.ui.main.home.model.RegiseterAddHouseEvent;
import com.norvitec.smartlife.ui.main.mine.MineFragment;
import com.norvitec.smartlife.ui.main.service.ServiceFragment;
import com.norvitec.smartlife.ui.main.speech.SpeechPopup;
import com.norvitec.smartlife.ui.splash.SplashHelper;
import com.norvitec.smartlife.ui.widget.DialogUtils;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.DialogUtil;
import com.norvitec.smartlife.util.PermissionUtils;
import com.norvitec.smartlife.util.navigation.ActivityNavigator;
import com.norvitec.smartlife.log.Logger2;
import com.norvitec.smartlife.webSocket.WebSocketReceiver;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseCActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.view_statusbar_overlay)
    View mStatusBarOverlay;
    @BindView(R.id.rg_tabbar)
    RadioGroup mTabbarRadioGroup;
    @BindView(R.id.btn_home)
    RadioButton mHomeBtn;
    @BindView(R.id.btn_house)
    RadioButton mHouseBtn;
    @BindView(R.id.btn_service)
    RadioButton mServiceBtn;
    @BindView(R.id.btn_my)
    RadioButton mMyBtn;
    @BindView(R.id.iv_voice)
    ImageView mVoiceIv;
    @BindView(R.id.fl_content)
    FrameLayout mContentLayout;
    private FragmentManager fragmentManager;
    /**
     * Each tab fragment is created lazily by switchTab or recovered in onAttachFragment after
     * recreation, and is reused afterwards.
     */
    private HomeFragment homeFragment;
    private FamilyFragmentNew familyFragment;
    private DiscoveryFragment discoveryFragment;
    private MineFragment mineFragment;

    private FamilyGroupFragment familyGroupFragment;

    // 当前打开的Fragment对象
    private Fragment currentFragment = null;
    // 记录最后打开的Tab
    public int currentTab = -1;
    // 记录选中的Tab按钮id
    private int checkedTabId = -1;
    /**
     * Zero makes the first back press always show the exit toast, since the current time is far
     * more than 2000 ms past it.
     */
    private long lastBackPressTime = 0L;

    /**
     * Created on the first tap or long press on the voice button and reused by both; dismissed in
     * onDestroy.
     */
    private SpeechPopup voiceDialog;

    // 手势识别
    private GestureDetectorCompat gestureDetector;
    // webSocket接收器
    private BroadcastReceiver wsReceiver;
    /**
     * Order must match the switchTab indices 0 to 3, since restoreCheckedTab maps currentTab back
     * to a button through this list.
     */
    private List<Integer> tabIds = Arrays.asList(R.id.btn_home, R.id.btn_house, R.id.btn_service, R.id.btn_my);

    // 首次切换
    private Boolean firstSelect = true;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // During super.onCreate the fragment manager reattaches saved fragments; capturing them
        // here keeps switchTab from adding duplicates. The null checks keep only the first
        // instance of each type.
        if (homeFragment == null && fragment instanceof HomeFragment) {
            homeFragment = (HomeFragment) fragment;
        } else if (familyFragment == null && fragment instanceof FamilyFragmentNew) {
            familyFragment = (FamilyFragmentNew) fragment;
        } else if (discoveryFragment == null && fragment instanceof DiscoveryFragment) {
            discoveryFragment = (DiscoveryFragment) fragment;
        } else if (mineFragment == null && fragment instanceof MineFragment) {
            mineFragment = (MineFragment) fragment;
        } else if (familyGroupFragment == null && fragment instanceof FamilyGroupFragment) {
            familyGroupFragment = (FamilyGroupFragment) fragment;
        } else if (discoveryFragment != null && fragment instanceof SmartSceneFragment) {
            discoveryFragment.setSmartSceneFragment((SmartSceneFragment) fragment);
        } else if (discoveryFragment != null && fragment instanceof ServiceFragment) {
            discoveryFragment.setServiceFragment((ServiceFragment) fragment);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Tags crash reports with the saved phone number.
        CrashReport.setUserId(AppPrefs.getCellphone());
        fragmentManager = getSupportFragmentManager();
        // The listener is set before the first check, so that check runs onCheckedChanged and
        // shows a fragment.
        mTabbarRadioGroup.setOnCheckedChangeListener(this);
        if (savedInstanceState != null) {
            // A missing key gives 0 and a state saved before any check gives -1; neither is in
            // tabIds, so both fall back to home.
            checkedTabId = savedInstanceState.getInt("id");
            if (tabIds.contains(checkedTabId)) {
                mTabbarRadioGroup.check(checkedTabId);
            } else {
                mTabbarRadioGroup.check(R.id.btn_home);
            }
        } else {
            mTabbarRadioGroup.check(R.id.btn_home);
        }
        // The overlay is sized to the status bar but stays hidden until onVoiceCtrlOpenEvent
        // reports a read state.
        setStatusBarHeight(mStatusBarOverlay, ActivityUtil.getStatusBarHeight((Context) this));
        mStatusBarOverlay.setVisibility(View.GONE);
        // 初始化语音手势
        initVoiceGesture();
        // 检查闪屏页
        new SplashHelper(this).check();
        // 检查更新
        checkVersion(false);
        // 申请SD卡权限
        requestStoragePermission();
        // 注册WebSocket接收器
        wsReceiver = new WebSocketReceiver();
        // The receiver is not exported, so only broadcasts from this app reach it. It is
        // unregistered in onDestroy.
        IntentFilter filter = new IntentFilter("com.norvitec.android.intent.ON_MESSAGE");
        filter.addCategory(getPackageName());
        ContextCompat.registerReceiver(this, wsReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        LooperMonitor.install();
    }

    private void requestStoragePermission() {
        PermissionUtils.getInstance().requestPermissions(this, "需开启SD卡访问权限", null, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void setStatusBarHeight(View statusOverlay, int statusBarHeight) {
        ViewGroup.LayoutParams statusBarLayoutParams = statusOverlay.getLayoutParams();
        statusBarLayoutParams.height = statusBarHeight;
        statusOverlay.setLayoutParams(statusBarLayoutParams);
    }

    @Subscribe
    public void onVoiceCtrlOpenEvent(NotificationState state) {
        if (state.read) {
            mStatusBarOverlay.setVisibility(View.VISIBLE);
        } else {
            mStatusBarOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the checked button id, which onCreate reads back to re-check the same tab.
        outState.putInt("id", checkedTabId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent extra chooses the action: type unbind, the notification_dialog marker, or
        // otherwise a re-check of the last tab.
        if (intent != null && "unbind".equals(intent.getStringExtra("type"))) {
            handleUnbind();
        } else if (intent != null && "notification_dialog".equals(intent.getStringExtra("extra_name_notification"))) {
            showNotificationDialog();
        } else {
            // RadioGroup.check on the id that is already checked does nothing, so this only
            // switches tabs when the checked button differs.
            if (tabIds.contains(checkedTabId)) {
                mTabbarRadioGroup.check(checkedTabId);
            } else {
                mTabbarRadioGroup.check(R.id.btn_home);
            }
        }
    }

    private void handleUnbind() {
        // Goes back to home, then refreshes the saved rooms from the server and, only on success,
        // posts a NotificationMarker.
        mTabbarRadioGroup.check(R.id.btn_home);

        dataStore.checkAuth().compose(bindToLifecycle()).subscribe(new ResponseObserver<CheckAuthResponse>(MainActivity.this, false) {
            @Override
            protected void onSuccess(CheckAuthResponse data) {
                super.onSuccess(data);
                AreaTextUtils.saveRooms(data.getRooms());
                EventBus.getDefault().post(new NotificationMarker());
            }

            @Override
            protected void onError(String message) {
                super.onError(message);
            }
        });
    }

    private void showNotificationDialog() {
        mTabbarRadioGroup.check(R.id.btn_home);
        homeFragment.refreshHomeData();
    }

    @Subscribe(sticky = true)
    public void watchHomeInitEventFromRegister(RegiseterAddHouseEvent event) {
        dataStore.getHouseList().compose(bindToLifecycle()).subscribeWith(new ResponseObserver<List<HouseBean>>(this) {
            @Override
            protected void onSuccess(List<HouseBean> houseList) {
                AppPrefs.setHouseList(houseList);
                AreaTextUtils.saveRooms(houseList);
            }
        });
        // The sticky event is removed right after the request starts, not after it finishes, so it
        // is handled once even if the request fails.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * tab切换
     *
     * @param type
     */
    private void switchTab(int type) {
        // A repeated selection of the same index is ignored, so the fragment transaction is not
        // redone.
        if (currentTab == type) {
            return;
        }
        currentTab = type;
        switch (type) {
            // 首页
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                showFragment(homeFragment);
                break;
            // 我的家
            case 1:
                if (familyFragment == null) {
                    familyFragment = new FamilyFragmentNew();
                }
                showFragment(familyFragment);
                break;
            // 探索发现
            case 2:
                if (discoveryFragment == null) {
                    discoveryFragment = new DiscoveryFragment();
                }
                showFragment(discoveryFragment);
                break;
            // "我的"游客模式下拦截
            case 3:
                // Visitors are sent to login instead of seeing the profile tab; no fragment is
                // created or shown for them.
                if (AppPrefs.isVisitor()) {
                    DialogUtils.showVisitorDialog(this);
                    ActivityNavigator.toLogin(this);
                    return;
                }
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                showFragment(mineFragment);
            default:
                break;
        }
    }

    /**
     * 展示选中的fragment
     *
     * @param fragment
     */
    private void showFragment(Fragment fragment) {
        // Fragments are hidden and shown rather than replaced, so each tab keeps its views and
        // state across switches.
        if (currentFragment == fragment) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A fragment is added on its first display and only shown afterwards; the current one, if
        // any, is hidden in the same transaction.
        if (!fragment.isAdded()) {
            if (currentFragment == null) {
                transaction.add(R.id.fl_content, fragment).commit();
            } else {
                transaction.hide(currentFragment).add(R.id.fl_content, fragment).commit();
            }
        } else {
            if (currentFragment == null) {
                transaction.show(fragment).commit();
            } else {
                transaction.hide(currentFragment).show(fragment).commit();
            }
        }
        // commit runs asynchronously, but currentFragment is updated at once so the next call
        // compares against the intended fragment.
        currentFragment = fragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at time t shows the toast; a second press before t+2000 ms finishes
            // the activity, while one at t+2500 shows the toast again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show(this, "再按一次退出");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                Logger2.log("退出应用");
                finish();
            }
            // Returning true consumes the back key, so the default handling does not also close
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clearing the flag on the first check means checkHouseSelected enforces the room rule
        // from this first switch on, including this one.
        if (firstSelect) {
            firstSelect = false;
        }
        // The id is recorded before the room check; a blocked switch puts back the current tab's
        // button.
        checkedTabId = checkedId;
        switch (checkedId) {
            case R.id.btn_home:
                // The home and profile tabs have no action bar, while the family and service tabs
                // use the toolbar with a title.
                setSupportActionBar(null);
                switchTab(0);
                break;
            case R.id.btn_house:
                // checkHouseSelected returns true when no room is saved, after showing a dialog;
                // the switch is then cancelled.
                if (checkHouseSelected()) {
                    restoreCheckedTab();
                    return;
                }
                setSupportActionBar(toolbar);
                setTitle("我的i家");
                switchTab(1);
                break;
            case R.id.btn_service:
                if (checkHouseSelected()) {
                    restoreCheckedTab();
                    return;
                }
                setSupportActionBar(toolbar);
                setTitle("服务");
                switchTab(2);
                break;
            case R.id.btn_my:
                setSupportActionBar(null);
                switchTab(3);
            default:
                break;
        }
    }

    private void restoreCheckedTab() {
        // With no tab shown yet there is nothing to restore, so home is checked through the
        // listener and shown normally.
        if (currentTab < 0) {
            mTabbarRadioGroup.check(R.id.btn_home);
            return;
        }
        checkedTabId = tabIds.get(currentTab);
        // The listener is removed while re-checking, so the restore does not run onCheckedChanged
        // and its room check again.
        mTabbarRadioGroup.setOnCheckedChangeListener(null);
        mTabbarRadioGroup.check(checkedTabId);
        mTabbarRadioGroup.setOnCheckedChangeListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initVoiceGesture() {
        // One detector separates a tap, which opens the voice popup with options, from a long
        // press, which starts speech at once.
        gestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (checkHouseSelected()) {
                    return true;
                }
                if (voiceDialog == null) {
                    voiceDialog = new SpeechPopup(MainActivity.this, -1, true);
                }
                voiceDialog.showWithOptions(true, true);
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Every touch-down on the voice button first hides the soft keyboard.
                DialogUtil.hideKeyboard(MainActivity.this);
                return super.onDown(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
                // The flag is set before the room check, so onTouch still clears it on release
                // even when speech was blocked.
                voiceLongPressed = true;
                if (checkHouseSelected()) {
                    return;
                }
                if (voiceDialog == null) {
                    voiceDialog = new SpeechPopup(MainActivity.this, -1, true);
                }
                voiceDialog.startSpeech();
            }
        });
        mVoiceIv.setOnTouchListener((v, event) -> onTouch(v, event));
    }

    /**
     * 语音操作中使用
     */
    private boolean voiceLongPressed = false;

    private boolean onTouch(View v, MotionEvent event) {
        // Every event goes to the detector first; returning true keeps the button receiving the
        // rest of the gesture, which the detector needs to tell a tap from a long press.
        gestureDetector.onTouchEvent(event);
        // Lifting the finger ends speech only if a long press started it, then resets the flag for
        // the next gesture.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (voiceLongPressed && voiceDialog != null) {
                voiceDialog.stopSpeech();
            }
            voiceLongPressed = false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // 注销WebSocket接收器
        unregisterReceiver(wsReceiver);
        MainHelper.release();
        // The popup is dismissed so it does not outlive the activity.
        if (voiceDialog != null) {
            voiceDialog.dismissPopup();
        }
        super.onDestroy();
    }

    /**
     * Returns true when the caller must stop, that is, when a room is required, none is saved and
     * a dialog has been shown. Before the first tab check it always returns false.
     */
    private Boolean checkHouseSelected() {
        if (!firstSelect) {
            if (TextUtils.isEmpty(AppPrefs.getRoomId())) {
                MainHelper.with(this).showDialog();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Subscribe(sticky = true)
    public void registerHomeDialogEvent(HomeDialogEvent event) {
        // Relaunches this activity with the extra that onNewIntent turns into the home refresh;
        // the sticky event is then removed so it is handled once.
        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("extra_name_notification", "notification_dialog");
        startActivity(i);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(sticky = true)
    public void registerEnvironmentOptimizeEvent(EnvironmentOptimizeEvent event) {
        // Hands the optimization data to EnvironmentHelper and clears the sticky event, so a later
        // registration does not repeat it.
        EnvironmentHelper.instance.optimize(this, event.getData());
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe
    public void watchHomeFragmentInitEvent(HomeFragmentInitEvent event) {
        // Detaching and dropping the discovery fragment makes the next switchTab(2) after a tab
        // change build a fresh one.
        if (discoveryFragment != null) {
            getSupportFragmentManager().beginTransaction().detach(discoveryFragment).commit();
            discoveryFragment = null;
        }
    }

    /**
     * Marker event with no data; posting it resets the discovery tab.
     */
    public static class HomeFragmentInitEvent {
    }
}
