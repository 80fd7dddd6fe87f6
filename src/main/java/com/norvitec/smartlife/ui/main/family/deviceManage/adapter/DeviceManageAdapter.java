/*
 * Flattens one subarea's group map into a single row list (each title string followed by that
 * group's devices) and uses the row's class to choose between the group layout and the device
 * layout. Device rows show name, icon and a state text. In selection mode a tap toggles the device
 * in favDevIdSet and deviceMap. These are the caller's own objects held by reference, so the
 * caller sees every pick without a callback.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.deviceManage.event.DevClickEvent;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.icon.IconUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One subarea's devices under their group titles. In device management (type 0) a tap on a device
 * posts DevClickEvent; in the other types it picks or drops the device in the shared id set and map.
 */
public class DeviceManageAdapter extends RecyclerView.Adapter<DeviceManageAdapter.RowHolder> {
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_DEVICE = 1;

    private final Context context;
    /** Group titles (String) and devices in list order. */
    private final List<Object> rows = new ArrayList<>();
    private final int type;
    /**
     * Ids picked so far; on device rows it decides the activated look.
     */
    private final HashSet<String> favDevIdSet;
    /**
     * Picked devices by id, kept in step with favDevIdSet by the click handler.
     */
    private final HashMap<String, SubareaDeviceAndStateBean> deviceMap;

    public DeviceManageAdapter(Context context, LinkedHashMap<String, List<SubareaDeviceAndStateBean>> deviceGroups,
                               int type, HashSet<String> favDevIdSet,
                               HashMap<String, SubareaDeviceAndStateBean> deviceMap, int deviceNum) {
        this.context = context;
        this.type = type;
        this.favDevIdSet = favDevIdSet;
        this.deviceMap = deviceMap;
        // A null map gives an empty list. Row order follows the map's iteration order, e.g.
        // {A:[d1,d2], B:[d3]} becomes A, d1, d2, B, d3.
        if (deviceGroups != null) {
            for (Map.Entry<String, List<SubareaDeviceAndStateBean>> group : deviceGroups.entrySet()) {
                rows.add(group.getKey());
                rows.addAll(group.getValue());
            }
        }
    }

    /**
     * The adapter is laid out as a vertical list when attached.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A layout manager the caller already set is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Titles are the only String rows, so instanceof is enough to tell the two layouts apart.
        return rows.get(position) instanceof String ? TYPE_GROUP : TYPE_DEVICE;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_GROUP ? R.layout.item_device_manage_group : R.layout.item_device_manage;
        return new RowHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Object row = rows.get(position);
        // Group rows use only nameView and get no click listener.
        if (row instanceof String) {
            holder.nameView.setText((String) row);
            return;
        }
        SubareaDeviceAndStateBean device = (SubareaDeviceAndStateBean) row;
        DeviceStateBean state = device.getDeviceState();
        holder.nameView.setText(device.getName());
        holder.iconView.setImageResource(IconUtils.getDeviceIcon(device.getDevType()));
        // Offline is checked first. Otherwise a status of "1" shows as switched on, and any other
        // status shows as online.
        holder.stateView.setText(AreaTextUtils.isOffline(state) ? "离线" : "1".equals(state.getStatus()) ? "已开启" : "在线");
        // In type 0 a tap only posts the event; the activated look and the shared set and map are
        // not touched.
        if (type == 0) {
            holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new DevClickEvent(device)));
            return;
        }
        // Set on every bind because holders are recycled; a reused row would otherwise keep the
        // previous device's look.
        holder.itemView.setActivated(favDevIdSet.contains(device.getId()));
        holder.itemView.setOnClickListener(v -> {
            // remove returns true when the id was present, so one call both tests for the id and
            // drops it. The map follows the set in both branches.
            if (favDevIdSet.remove(device.getId())) {
                deviceMap.remove(device.getId());
            } else {
                favDevIdSet.add(device.getId());
                deviceMap.put(device.getId(), device);
            }
            // Rebinds just this row so its activated look matches the set. The position is read at
            // tap time because the row may have moved since it was bound.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Both layouts share this holder. Group rows read only nameView, so the other two views are
     * used only for device rows.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final ImageView iconView;
        final TextView stateView;

        RowHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_device_name);
            iconView = view.findViewById(R.id.iv_device_icon);
            stateView = view.findViewById(R.id.tv_device_state);
        }
    }
}
