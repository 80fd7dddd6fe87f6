/*
 * Backs the lock screen: it shows the lock's icon and state, sends open commands, toggles an
 * embedded peephole camera and opens the history, doorbell and settings screens. bind must run
 * first; it sets the lock, reads peephole vendor parameters when present and subscribes to
 * device-state events on the bus. Those events update the shared lockInfo and the icon, applying
 * only newer timestamps. For devices LockHelper treats as Aixi, each open request starts a
 * five-second timer that a state event for this lock cancels; if the timer fires, the user is told
 * the lock may not be activated.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lock;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.camera.YsParamBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.aop.permission.annotation.PermissionCheck;
import com.norvitec.smartlife.data.event.DeviceStateEvent;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.FragmentLockBinding;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraFragmentFactory;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraScreenFragment;
import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.constant.LockHelper;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellAlarmActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellBatteryActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellCallRecordActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lock.model.OpenDoorParams;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.DialogUtil;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.util.navigation.ActivityNavigator;
import com.norvitec.smartlife.util.cache.CacheKey;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class LockViewModel extends BaseViewModel {

    /**
     * Passed to the screens opened from here, and changed in place by applied state events.
     */
    public LockInfo lockInfo;
    private FragmentLockBinding binding;
    private OpenDoorActivity openDoorActivity;
    private CameraScreenFragment cameraFragment;
    private YsParamBean vendorParams;
    /**
     * Holds the pending five-second timeout after an Aixi open request. onDeviceStateChanged
     * disposes it when a state for this lock arrives first.
     */
    private Disposable deviceSubscription;
    /**
     * Starts at 0, so the first event with a positive timestamp is applied.
     */
    private long lastUpdateTime = 0;

    public ObservableBoolean cameraVisible = new ObservableBoolean();
    public ObservableField<String> lockStatusText = new ObservableField<>();
    public ObservableField<String> peepholeTotal = new ObservableField<>();
    public ObservableField<Integer> iconRes = new ObservableField<>(R.drawable.ic_open_door_lock);
    public ObservableField<String> vendorName = new ObservableField<>();
    public ObservableField<Boolean> loading = new ObservableField<>(false);

    public LockViewModel(Context context, BaseFragment fragment) {
        super(context, fragment);
    }

    public void bind(ViewDataBinding binding, LockInfo lockInfo) {
        this.lockInfo = lockInfo;
        // The hosting activity must be an OpenDoorActivity, or this cast throws.
        this.openDoorActivity = (OpenDoorActivity) activity;
        this.binding = (FragmentLockBinding) binding;
        // Without a peephole or its vendor parameters, vendorParams stays null, and the alarm,
        // battery and call-record actions then do nothing.
        if (lockInfo.getPeephole() != null && lockInfo.getPeephole().getVendorParams() != null) {
            vendorParams = AreaTextUtils.convert(lockInfo.getPeephole().getVendorParams(), YsParamBean.class);
            peepholeTotal.set("" + lockInfo.getPeephole().getTotal());
        }
        iconRes.set(getLockIconRes());
        vendorName.set(LockHelper.getSleepHint(lockInfo.getVendor()));
        hideLockSettings();
        subscribeDeviceState();
        // The cancel button only clears the loading flag. A completed code goes to
        // sendOpenCommand, which resets the input on failure for vendors that need a passcode.
        this.binding.pinInput.setOnCompleteListener(this::onPasswordEntered);
        this.binding.pinInput.setOnCancelClickListener(this::hideLoading);
    }

    private void onPasswordEntered(String password) {
        sendOpenCommand(password, requiresPasscode());
    }

    private void hideLoading() {
        loading.set(false);
    }

    /**
     * 切面权限校验通过后才执行
     */
    @PermissionCheck("OPEN_DOOR_SETTING_VIEW")
    private void hideLockSettings() {
        binding.llTwo.setVisibility(View.GONE);
    }

    private void subscribeDeviceState() {
        RxBus.getInstance()
                .toObservable(DeviceStateEvent.class)
                .compose(this.fragment.bindToLifecycle())
                .subscribe(this::onDeviceStateChanged);
    }

    /**
     * 处理门锁状态更新时间
     *
     * @param event 设置状态更新时间
     */
    private void onDeviceStateChanged(DeviceStateEvent event) throws Exception {
        // Events carry a map of device states keyed by id, and events without this lock's id are
        // ignored. Any event for this lock clears loading, even when its timestamp is old.
        DeviceStateBean deviceStateBean = event.getDeviceStates().get(lockInfo.getId());
        if (deviceStateBean == null) {
            return;
        }
        loading.set(false);
        long timestamp = deviceStateBean.getTimeStampLong();
        // Example: with lastUpdateTime at 1000, an event stamped 900 changes nothing, while one
        // stamped 1200 is applied and becomes the new mark.
        if (timestamp > lastUpdateTime) {
            lastUpdateTime = timestamp;
            lockInfo.setStatus(deviceStateBean.getStatus());
            lockInfo.setIsLowBattery(deviceStateBean.getIsLowBattery());

            if (LockHelper.isAixiDevice(lockInfo.getVendor())) {
                JSONObject lockStatusJsonObject = new JSONObject((Map) deviceStateBean.getValue());
                // The device value is read as a map. A missing status key is taken as sleepFlag,
                // which resolveLockIcon and unlock treat as sleeping for Aixi models.
                lockInfo.setLockStatus(lockStatusJsonObject.has(LockHelper.LOCK_STATUS_KEY) ? (lockStatusJsonObject.getInt(LockHelper.LOCK_STATUS_KEY)) : LockHelper.sleepFlag);
                // A state that arrives before the timeout means the lock answered. The pending
                // timer is dropped and its loading overlay hidden before the warning can show.
                if (deviceSubscription != null) {
                    deviceSubscription.dispose();
                    deviceSubscription = null;
                    this.activity.hideLoading();
                }
            }
            iconRes.set(getLockIconRes());
        }
    }

    /**
     * 点击摄像头按钮
     */
    public void toggleCamera(View view) {
        if (cameraVisible.get()) {
            hideCamera();
            cameraVisible.set(false);
        } else {
            showCamera();
            cameraVisible.set(true);
        }
    }

    /**
     * 点击告警按钮
     */
    public void openAlarmHistory(View view) {
        // vendorParams is only set when the peephole was present at bind, so the peephole read
        // here existed then.
        if (vendorParams != null) {
            DoorbellAlarmActivity.Companion.start(activity, lockInfo.getPeephole().getDevice_id());
        }
    }

    /**
     * 点击电量信息
     */
    public void openBatteryInfo(View view) {
        if (vendorParams != null) {
            DoorbellBatteryActivity.Companion.start(activity, vendorParams);
        }
    }

    /**
     * 点击呼叫记录按钮
     */
    public void openCallRecords(View view) {
        if (vendorParams != null) {
            DoorbellCallRecordActivity.Companion.start(activity, lockInfo.getPeephole().getDevice_id());
            // The shown peephole total is reset to "0" locally once the records screen is opened.
            peepholeTotal.set("0");
        }
    }

    /**
     * 显示摄像头页面
     */
    private void showCamera() {
        if (lockInfo.isHasVideo() && lockInfo.getPeephole() != null) {
            // The camera fragment is built and bound to the peephole once, then reused.
            if (cameraFragment == null) {
                cameraFragment = CameraFragmentFactory.create("ys");
                CameraScreenFragment.bindDevice(cameraFragment, lockInfo.getPeephole());
            }
            // hideCamera removes the fragment instead of hiding it. After a hide it is no longer
            // added, so this branch adds the same instance again.
            if (!cameraFragment.isAdded()) {
                fragment.addChildFragment(R.id.container, cameraFragment);
            } else {
                fragment.getChildFragmentManager().beginTransaction().show(cameraFragment).commit();
            }
        }
    }

    /**
     * 隐藏摄像头页面
     */
    private void hideCamera() {
        if (cameraFragment != null && cameraFragment.isAdded()) {
            // Allowing state loss lets the removal commit even after the fragment's state has been
            // saved.
            fragment.getChildFragmentManager().beginTransaction().remove(cameraFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 处理门锁开门
     */
    public void unlock() {
        // Guards run in order. A sleeping Aixi model or a lock already on does nothing. Locks
        // accepted by isNoPasswordStarNet get the default passcode, and passwordless locks get an
        // empty one; neither resets input on failure. Any other lock shows the tip, clears the pad
        // and sets loading.
        if (LockHelper.isAixiModel(lockInfo.getVendor()) && lockInfo.getLockStatus() == LockHelper.sleepFlag) {
            return;
        }
        if (lockInfo.getStatus().equals(LockHelper.STATUS_ON)) {
            return;
        }

        if (LockHelper.isNoPasswordStarNet(lockInfo.getVendor())) {
            sendOpenCommand(LockHelper.DEFAULT_PASSCODE, false);
        } else if (lockInfo.isPasswordless()) {
            sendOpenCommand("", false);
        } else {
            DialogUtil.showLockTip(this.activity);
            resetPasscodeInput();
        }
    }

    /**
     * 是否是支持的类型
     *
     * @return 是否支持
     */
    public boolean isSupportedVendor() {
        return LockHelper.isAixiDevice(lockInfo.getVendor());
    }

    @DrawableRes
    private int getLockIconRes() {
        return resolveLockIcon(lockInfo.getVendor(), lockInfo.getLockStatus(), lockInfo.getStatus());
    }

    /**
     * Example: for an Aixi model whose lockStatus equals sleepFlag, the disabled icon wins over
     * any on status. Otherwise STATUS_ON gives the unlocked icon, and anything else, including
     * null, gives the locked one.
     */
    public static int resolveLockIcon(String vendor, int lockStatus, String lockOnStatus) {
        if (LockHelper.isAixiModel(vendor)) {
            if (lockStatus == LockHelper.sleepFlag) {
                return R.drawable.ic_open_door_disable;
            } else if (LockHelper.STATUS_ON.equals(lockOnStatus)) {
                return R.drawable.ic_open_door_unlock;
            } else {
                return R.drawable.ic_open_door_lock;
            }
        }

        if (LockHelper.STATUS_ON.equals(lockOnStatus)) {
            return R.drawable.ic_open_door_unlock;
        } else {
            return R.drawable.ic_open_door_lock;
        }
    }

    /**
     * 输入密码错误后, 重置密码输入框
     */
    private void resetPasscodeInput() {
        // Called from unlock before the user types and again after a failed open; it turns loading
        // on in both cases.
        if (binding.pinInput.getInput().size() != 0) {
            binding.pinInput.clear();
        }
        loading.set(true);
    }

    private boolean requiresPasscode() {
        // Non-Aixi vendors get their pad reset when an open fails. Aixi devices instead get the
        // five-second timeout started in onFinish.
        return !LockHelper.isAixiDevice(lockInfo.getVendor());
    }

    private void sendOpenCommand(String passcode, boolean resetInput) {
        // Success needs no handling here. For Aixi devices the outcome shows when a state event
        // disposes the timeout.
        dataStore.controlDevice(lockInfo.getId(), "open", new OpenDoorParams(passcode))
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<DeviceControlResponse>(activity) {
                    @Override
                    protected void onSuccess(DeviceControlResponse deviceControlResponse) {
                    }

                    @Override
                    protected void onFailure(String errorBody) {
                        super.onFailure(errorBody);
                        if (resetInput) {
                            resetPasscodeInput();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        if (LockHelper.isAixiDevice(lockInfo.getVendor())) {
                            // Shows the loading overlay at subscribe time and waits five seconds.
                            // Then, on the main thread, it hides the overlay and shows the
                            // activation warning, unless onDeviceStateChanged has disposed this
                            // subscription first.
                            deviceSubscription = Observable.just(1)
                                    .map(this::showActivationLoading)
                                    .observeOn(Schedulers.single())
                                    .delay(5, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::onActivationTimeout);
                        }
                    }

                    private Integer showActivationLoading(Integer integer) throws Exception {
                        activity.showLoading();
                        return integer;
                    }

                    private void onActivationTimeout(Integer integer) throws Exception {
                        activity.hideLoading();
                        ToastUtils.show("门锁可能没激活，请激活后再试");
                    }
                });
    }

    /**
     * 打开门锁开关记录页面
     */
    public void openUnlockHistory() {
        // Each history and settings screen receives the whole lockInfo under CacheKey.LOCK_INFO.
        ActivityNavigator.startWithExtra(activity, LockOpenHistoryActivity.class, CacheKey.LOCK_INFO, lockInfo);
    }

    public void openWarningHistory() {
        ActivityNavigator.startWithExtra(activity, LockWarningHistoryActivity.class, CacheKey.LOCK_INFO, lockInfo);
    }

    /**
     * 打开门锁设置页面
     */
    public void openLockSettings() {
        ActivityNavigator.startWithExtra(activity, LockSettingActivity.class, CacheKey.LOCK_INFO, lockInfo);
    }
}
