package com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model;

import androidx.databinding.BaseObservable;
import com.norvitec.smartlife.BR;

/**
 * A user of a lock (a fingerprint or password kept by the lock); name is the house's own name for it.
 */
public class LockUserBean extends BaseObservable {

    private String id;
    private String name;

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getId() { return id; }
    public String getName() { return name; }
}
