package com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model;

public class LockUserBean {

    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
