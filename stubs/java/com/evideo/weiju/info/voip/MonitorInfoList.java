package com.evideo.weiju.info.voip;

/* Plain stand-in for the intercom vendor SDK's MonitorInfoList (com.evideo.weiju, not served): the outdoor stations of an apartment. */

import java.util.ArrayList;
import java.util.List;

public class MonitorInfoList {

    private List<MonitorInfo> list = new ArrayList<>();

    public List<MonitorInfo> getList() {
        return list;
    }
}
