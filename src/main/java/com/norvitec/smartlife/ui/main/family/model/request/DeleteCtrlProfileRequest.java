/*
 * Holds one task group id, set only through the constructor and read back by its getter.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

public class DeleteCtrlProfileRequest {

    private String task_group_id;

    public DeleteCtrlProfileRequest(String task_group_id) { this.task_group_id = task_group_id; }

    public String getTask_group_id() { return task_group_id; }
}
