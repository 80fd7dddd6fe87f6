/*
 * RecyclerView adapter that shows each subarea's name in one row. It reports a tapped row, with
 * its position and subarea, to an optional OnAreaClickListener. Rows bind their views through
 * ButterKnife in ViewHolder.
 */
package com.norvitec.smartlife.ui.main.family.selectArea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.R;

import java.util.List;

public class SelectAreaAdapter extends RecyclerView.Adapter<SelectAreaAdapter.ViewHolder> {

    private Context context;
    /**
     * Used directly for both the row count and lookups, so the adapter reflects changes to this
     * list once it is notified.
     */
    public List<SubareaBean> subareas;
    private SelectAreaAdapter.OnAreaClickListener listener;

    public SelectAreaAdapter(Context context, List<SubareaBean> subareas) {
        this.context = context;
        this.subareas = subareas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_area, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is captured when the row is bound; if rows move without a rebind, the click
        // reports the old position.
        final int currPos = position;
        final SubareaBean area = subareas.get(position);
        holder.areaNameTv.setText(area.getName());
        holder.itemView.setOnClickListener(v -> notifyItemSelected(currPos, area, v));
    }

    private void notifyItemSelected(int position, SubareaBean area, View view) {
        // With no listener set, taps do nothing.
        if (listener != null) {
            listener.onAreaClick(position, area);
        }
    }

    @Override
    public int getItemCount() {
        return subareas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_area_name)
        TextView areaNameTv;
        /**
         * This field hides RecyclerView.ViewHolder's itemView, so holder.itemView in
         * onBindViewHolder is the view with id item_view, and that view gets the click listener.
         */
        @BindView(R.id.item_view)
        View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAreaClickListener {
        void onAreaClick(int position, SubareaBean area);
    }

}
