package com.norvitec.smartlife.ui.main.family.editTask.event;

/**
 * EventBus event: the empty task page asks the task editor to add a task.
 */
public class AddTaskEvent {
}
