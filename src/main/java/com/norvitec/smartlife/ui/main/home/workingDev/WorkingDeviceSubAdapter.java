/*
 * Shows one category's devices as grid cells and turns a tap on a cell's toggle area into a
 * control message for the activity. The device list is the same object the parent row holds, so
 * removals made there change this adapter's data. The handler is the activity's ControlHandler,
 * which sends a close command for the device in the message.
 */
package com.norvitec.smartlife.ui.main.home.workingDev;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.smartlife.util.icon.IconUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.WorkingDeviceBean;

import java.util.List;

public class WorkingDeviceSubAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<WorkingDeviceBean> devices;
    private WorkingDeviceActivity.ControlHandler handler;

    public WorkingDeviceSubAdapter(Context context, List<WorkingDeviceBean> devices, WorkingDeviceActivity.ControlHandler handler) {
        this.devices = devices;
        this.context = context;
        this.handler = handler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sub_working_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vHolder = (ViewHolder) holder;

        WorkingDeviceBean device = devices.get(position);
        vHolder.deviceNameTv.setText(device.getName());
        vHolder.subareaNameTv.setText(device.getSubarea());
        // The state label is the same fixed text for every cell. Only the toggle reflects the
        // device's status, and it is checked when the status equals "1".
        vHolder.deviceStateTv.setText("开");
        vHolder.deviceIconIv.setImageResource(IconUtils.getDeviceIcon(device.getType()));
        vHolder.togglePower.setChecked("1".equals(device.getStatus()));
        // The toggle is disabled and not focusable, so it only displays the status, and taps are
        // taken by rlToggle around it.
        vHolder.togglePower.setEnabled(false);
        vHolder.togglePower.setFocusable(false);
        // The device is captured on each bind, so a recycled holder's listener is replaced by one
        // for the new device.
        vHolder.rlToggle.setOnClickListener((View v) -> onItemClick(device, v));
    }


    /**
     * The click always sends state 0 for the given device, whatever the toggle currently shows.
     */
    private void onItemClick(WorkingDeviceBean device, View view) {
        sendControlMessage(device, 0);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }


    /**
     * Builds a new Message carrying the device in a Bundle under "device", the key ControlHandler
     * reads. sendMessage queues it, so the command is issued after the click callback returns.
     */
    private void sendControlMessage(WorkingDeviceBean device, int state) {
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putSerializable("device", device);
        msg.setData(data);
        msg.arg1 = state;
        handler.sendMessage(msg);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_subareaName)
        TextView subareaNameTv;
        @BindView(R.id.iv_device_icon)
        ImageView deviceIconIv;
        @BindView(R.id.tv_device_name)
        TextView deviceNameTv;
        @BindView(R.id.tv_device_state)
        TextView deviceStateTv;
        @BindView(R.id.toggle_power)
        ToggleButton togglePower;
        @BindView(R.id.rl_toggle)
        RelativeLayout rlToggle;
        @BindView(R.id.view_item)
        View itemView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
