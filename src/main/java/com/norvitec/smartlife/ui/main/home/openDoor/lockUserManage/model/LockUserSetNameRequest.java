package com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model;

/**
 * Body of renaming a user of a lock.
 */
public class LockUserSetNameRequest {

    private String name;

    public LockUserSetNameRequest(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
