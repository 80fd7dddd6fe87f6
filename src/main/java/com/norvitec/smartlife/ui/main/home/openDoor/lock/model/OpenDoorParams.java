/*
 * Holds one password string, set by the constructor and only read after.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lock.model;

public class OpenDoorParams {

    private String password;

    public OpenDoorParams(String password) { this.password = password; }

    public String getPassword() { return password; }
}
