/*
 * Feeds a RecyclerView with home tabs. Each tab is shown either as a service tile with an icon, a
 * name and a background colour taken from its position, or as a placeholder tile. A click goes to
 * one OnHomeTabClickListener with the activity class to open and a type string: a service tile
 * sends its service's values, and a placeholder sends FavModuleActivity with no type.
 */
package com.norvitec.smartlife.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.home.favModule.FavModuleActivity;
import com.norvitec.smartlife.ui.main.home.model.local.HomeTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * DESC: 首页TAB适配器
 */
public class HomeTabAdapter extends RecyclerView.Adapter<HomeTabAdapter.ViewHolder> {

    private List<HomeTabBean> tabs = new ArrayList<>();
    private Context context;
    private OnHomeTabClickListener clickListener = null;

    public HomeTabAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself and does not notify the adapter, so the caller must trigger a
     * refresh. The list must not be null, because getItemCount calls size on it.
     */
    public void setTabs(List<HomeTabBean> tabs) {
        this.tabs = tabs;
    }

    public void setOnHomeTabClickListener(OnHomeTabClickListener onHomeTabClickListener) {
        this.clickListener = onHomeTabClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_tab, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final HomeTabBean tab = tabs.get(i);
        // A tab with no service is drawn as a placeholder even when it is not flagged as one.
        if (tab.isPlaceholder() || tab.getService() == null) {
            // Both visibilities and the click listener are set on every bind because recycled
            // holders may still show the other state.
            viewHolder.homeTabServiceView.setVisibility(View.GONE);
            viewHolder.homeTabPlaceholderView.setVisibility(View.VISIBLE);
            viewHolder.homeTabPlaceholderView.setOnClickListener(v -> onPlaceholderClick(v));
        } else {
            viewHolder.homeTabServiceView.setVisibility(View.VISIBLE);
            viewHolder.homeTabPlaceholderView.setVisibility(View.GONE);
            viewHolder.homeTabIv.setImageResource(tab.getIcon());
            viewHolder.homeTabName.setText(tab.getService().text);
            viewHolder.homeTabServiceView.setOnClickListener(v -> onServiceClick(tab, v));
            // Colours cycle by absolute position, placeholders included: positions 0, 1, 2 and 3
            // get dark blue, light blue, yellow and dark blue.
            switch (i % 3) {
                case 0:
                    viewHolder.homeTabServiceView.setBackgroundResource(R.drawable.bg_home_tab_dark_blue);
                    break;
                case 1:
                    viewHolder.homeTabServiceView.setBackgroundResource(R.drawable.bg_home_tab_light_blue);
                    break;
                case 2:
                    viewHolder.homeTabServiceView.setBackgroundResource(R.drawable.bg_home_tab_yellow);
                    break;
                default:
                    break;
            }
        }
    }

    private void onPlaceholderClick(View view) {
        if (clickListener != null) {
            clickListener.onHomeTabClick(FavModuleActivity.class, null);
        }
    }

    private void onServiceClick(HomeTabBean bean, View view) {
        if (clickListener != null) {
            clickListener.onHomeTabClick(bean.getService().activityClass, bean.getService().str);
        }
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These ids must match the lookups in HomeTabAdapter$ViewHolder_ViewBinding, which
         * ButterKnife.bind uses to fill the fields.
         */
        @BindView(R.id.view_home_tab_service)
        LinearLayout homeTabServiceView;
        @BindView(R.id.iv_home_tab_icon)
        ImageView homeTabIv;
        @BindView(R.id.tv_home_tab_name)
        TextView homeTabName;
        @BindView(R.id.tv_home_tab_name_en)
        TextView homeTabNameEn;
        @BindView(R.id.view_home_tab_placeholder)
        FrameLayout homeTabPlaceholderView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * cls is the activity to open, and type is the service's str value, or null for the
     * placeholder.
     */
    public interface OnHomeTabClickListener {
        void onHomeTabClick(Class<?> cls, String type);
    }
}
