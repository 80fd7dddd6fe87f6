/*
 * Holds a profile's schedule as plain values: an "HH:mm" time string, an integer repeat mode and a
 * list of day numbers.
 */
package com.norvitec.common.model.bean.scene;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * When a scheduled profile runs: time "HH:mm", repeat mode and week days.
 */
public class ScheduleParamsBean implements Serializable {

    /**
     * Kept as text, such as "07:30"; nothing here checks its format.
     */
    private String time;
    private int repeat;
    private ArrayList<Integer> days;

    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public int getRepeat() { return repeat; }
    public void setRepeat(int repeat) { this.repeat = repeat; }
    public ArrayList<Integer> getDays() { return days; }
    public void setDays(ArrayList<Integer> days) { this.days = days; }
}
