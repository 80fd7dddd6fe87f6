package com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model;

import androidx.databinding.BaseObservable;

/**
 * A user of a lock.
 */
public class LockUserBean extends BaseObservable {

    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
