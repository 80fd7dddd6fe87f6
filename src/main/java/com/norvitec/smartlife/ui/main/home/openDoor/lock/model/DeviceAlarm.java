/*
 * Plain mutable bean with only getters and setters and no constructor arguments. Every field stays
 * null or false until set, and nothing here formats the time or day texts.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lock.model;

/**
 * An alarm of a doorbell as listed: message, snapshot and time texts; showDay starts a new day.
 */
public class DeviceAlarm {

    /**
     * Each field is set on its own; nothing here keeps showDay and day consistent.
     */
    private String message;
    private String thumbUrl;
    private String formatTime;
    private String day;
    private boolean showDay;

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getThumbUrl() { return thumbUrl; }
    public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }
    public String getFormatTime() { return formatTime; }
    public void setFormatTime(String formatTime) { this.formatTime = formatTime; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public boolean getShowDay() { return showDay; }
    public void setShowDay(boolean showDay) { this.showDay = showDay; }
}
