/*
 * Request body carrying the new auto-rearrange flag. A null Boolean stays null.
 */
package com.norvitec.smartlife.ui.main.mine.setting.model;

public class AutoReArrangeReq {

    private Boolean enabled;

    public AutoReArrangeReq(Boolean enabled) { this.enabled = enabled; }

    public Boolean getEnabled() { return enabled; }
}
