package com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model;

import com.norvitec.common.model.response.SubareaBean;

import java.util.ArrayList;

/**
 * Posted by the subarea picker: all selected, or the chosen subareas.
 */
public class AreaUpdateEvent {

    private boolean mIsSelectAll;
    private ArrayList<SubareaBean> subareaBeen;

    public AreaUpdateEvent(boolean isSelectAll, ArrayList<SubareaBean> subareas) {
        this.mIsSelectAll = isSelectAll;
        this.subareaBeen = subareas;
    }

    public boolean ismIsSelectAll() { return mIsSelectAll; }
    public ArrayList<SubareaBean> getSubareaBeen() { return subareaBeen; }
}
