/*
 * Inflates the empty-task layout and, on each tap of its add button, posts a fresh AddTaskEvent on
 * the default EventBus. The fragment keeps no reference to whichever subscriber handles the event.
 */
package com.norvitec.smartlife.ui.main.family.editTask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.main.family.editTask.event.AddTaskEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown while the profile has no task; its button asks the editor to add one.
 */
public class TaskEditEmptyFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_edit_empty, container, false);
        // Nothing receives the event if no subscriber is registered when the button is tapped.
        view.findViewById(R.id.btn_add_task).setOnClickListener(v -> EventBus.getDefault().post(new AddTaskEvent()));
        return view;
    }
}
