/*
 * Names the task group to run by its id, set once in the constructor.
 */
package com.norvitec.common.model.request;

public class CtrlProfileRunRequest {

    private String task_group_id;

    public CtrlProfileRunRequest(String task_group_id) { this.task_group_id = task_group_id; }

    public String getTask_group_id() { return task_group_id; }
}
