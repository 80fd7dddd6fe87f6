/*
 * Plain mutable bean for one call record. The constructor sets only the id, which has no setter,
 * and every other field stays null or false until its setter runs. Getters and setters only read
 * and write fields.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell.model;

/**
 * A call of a doorbell as listed; answered when it was picked up.
 */
public class CallRecord {

    private String id;
    private String content;
    private String thumbUrl;
    private String url;
    /**
     * formatTime and day are stored as given; no formatting or parsing happens here.
     */
    private String formatTime;
    private String day;
    private boolean answered;
    private boolean showDay;

    public CallRecord(String id) { this.id = id; }

    public String getId() { return id; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getThumbUrl() { return thumbUrl; }
    public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getFormatTime() { return formatTime; }
    public void setFormatTime(String formatTime) { this.formatTime = formatTime; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public boolean getAnswered() { return answered; }
    public void setAnswered(boolean answered) { this.answered = answered; }
    public boolean getShowDay() { return showDay; }
    public void setShowDay(boolean showDay) { this.showDay = showDay; }
}
