/*
 * Carries the new name to send when renaming a lock user.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model;

public class LockUserSetNameRequest {

    private String name;

    public LockUserSetNameRequest(String name) { this.name = name; }

    public String getName() { return name; }
}
