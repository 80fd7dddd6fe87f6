/*
 * Carries a subarea id with its devices and control profiles in their saved order, for subscribers
 * to apply.
 */
package com.norvitec.smartlife.ui.main.family.event;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;

import java.util.ArrayList;

/**
 * Sticky EventBus event: the order of one subarea's devices and profiles was saved.
 */
public class FamilyOrderChangedEvent {
    public String subareaId;
    public ArrayList<SubareaDeviceAndStateBean> devices;
    public ArrayList<SubareaCtrlProfilesResponse> ctrlProfiles;

    /**
     * Stores the given lists as they are, so subscribers receive the same list objects that the
     * poster built.
     */
    public FamilyOrderChangedEvent(String subareaId, ArrayList<SubareaDeviceAndStateBean> devices,
                                   ArrayList<SubareaCtrlProfilesResponse> ctrlProfiles) {
        this.subareaId = subareaId;
        this.devices = devices;
        this.ctrlProfiles = ctrlProfiles;
    }
}
