/*
 * Holds a robot's setup, set only through the constructor, and is passed between pages as a
 * Serializable extra.
 */
package com.norvitec.smartlife.ui.main.family.robot.xiaobai.model;

import com.norvitec.common.model.response.SubareaBean;

import java.io.Serializable;

/**
 * Wi-Fi and place a robot is set up with.
 */
public class SettingValueBean implements Serializable {

    private String ssid;
    private String psw;
    private String robotName;
    /**
     * This is serialized along with the bean, so SubareaBean must itself be Serializable for the
     * extra to be written.
     */
    private SubareaBean subareaBean;

    public SettingValueBean(String ssid, String psw, String robotName, SubareaBean subareaBean) {
        this.ssid = ssid;
        this.psw = psw;
        this.robotName = robotName;
        this.subareaBean = subareaBean;
    }

    public String getSsid() { return ssid; }
    public String getPsw() { return psw; }
    public String getRobotName() { return robotName; }
    public SubareaBean getSubareaBean() { return subareaBean; }
}
