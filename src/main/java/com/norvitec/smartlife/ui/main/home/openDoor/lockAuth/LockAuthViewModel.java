/*
 * Holds the locked flag shown on the auth screen and keeps it current from device-state events.
 * The constructor sets isLocked from the lock status for vendors that LockHelper.isAixiDevice
 * accepts, and to true for every other vendor. It then subscribes to DeviceStateEvent on the RxBus
 * for the activity's lifetime. An event that carries a newer timestamp for this lock updates the
 * LockInfo's status and battery flag. For accepted vendors the event also supplies the lock status
 * from its value map, and isLocked is recomputed.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockAuth;

import androidx.databinding.ObservableField;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.data.event.DeviceStateEvent;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.constant.LockHelper;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;

import java.util.Map;

import org.json.JSONObject;

/**
 * 描述: 鉴权viewModel
 */
@SuppressWarnings("ALL")
public class LockAuthViewModel extends BaseViewModel {
    private LockInfo lockInfo;
    /**
     * Starting at 0 lets the first event with a positive timestamp through; after 1500 is applied,
     * events stamped 1500 or 1400 are dropped.
     */
    private long lastTimestamp = 0;
    public ObservableField<Boolean> isLocked = new ObservableField<>(false);

    public LockAuthViewModel(BaseActivity activity, LockInfo lockInfo) {
        super(activity);
        this.lockInfo = lockInfo;
        // lockInfo is dereferenced here, so a missing cache entry throws at construction.
        if (LockHelper.isAixiDevice(this.lockInfo.getVendor())) {
            isLocked.set(lockInfo.getLockStatus() == LockHelper.LOCK_TYPE_NO_PASSWORD_STAR_NET);
        } else {
            isLocked.set(true);
        }
        subscribeDeviceState();
    }

    public boolean isVendorSupported() {
        return LockHelper.isAixiDevice(lockInfo.getVendor());
    }

    /**
     * 过程: 订阅状态实体更改
     */
    private void subscribeDeviceState() {
        RxBus.getInstance().toObservable(DeviceStateEvent.class).compose(activity.bindToLifecycle())
                .subscribe(this::onDeviceStateChanged);
    }

    /**
     * 过程: 设备状态更改
     *
     * @param deviceStateEvent 设备状态改变事件 deviceStateEvent
     * @throws Exception the exception
     */
    private void onDeviceStateChanged(DeviceStateEvent deviceStateEvent) throws Exception {
        // Events map device ids to states; an event with no entry for this lock yields null and is
        // ignored.
        DeviceStateBean deviceStateBean = deviceStateEvent.getDeviceStates().get(lockInfo.getId());
        if (null == deviceStateBean) {
            return;
        }
        long currentTimestamp = deviceStateBean.getTimeStampLong();
        if (currentTimestamp <= lastTimestamp) {
            return;
        }
        lastTimestamp = currentTimestamp;
        // update status
        lockInfo.setStatus(deviceStateBean.getStatus());
        // Status and battery are updated for every vendor, before the vendor check.
        lockInfo.setIsLowBattery(deviceStateBean.getIsLowBattery());
        // get lock is lock on getValue
        if (LockHelper.isAixiDevice(lockInfo.getVendor())) {
            // get json Object
            JSONObject json = new JSONObject((Map<String, Object>) deviceStateBean.getValue());
            // A value without the status key stores LockHelper.sleepFlag, and isLocked then
            // depends on whether that flag equals LOCK_TYPE_NO_PASSWORD_STAR_NET.
            lockInfo.setLockStatus(json.has(LockHelper.LOCK_STATUS_KEY) ? json.getInt(LockHelper.LOCK_STATUS_KEY) : LockHelper.sleepFlag);
            isLocked.set(lockInfo.getLockStatus() == LockHelper.LOCK_TYPE_NO_PASSWORD_STAR_NET);
        }
    }
}
