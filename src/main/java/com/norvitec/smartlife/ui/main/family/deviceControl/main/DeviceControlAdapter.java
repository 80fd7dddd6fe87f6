/*
 * Drives the device grid of the family page. Each device's devType picks one of seven cell types,
 * and the type sets whether the cell shows a power icon, which row of text actions it has and what
 * a tap on the cell means. Every tap goes through sendTap, which turns it into a Message for the
 * fragment's handler instead of acting here. The list passed to setData is shared with the caller,
 * and updateDeviceStates writes fresh states into its beans and redraws only the rows that
 * changed.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.icon.IconUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Cells of the device grid. A tap is posted to the fragment's handler: what=3 with the device
 * under "device" and arg1 the action, or what=2 with "deviceName" for an offline device. Types 3-6
 * span both columns and carry a row of action buttons (arg1 = button index).
 */
public class DeviceControlAdapter extends RecyclerView.Adapter<DeviceControlAdapter.ViewHolder> {
    private static final int TYPE_SWITCH = 0;   // tap toggles
    private static final int TYPE_PAGE = 1;     // tap opens the device page
    private static final int TYPE_POWER = 2;    // power button toggles, tap opens the control page
    private static final int TYPE_CURTAIN = 3;  // open / stop / close, tap opens the curtain page
    private static final int TYPE_MUSIC = 4;    // play / pause / prev / next, tap opens the control page
    private static final int TYPE_SLA = 5;      // mute, tap opens the volume page
    private static final int TYPE_CAMERA = 6;

    /**
     * Indexed by view type. A row's length sets how many of the four action slots are shown, e.g.
     * music uses all four and the mute cell uses one.
     */
    private static final String[][] ACTIONS = {{}, {}, {}, {"打开", "暂停", "关闭"},
            {"播放", "暂停", "上一首", "下一首"}, {"静音"}, {}};
    /** arg1 of a tap on the cell itself, per view type */
    private static final int[] CELL_ACTION = {0, 0, 1, 3, 4, 1, 0};

    /**
     * These are fixed at construction. deviceType only changes how names are shown, and handler
     * receives every tap.
     */
    private final Context context;
    private final int deviceType;
    private final DeviceControlFragment.DeviceControlHandler handler;
    /**
     * This is the caller's list, not a copy; changes the caller makes elsewhere show up on the
     * next bind.
     */
    private List<SubareaDeviceAndStateBean> devices = new ArrayList<>();

    public DeviceControlAdapter(Context context, int deviceType, DeviceControlFragment.DeviceControlHandler handler) {
        this.context = context;
        this.deviceType = deviceType;
        this.handler = handler;
    }

    /**
     * Keeps the list itself, so the drag helper's moves on it show here.
     */
    public void setData(List<SubareaDeviceAndStateBean> devices) {
        this.devices = devices;
    }

    /**
     * The new states are written into the shared beans, so the caller's list sees them too.
     * Devices with no entry in the map keep their old state and are not redrawn.
     */
    public void updateDeviceStates(Map<String, DeviceStateBean> states) {
        if (states == null) {
            return;
        }
        for (int i = 0; i < devices.size(); i++) {
            SubareaDeviceAndStateBean device = devices.get(i);
            DeviceStateBean state = states.get(device.getId());
            if (state != null) {
                // Only changed rows are redrawn; e.g. a map with one matching id redraws one cell.
                device.setDeviceState(state);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the list get -1 rather than throwing.
        if (position < 0 || position >= devices.size()) {
            return -1;
        }
        // Each listed devType maps to a fixed cell type. Any code not listed here opens a device
        // page on tap.
        switch (devices.get(position).getDevType()) {
            case 3001:
            case 3002:
            case 3004:
            case 4001:
            case 6100:
                return TYPE_SWITCH;
            case 4005:
            case 6102:
            case 6202:
            case 6300:
            case 6400:
                return TYPE_POWER;
            case 3003:
            case 3005:
            case 3007:
                return TYPE_CURTAIN;
            case 6101:
                return TYPE_MUSIC;
            case 1008:
                return TYPE_SLA;
            case 9000:
                return TYPE_CAMERA;
            default:
                return TYPE_PAGE;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_control, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The holder is built per view type, so its labels and listeners never change when it is
        // rebound to another device of the same type.
        String[] actions = ACTIONS[viewType];
        holder.actionsLayout.setVisibility(actions.length > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < holder.actionViews.length; i++) {
            TextView actionView = holder.actionViews[i];
            if (i < actions.length) {
                int action = i;
                actionView.setText(actions[i]);
                // The position is read when the tap happens, not here, so the tap stays correct
                // after drags or recycling.
                actionView.setOnClickListener(v -> sendTap(holder.getAdapterPosition(), action));
            } else {
                // Unused slots are hidden, e.g. a curtain cell shows slots 0 to 2 and hides slot
                // 3.
                actionView.setVisibility(View.GONE);
            }
        }
        // The listener below is set for every type, but the icon is visible only on switch and
        // power cells.
        holder.powerView.setVisibility(viewType == TYPE_SWITCH || viewType == TYPE_POWER ? View.VISIBLE : View.GONE);
        holder.powerView.setOnClickListener(v -> sendTap(holder.getAdapterPosition(), 0));
        // The cell's own tap sends a value that differs from every button on it where the handler
        // must tell them apart. A curtain cell sends 3 after buttons 0 to 2, music sends 4 after 0
        // to 3, and a power cell sends 1 while its icon sends 0.
        view.setOnClickListener(v -> sendTap(holder.getAdapterPosition(), CELL_ACTION[viewType]));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubareaDeviceAndStateBean device = devices.get(position);
        DeviceStateBean state = device.getDeviceState();
        holder.iconView.setImageResource(IconUtils.getDeviceIcon(device.getDevType()));
        // Favorites come from several subareas, so their cells name the subarea too.
        holder.nameView.setText(deviceType == 2 ? device.getSubarea() + " " + device.getName() : device.getName());
        // Only status "1" means on. A null state or any other status shows as off.
        boolean on = state != null && "1".equals(state.getStatus());
        // Offline takes precedence over the on or off text. The power icon below still follows
        // status alone.
        holder.stateView.setText(AreaTextUtils.isOffline(state) ? "离线" : on ? "已开启" : "已关闭");
        holder.powerView.setImageResource(on ? R.drawable.ic_device_power_on : R.drawable.ic_device_power_off);
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    private void sendTap(int position, int action) {
        // A holder being removed reports position -1; such taps, and any position past the list's
        // end, are dropped.
        if (position < 0 || position >= devices.size()) {
            return;
        }
        SubareaDeviceAndStateBean device = devices.get(position);
        Message msg = handler.obtainMessage();
        Bundle data = new Bundle();
        // Offline devices never reach the action path: the handler gets what=2 with only the name,
        // and arg1 stays at its default.
        if (AreaTextUtils.isOffline(device.getDeviceState())) {
            msg.what = 2;
            data.putString("deviceName", device.getName());
        } else {
            msg.what = 3;
            msg.arg1 = action;
            // The device travels whole as a Serializable, so the handler can act on it without
            // looking it up again.
            data.putSerializable("device", device);
        }
        msg.setData(data);
        handler.sendMessage(msg);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView nameView;
        final TextView stateView;
        final ImageView powerView;
        final View actionsLayout;
        final TextView[] actionViews;

        ViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.iv_device_icon);
            nameView = view.findViewById(R.id.tv_device_name);
            stateView = view.findViewById(R.id.tv_device_state);
            powerView = view.findViewById(R.id.iv_device_power);
            actionsLayout = view.findViewById(R.id.ll_device_actions);
            // The four slots match the longest ACTIONS row; a row longer than four would have its
            // extra labels ignored.
            actionViews = new TextView[]{view.findViewById(R.id.tv_action_0), view.findViewById(R.id.tv_action_1),
                    view.findViewById(R.id.tv_action_2), view.findViewById(R.id.tv_action_3)};
        }
    }
}
