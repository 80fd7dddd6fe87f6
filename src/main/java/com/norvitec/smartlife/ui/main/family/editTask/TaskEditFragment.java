/*
 * Shows a profile's tasks in a RecyclerView built in code and lets the user delete them row by
 * row. The list is held by reference: setTasks and refreshTasks replace it, removeTask edits it in
 * place, and getTasks hands the same list back, so callers see deletions. When a deletion empties
 * the list, the OnEmptyActionListener is told.
 */
package com.norvitec.smartlife.ui.main.family.editTask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.bean.scene.tasks.DeviceTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SceneTasksBean;
import com.norvitec.common.model.bean.scene.tasks.TasksBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseFragment;

import java.util.ArrayList;

/**
 * The task list of a profile; a task is removed with its delete button, and removing the last one
 * tells the listener.
 */
public class TaskEditFragment extends BaseFragment {

    public interface OnEmptyActionListener {
        void onEmptyAction();
    }

    private ArrayList<TasksBean> tasks = new ArrayList<>();
    private OnEmptyActionListener onEmptyActionListener;
    private RecyclerView.Adapter<TaskHolder> adapter;

    /**
     * A null argument keeps the current list rather than clearing it.
     */
    public void setTasks(ArrayList<TasksBean> tasks) {
        if (tasks != null) {
            this.tasks = tasks;
        }
    }

    public ArrayList<TasksBean> getTasks() {
        return tasks;
    }

    public void setOnEmptyActionListener(OnEmptyActionListener onEmptyActionListener) {
        this.onEmptyActionListener = onEmptyActionListener;
    }

    public void refreshTasks(ArrayList<TasksBean> tasks) {
        setTasks(tasks);
        // Before onCreateView there is no adapter, so the list is only stored and appears once the
        // view is built.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new RecyclerView.Adapter<TaskHolder>() {
            @NonNull
            @Override
            public TaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new TaskHolder(inflater.inflate(R.layout.item_task_edit, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull TaskHolder holder, int position) {
                TasksBean task = tasks.get(position);
                // Scene tasks show their name and every other task its type; the command column is
                // filled only for device tasks that have params.
                holder.nameView.setText(task instanceof SceneTasksBean ? ((SceneTasksBean) task).getName() : task.getType());
                holder.commandView.setText(task instanceof DeviceTasksBean && ((DeviceTasksBean) task).getParams() != null
                        ? ((DeviceTasksBean) task).getParams().getCommand() : "");
                // The position is read at click time, so after earlier deletions a tap still
                // removes the row it belongs to.
                holder.deleteView.setOnClickListener(v -> removeTask(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return tasks.size();
            }
        };
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    private void removeTask(int position) {
        // Rejects -1, the position of a holder not yet laid out, and any stale index past the end.
        if (position < 0 || position >= tasks.size()) {
            return;
        }
        tasks.remove(position);
        adapter.notifyItemRemoved(position);
        // Fires only when this removal empties the list; passing an empty list to setTasks does
        // not call it.
        if (tasks.isEmpty() && onEmptyActionListener != null) {
            onEmptyActionListener.onEmptyAction();
        }
    }

    static class TaskHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView commandView;
        final View deleteView;

        TaskHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_task_name);
            commandView = view.findViewById(R.id.tv_task_command);
            deleteView = view.findViewById(R.id.tv_task_delete);
        }
    }
}
