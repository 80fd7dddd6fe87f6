/*
 * Holds one lock's state for the door-opening screens. It is cached in MemoryCache under LOCK_INFO
 * and read back by the alarm history and passwordless screens. The constructor sets every field.
 * The passwordless, status, battery and lock-state fields can be changed afterwards, as
 * OpenLockPasswordLessActivity does after a successful save.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.model;

import androidx.databinding.BaseObservable;
import com.norvitec.common.model.bean.device.LockBean.PeepholeBean;

import java.io.Serializable;

/**
 * A lock with its state: status "1" open, lockStatus its locked/asleep state, peephole its camera.
 */
public class LockInfo extends BaseObservable implements Serializable {

    private String id;
    private String name;
    private String vendor;
    private boolean passwordless;
    private String status;
    private int isLowBattery;
    private PeepholeBean peephole;
    private int lockStatus;

    /**
     * vendor is the seventh argument, after peephole rather than next to name, so callers must
     * keep this order.
     */
    public LockInfo(String id, String name, boolean passwordless, String status, int isLowBattery,
                    PeepholeBean peephole, String vendor, int lockStatus) {
        this.id = id;
        this.name = name;
        this.passwordless = passwordless;
        this.status = status;
        this.isLowBattery = isLowBattery;
        this.peephole = peephole;
        this.vendor = vendor;
        this.lockStatus = lockStatus;
    }

    public boolean isHasVideo() { return peephole != null; }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getVendor() { return vendor; }
    public boolean isPasswordless() { return passwordless; }
    /**
     * The setters only store the value and raise no change notification.
     */
    public void setPasswordless(boolean passwordless) { this.passwordless = passwordless; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public int getIsLowBattery() { return isLowBattery; }
    public void setIsLowBattery(int isLowBattery) { this.isLowBattery = isLowBattery; }
    public PeepholeBean getPeephole() { return peephole; }
    public int getLockStatus() { return lockStatus; }
    public void setLockStatus(int lockStatus) { this.lockStatus = lockStatus; }
}
