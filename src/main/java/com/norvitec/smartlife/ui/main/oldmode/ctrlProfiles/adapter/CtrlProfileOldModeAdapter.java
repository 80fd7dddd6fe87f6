/*
 * Shows one row per profile in the caller's list and reads that list live on each bind. A tap only
 * posts a RunCtrlProfileEvent on the default EventBus, so whichever subscriber receives it does
 * the running.
 */
package com.norvitec.smartlife.ui.main.oldmode.ctrlProfiles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.event.RunCtrlProfileEvent;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 老人模式的情景列表：每行一个情景，点击即执行（RunCtrlProfileEvent）。
 */
public class CtrlProfileOldModeAdapter extends RecyclerView.Adapter<CtrlProfileOldModeAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's list, kept by reference. After the caller changes it, notify this adapter, or
     * getItemCount and the bound rows fall out of step.
     */
    private final List<CtrlProfilesResponse> profiles;

    public CtrlProfileOldModeAdapter(Context context, List<CtrlProfilesResponse> profiles) {
        this.context = context;
        this.profiles = profiles;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params but leaves
        // attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ctrl_profile_oldmode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CtrlProfilesResponse profile = profiles.get(position);
        holder.nameText.setText(profile.getName());
        // The listener captures the profile bound just now. A recycled row replaces its listener
        // on each bind, so a tap always sends the profile currently shown.
        holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new RunCtrlProfileEvent(profile.getId(), profile.getName())));
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;

        ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_ctrl_profile_name);
        }
    }
}
