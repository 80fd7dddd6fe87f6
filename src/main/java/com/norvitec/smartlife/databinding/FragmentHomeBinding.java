/*
 * Abstract base for a home screen binding that holds the HomeViewModel variable and public
 * references to the layout's views with ids, so callers can reach them without lookups.
 * FragmentHomeBindingImpl fills these through this constructor and does the binding work.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.norvitec.smartlife.ui.main.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @Bindable
    protected HomeViewModel mViewModel;

    // views
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final Banner homeBanner;
    @NonNull
    public final ImageView ivHomeNotification;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView rvHomeTab;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RelativeLayout rlHomeTop;
    @NonNull
    public final TextView tvMore;
    /**
     * _localFieldate is handed to ViewDataBinding as the number of observable fields the subclass
     * tracks, 4 for FragmentHomeBindingImpl. The view references are stored once and never
     * reassigned.
     */
    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldate,
          FrameLayout flContent,
          Banner homeBanner,
          ImageView ivHomeNotification,
          NestedScrollView nestedScrollView,
          RecyclerView rvHomeTab,
          RecyclerView rvList,
          RelativeLayout rlHomeTop,
          TextView tvMore) {
        super(_bindingComponent, _root, _localFieldate);
        this.flContent = flContent;
        this.homeBanner = homeBanner;
        this.ivHomeNotification = ivHomeNotification;
        this.nestedScrollView = nestedScrollView;
        this.rvHomeTab = rvHomeTab;
        this.rvList = rvList;
        this.rlHomeTop = rlHomeTop;
        this.tvMore = tvMore;
    }
}
