/*
 * One reply page of lock alarm records: data holds the records and may be null, ts is the cursor
 * to send for the next page, and has_more says whether such a page exists.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model;

import java.util.ArrayList;

public class LockWarningHistoriesBean {

    private ArrayList<DataBean> data;
    private String ts;
    private boolean has_more;

    public ArrayList<DataBean> getData() { return data; }
    public String getTs() { return ts; }
    public boolean isHas_more() { return has_more; }

    public static class DataBean {
        private String alarm_time;
        private String alarm_type;

        public String getAlarm_time() { return alarm_time; }
        public String getAlarm_type() { return alarm_type; }
    }
}
