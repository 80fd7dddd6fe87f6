/*
 * Holds an air conditioner's wind-speed list, mode list, wind-speed bounds and two swing flags
 * behind getters only. Extending BaseObservable lets data-bound layouts read it.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.vm.model;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * What an air conditioner supports: wind speeds and modes (empty: all), swing directions.
 */
public class AirConditionAbility extends BaseObservable {

    private List<Integer> windSpeedScope;
    private List<Integer> modeScope;
    private int maxWindSpeed;
    private int minWindSpeed;
    private boolean windVerticalEnable;
    private boolean windHorizontalEnable;

    /**
     * A null mode list comes back as a new empty list, so callers can loop over it without a null
     * check.
     */
    public List<Integer> getModeScope() { return modeScope == null ? new ArrayList<>() : modeScope; }

    /**
     * Unlike getModeScope, this returns the field as it is, so callers get null when no list was
     * set.
     */
    public List<Integer> getWindSpeedScope() { return windSpeedScope; }
    public int getMaxWindSpeed() { return maxWindSpeed; }
    public int getMinWindSpeed() { return minWindSpeed; }
    public boolean getWindVerticalEnable() { return windVerticalEnable; }
    public boolean getWindHorizontalEnable() { return windHorizontalEnable; }
}
