/*
 * Carries one enabled flag, fixed at construction with no setter.
 */
package com.norvitec.smartlife.data.model;

public class ToggleRequest {

    private boolean enabled;

    public ToggleRequest(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }
}
