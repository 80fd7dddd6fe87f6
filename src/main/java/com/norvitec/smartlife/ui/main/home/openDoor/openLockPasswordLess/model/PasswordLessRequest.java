/*
 * Request body carrying whether passwordless opening should be on for the lock.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.openLockPasswordLess.model;

public class PasswordLessRequest {

    private boolean enabled;

    public PasswordLessRequest(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }
}
