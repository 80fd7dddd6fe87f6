/*
 * Renders one row per category from the presenter's list, and each row holds a count label and a
 * non-scrolling two-column grid of that category's devices. The activity swaps the whole list with
 * setDevices and reads it back with getDevices to remove devices in place. The control handler is
 * only passed through to each nested adapter.
 */
package com.norvitec.smartlife.ui.main.home.workingDev;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.WorkingDeviceResponse;

import java.util.List;

/**
 * <p>
 * 工作中设备列表适配器
 */
public class WorkingDeviceAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<WorkingDeviceResponse> devices;
    private WorkingDeviceActivity.ControlHandler handler;

    public WorkingDeviceAdapter(Context context, List<WorkingDeviceResponse> devices, WorkingDeviceActivity.ControlHandler handler) {
        this.devices = devices;
        this.context = context;
        this.handler = handler;
    }

    /**
     * Replaces the list without notifying, so the caller must call notifyDataSetChanged.
     */
    public void setDevices(List<WorkingDeviceResponse> devices) {
        this.devices = devices;
    }

    /**
     * Returns the live list rather than a copy, so the caller's edits change what the next bind
     * shows.
     */
    public List<WorkingDeviceResponse> getDevices() {
        return devices;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_working_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vHolder = (ViewHolder) holder;
        WorkingDeviceResponse response = devices.get(position);
        vHolder.deviceCategoryTv.setText(response.getCategorie());

        // The count is the current size of the category's device list, so a category emptied by
        // removals shows 0.
        vHolder.deviceNum.setText(String.format("%s个已打开", response.getWorking_devs().size()));

        // Vertical scrolling is turned off so the grid does not scroll inside the outer list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        vHolder.deviceCategoryRv.setLayoutManager(gridLayoutManager);
        // Each bind builds a new nested adapter over the same device list object, so removals made
        // through getDevices show up after the outer notifyDataSetChanged.
        vHolder.deviceCategoryRv.setAdapter(new WorkingDeviceSubAdapter(context, response.getWorking_devs(), handler));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_category)
        TextView deviceCategoryTv;
        @BindView(R.id.tv_device_num)
        TextView deviceNum;
        @BindView(R.id.rv_working_device_sub)
        RecyclerView deviceCategoryRv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
