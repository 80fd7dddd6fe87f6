/*
 * Extends a task with the server's fields: the profile it runs (task_group_id, name, icon,
 * subarea) or the untyped params of a device command.
 */
package com.norvitec.common.model.bean.scene.tasks;

/**
 * A task as the server keeps it: run another profile (task group) or command a device (params).
 */
public class SceneTasksBean extends TasksBean {

    private String task_group_id;
    private String name;
    private String icon;
    private String subarea;
    /**
     * Typed Object so subclasses can narrow it. DeviceTasksBean.getParams casts it to its
     * ParamsBean, so any other value there throws ClassCastException.
     */
    private Object params;

    public Object getParams() { return params; }

    public void setParams(Object params) { this.params = params; }

    public String getTask_group_id() { return task_group_id; }
    public void setTask_group_id(String task_group_id) { this.task_group_id = task_group_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getSubarea() { return subarea; }
    public void setSubarea(String subarea) { this.subarea = subarea; }
}
