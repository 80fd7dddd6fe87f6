/*
 * Plain bean for one page of unlock records. data has only a getter, while ts and has_more can
 * also be set from outside. The nested DataBean holds one record's texts and has getters only, so
 * nothing in this class fills its fields.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.model;

import java.util.ArrayList;

/**
 * One page of unlock records; ts is where the next page starts.
 */
public class LockOpenHistoriesBean {

    /**
     * Null until filled, since the class never creates it.
     */
    private ArrayList<DataBean> data;
    private String ts;
    private boolean has_more;

    public ArrayList<DataBean> getData() { return data; }
    public String getTs() { return ts; }
    public void setTs(String ts) { this.ts = ts; }
    public boolean isHas_more() { return has_more; }
    public void setHas_more(boolean has_more) { this.has_more = has_more; }

    public static class DataBean {
        private String name;
        private String status;
        private String unlockTime;
        private String icon;
        private String method;
        private String cellphone;
        private String fingerprintId;

        public String getName() { return name; }
        public String getStatus() { return status; }
        public String getUnlockTime() { return unlockTime; }
        public String getIcon() { return icon; }
        public String getMethod() { return method; }
        public String getCellphone() { return cellphone; }
        public String getFingerprintId() { return fingerprintId; }
    }
}
