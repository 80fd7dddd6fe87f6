package com.norvitec.smartlife.ui.main.home.openDoor.openLockPasswordLess.model;

/**
 * Body of turning a lock's password-less opening on or off.
 */
public class PasswordLessRequest {

    private boolean enabled;

    public PasswordLessRequest(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() { return enabled; }
}
