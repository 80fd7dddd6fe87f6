/*
 * A serializable data holder for one control profile: ids, name, icon, area, task group id,
 * schedule flag, schedule parameters and tasks, each with a getter and setter. Being Serializable
 * lets it travel in an Intent or Bundle. Serializing an instance also needs a non-null
 * ScheduleParamsBean and its SceneTasksBean items to be serializable, or it throws
 * NotSerializableException.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

import com.google.gson.annotations.SerializedName;
import com.norvitec.common.model.bean.scene.ScheduleParamsBean;
import com.norvitec.common.model.bean.scene.tasks.SceneTasksBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One control profile with its schedule and tasks; isScheduled is 1 when it runs by schedule.
 */
public class CtrlProfileResponse implements Serializable {

    private String id;
    private String name;
    private String icon;
    private String subarea;
    private String subarea_id;
    /**
     * Gson reads the JSON key task_group_id into this camel-case field. Renaming the field is
     * harmless, but changing the annotation value breaks the mapping.
     */
    @SerializedName("task_group_id") private String taskGroupID;
    /**
     * An int rather than a boolean, so a numeric value is read from JSON; a missing key leaves 0.
     */
    private int isScheduled;
    private ScheduleParamsBean scheduleParams;
    /**
     * An ArrayList, the same type as ParamsBean.tasks, so the list can be handed to an edit
     * request without conversion.
     */
    private ArrayList<SceneTasksBean> tasks;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getSubarea() { return subarea; }
    public void setSubarea(String subarea) { this.subarea = subarea; }
    public String getSubarea_id() { return subarea_id; }
    public void setSubarea_id(String subarea_id) { this.subarea_id = subarea_id; }
    public String getTaskGroupID() { return taskGroupID; }
    public void setTaskGroupID(String taskGroupID) { this.taskGroupID = taskGroupID; }
    public int getIsScheduled() { return isScheduled; }
    public void setIsScheduled(int isScheduled) { this.isScheduled = isScheduled; }
    public ScheduleParamsBean getScheduleParams() { return scheduleParams; }
    public void setScheduleParams(ScheduleParamsBean scheduleParams) { this.scheduleParams = scheduleParams; }
    public ArrayList<SceneTasksBean> getTasks() { return tasks; }
    public void setTasks(ArrayList<SceneTasksBean> tasks) { this.tasks = tasks; }
}
