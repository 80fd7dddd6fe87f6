/*
 * Lets the user pick commands for devices and returns them as task beans. onCreate sets up the
 * list and the confirm button, then loadDevices fills devices. A tap goes through onDeviceClick,
 * which either cycles a command in place or opens a config page whose answer onActivityResult
 * stores. commands and values are both keyed by position in devices, so they match only while that
 * list keeps its order; confirm turns each command entry into a task.
 */
package com.norvitec.smartlife.ui.main.family.editTask;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.scene.tasks.DeviceTasksBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.base.BaseControlActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote.UniversalRemoteActivity;
import com.norvitec.smartlife.util.helper.TaskBeanFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks device tasks: a tap on a device whose control page has a config mode opens it so, on a
 * universal remote opens its keys in config mode, and on any other device steps its command
 * through 打开 / 关闭 / none. "确定" returns the chosen tasks under "tasksBeanList".
 */
public class TaskEditDeviceActivity extends BaseCActivity {
    /**
     * Shared by both config launches, so onActivityResult cannot tell which page answered and
     * relies on configPosition instead.
     */
    private static final int REQUEST_CONFIG = 1;

    private final List<SubareaDeviceAndStateBean> devices = new ArrayList<>();
    /** chosen command by device position */
    private final Map<Integer, String> commands = new LinkedHashMap<>();
    /**
     * Extra command value returned by a config page, keyed like commands; devices set by tapping
     * have no entry here.
     */
    private final Map<Integer, Object> values = new HashMap<>();
    private RecyclerView.Adapter<RowHolder> adapter;
    /**
     * Position of the device whose config page was opened last; -1 until the first launch, and not
     * reset after a result.
     */
    private int configPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_edit_device);
        setTitle("选择设备");
        RecyclerView recyclerView = findViewById(R.id.rv_task_device);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RowHolder>() {
            @NonNull
            @Override
            public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RowHolder(getLayoutInflater().inflate(R.layout.item_task_edit, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RowHolder holder, int position) {
                holder.nameView.setText(devices.get(position).getName());
                String command = commands.get(position);
                holder.commandView.setText(command == null ? "" : command);
                // The position is read at click time so a reused holder reports its current row;
                // it is -1 while the list is being refreshed, which onDeviceClick ignores.
                holder.itemView.setOnClickListener(v -> onDeviceClick(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return devices.size();
            }
        };
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm());
        loadDevices();
    }

    private void loadDevices() {
        // The list is built only after both the device list and the states have arrived.
        dataStore.getSubareaDevices()
                .zipWith(dataStore.getRoomDeviceStates(), TaskEditDeviceActivity::combine)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<List<SubareaDeviceAndStateBean>>(this) {
                    @Override
                    protected void onSuccess(List<SubareaDeviceAndStateBean> data) {
                        super.onSuccess(data);
                        devices.clear();
                        devices.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private static List<SubareaDeviceAndStateBean> combine(List<SubareaDevicesResponse> devices,
                                                           SubareaDeviceStatesResponse states) {
        List<SubareaDeviceAndStateBean> result = new ArrayList<>();
        // Hidden devices are dropped, so positions skip them: of devices A, hidden B and C, C sits
        // at position 1.
        for (SubareaDevicesResponse device : devices) {
            if (!device.isHidden()) {
                // States are looked up by device id; a null result map, or an id missing from it,
                // gives the device a null state.
                DeviceStateBean state = states.getResult() == null ? null : states.getResult().get(device.getId());
                result.add(new SubareaDeviceAndStateBean(device, state));
            }
        }
        return result;
    }

    private void onDeviceClick(int position) {
        if (position < 0) {
            return;
        }
        SubareaDeviceAndStateBean device = devices.get(position);
        // only these types' view models take a config mode (ControlRegistry.createViewModel)
        if (device.getDevType() == 4005 || device.getDevType() == 6003 || device.getDevType() == 6202) {
            // Stored before the launch so the result from the config page is put on this row.
            configPosition = position;
            BaseControlActivity.Launcher.startForResult(this, device, true, REQUEST_CONFIG);
        } else if (device.getDevType() == 6005) {
            configPosition = position;
            // The universal remote gets the device and the config flag through a bundle instead of
            // the control-page launcher.
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_KEY_DEVICE_STATE_BEAN", device);
            bundle.putBoolean("BUNDLE_KEY_DEVICE_CONFIG", true);
            startPageForResultWithExtras(UniversalRemoteActivity.class, REQUEST_CONFIG, bundle);
        } else {
            // Each tap moves the command one step, from none to "open" to "close" and back to
            // none, so three taps leave the row blank and out of the result.
            String command = commands.get(position);
            if (command == null) {
                // In the LinkedHashMap a new key goes last, while replacing "open" with "close"
                // keeps its slot, so tasks come out in the order devices were first chosen.
                commands.put(position, "open");
            } else if ("open".equals(command)) {
                commands.put(position, "close");
            } else {
                commands.remove(position);
            }
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled config page changes nothing, and a command set earlier for that row is kept.
        if (requestCode == REQUEST_CONFIG && resultCode == RESULT_OK && configPosition >= 0) {
            commands.put(configPosition, data.getStringExtra("BUNDLE_KEY_DEVICE_CMD"));
            values.put(configPosition, data.getSerializableExtra("BUNDLE_KEY_DEVICE_CMD_EXTRA"));
            adapter.notifyItemChanged(configPosition);
        }
    }

    private void confirm() {
        ArrayList<Object> tasks = new ArrayList<>();
        // Follows the insertion order of commands: tapping row 2 and then row 0 yields the task
        // for row 2 first.
        for (Map.Entry<Integer, String> entry : commands.entrySet()) {
            DeviceTasksBean task = TaskBeanFactory.createTask(devices.get(entry.getKey()), entry.getValue());
            // Rows set by tapping have no values entry, so their value is set to null.
            task.getParams().setValue(values.get(entry.getKey()));
            tasks.add(task);
        }
        Intent data = new Intent();
        data.putExtra("tasksBeanList", tasks);
        setResult(RESULT_OK, data);
        finish();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView commandView;

        RowHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_task_name);
            commandView = view.findViewById(R.id.tv_task_command);
            // The device picker has no per-row delete, so the delete view of the shared row layout
            // is hidden.
            view.findViewById(R.id.tv_task_delete).setVisibility(View.GONE);
        }
    }
}
