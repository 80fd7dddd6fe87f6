/*
 * Immutable holder of one greeting on/off flag, set once by the constructor.
 */
package com.norvitec.smartlife.data.model;

public class LockGreetSettingBean {

    private boolean greetingEnable;

    public LockGreetSettingBean(boolean greetingEnable) { this.greetingEnable = greetingEnable; }

    public boolean isGreetingEnable() { return greetingEnable; }
}
