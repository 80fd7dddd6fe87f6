/*
 * A request body holding one params object. ParamsBean carries a profile's text fields, a schedule
 * flag, the schedule and the task list. EditParamsBean copies every field of a ParamsBean and adds
 * a task group id. The same params can therefore be set as they are, or wrapped together with an
 * id.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

import com.norvitec.common.model.bean.scene.ScheduleParamsBean;
import com.norvitec.common.model.bean.scene.tasks.SceneTasksBean;

import java.util.ArrayList;

/**
 * Body of adding (params) or editing (params with the task group id) a control profile.
 */
public class EditCtrlProfileRequest {

    private ParamsBean params;

    public ParamsBean getParams() { return params; }
    public void setParams(ParamsBean params) { this.params = params; }

    public static class ParamsBean {
        private String desc;
        private String name;
        private String icon;
        private String subarea_id;
        /**
         * An int flag, the same type as CtrlProfileResponse's isScheduled, so the value copies
         * across unchanged.
         */
        private int isScheduled;
        private ScheduleParamsBean scheduleParams;
        private ArrayList<SceneTasksBean> tasks;

        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public String getSubarea_id() { return subarea_id; }
        public void setSubarea_id(String subarea_id) { this.subarea_id = subarea_id; }
        public int getIsScheduled() { return isScheduled; }
        public void setIsScheduled(int isScheduled) { this.isScheduled = isScheduled; }
        public ScheduleParamsBean getScheduleParams() { return scheduleParams; }
        public void setScheduleParams(ScheduleParamsBean scheduleParams) { this.scheduleParams = scheduleParams; }
        public ArrayList<SceneTasksBean> getTasks() { return tasks; }
        public void setTasks(ArrayList<SceneTasksBean> tasks) { this.tasks = tasks; }
    }

    public static class EditParamsBean extends ParamsBean {
        /**
         * Set only through setTaskGroupID; the class has no getter for it.
         */
        private String task_group_id;

        /**
         * Copies each field from the given params, and a null params throws NullPointerException
         * on the first read. scheduleParams and the tasks list are shared references, so changing
         * the list through either object changes both. Any field added to ParamsBean must also be
         * copied here, or the wrapped copy leaves it null.
         */
        public EditParamsBean(ParamsBean params) {
            setDesc(params.desc);
            setName(params.name);
            setIcon(params.icon);
            setSubarea_id(params.subarea_id);
            setIsScheduled(params.isScheduled);
            setScheduleParams(params.scheduleParams);
            setTasks(params.tasks);
        }

        /**
         * The constructor does not set the id, so callers must set it after wrapping; if left
         * unset it stays null.
         */
        public void setTaskGroupID(String taskGroupID) { this.task_group_id = taskGroupID; }
    }
}
