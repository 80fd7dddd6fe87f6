package com.evideo.weiju.info.voip;

/* Plain stand-in for the intercom vendor SDK's MonitorInfo (com.evideo.weiju, not served): one outdoor station. */

import java.io.Serializable;

public class MonitorInfo implements Serializable {

    private String name;
    private String voip_username;
    private String thumb_url;
    private boolean online;

    public String getName() {
        return name;
    }

    public String getVoip_username() {
        return voip_username;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public boolean is_online() {
        return online;
    }
}
