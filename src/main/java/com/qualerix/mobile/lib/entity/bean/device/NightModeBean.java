/*
 * Plain mutable holder for one night-mode setting with no checks. All three values are free
 * strings: the SDK sends them unchanged in its setNightMode command and keeps the bean once the
 * broker takes the message.
 */
package com.qualerix.mobile.lib.entity.bean.device;

/**
 * A speaker's night mode: its time window ("23:00" to "7:00") and whether it is "open" or "close".
 */
public class NightModeBean {

    /**
     * Text, not a parsed time; the SDK's default runs "23:00" to "7:00", so an end earlier than
     * the start is expected.
     */
    private String startTime;
    private String endTime;
    /**
     * The SDK's default uses "close".
     */
    private String action;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "NightModeBean{startTime=" + startTime + ", endTime=" + endTime + ", action=" + action + "}";
    }
}
