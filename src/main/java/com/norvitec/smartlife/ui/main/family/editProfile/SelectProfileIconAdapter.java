/*
 * Horizontal strip of profile icons taken from IconUtils, with at most one highlighted. Positions
 * are 0-based while IconUtils indices are 1-based. getIconPosition therefore subtracts one when
 * restoring a stored icon, and a tap adds one before telling the view model.
 */
package com.norvitec.smartlife.ui.main.family.editProfile;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.icon.IconUtils;
import com.norvitec.smartlife.widget.layout.SquareRelativeLayout;

public class SelectProfileIconAdapter extends RecyclerView.Adapter<SelectProfileIconAdapter.ViewHolder> {
    private Context context;
    /**
     * -1 means no icon is highlighted.
     */
    private int selectedIndex = -1;
    private int[] iconResIds;
    /**
     * The view model that receives icon taps; it is set after the view model is created, not in
     * the constructor.
     */
    private ProfileEditViewModel listener;

    public SelectProfileIconAdapter(Context context) {
        this.context = context;
        this.iconResIds = IconUtils.getIconResIds();
    }

    public int getIconPosition(String icon) {
        if (!TextUtils.isEmpty(icon)) {
            // E.g. an icon whose IconUtils index is 3 highlights position 2 and returns 2 for
            // scrolling.
            selectedIndex = IconUtils.getIconIndex(icon) - 1;
            notifyDataSetChanged();
        } else {
            // An empty icon yields position 0 for scrolling only; nothing is selected or redrawn, the
            // listener is not told, and the response icon stays empty.
            selectedIndex = -1;
            return 0;
        }
        return selectedIndex;
    }

    public void setListener(ProfileEditViewModel listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_profile_edit_icon_recyclerview, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions stay within iconResIds because getItemCount is its length.
        holder.mProfileIconIv.setImageResource(iconResIds[position]);
        if (selectedIndex == position) {
            holder.mSceneView.setBackgroundResource(R.drawable.bg_item_profile_edit_select_icon_selected);
        } else {
            holder.mSceneView.setBackgroundResource(R.drawable.bg_item_profile_edit_select_icon_normal);
        }

        // The listener must already be set; the whole list is redrawn so the previous highlight
        // clears.
        holder.mSceneView.setOnClickListener(view -> {
            selectedIndex = position;
            notifyDataSetChanged();
            listener.setIconIndex(selectedIndex + 1);
        });
    }

    @Override
    public int getItemCount() {
        return iconResIds.length;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_profile_icon)
        ImageView mProfileIconIv;
        @BindView(R.id.rl_profile)
        SquareRelativeLayout mSceneView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
