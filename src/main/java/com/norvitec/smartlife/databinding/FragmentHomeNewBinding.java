/*
 * Abstract base for a newer home screen binding, holding the HomeViewModel variable and public
 * references to thirteen views, among them a banner, an info center, a refresh layout, a swipe
 * menu list, a state frame and a toolbar. The constructor stores every view once, and a subclass
 * must supply setViewModel to store the model and bind it. Callers reach the views through these
 * fields instead of looking them up.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.youth.banner.Banner;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.ui.main.home.HomeViewModel;
import com.norvitec.smartlife.ui.main.home.infoCenter.InfoCenterLayout;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {

    @Bindable
    protected HomeViewModel mViewModel;

    // views
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout llInfoBar;
    @NonNull
    public final InfoCenterLayout infoCenter;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ZyRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView tabRecycler;
    @NonNull
    public final SwipeMenuRecyclerView menuRecycler;
    @NonNull
    public final StateFrameLayout stateFrame;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * Declared abstract, so every concrete binding for this layout must accept a model, and a null
     * model must be handled there.
     */
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);
    /**
     * _localFieldate is handed to ViewDataBinding as the number of observable fields the subclass
     * tracks. The thirteen view arguments are stored as is, so the subclass must pass the correct
     * view for each.
     */
    protected FragmentHomeNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldate,
          FrameLayout flContent,
          Banner banner,
          LinearLayout llInfoBar,
          InfoCenterLayout infoCenter,
          ImageView messageIcon,
          NestedScrollView scrollView,
          ZyRefreshLayout refreshLayout,
          RecyclerView tabRecycler,
          SwipeMenuRecyclerView menuRecycler,
          StateFrameLayout stateFrame,
          Toolbar toolbar,
          TextView titleText,
          RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldate);
        this.flContent = flContent;
        this.banner = banner;
        this.llInfoBar = llInfoBar;
        this.infoCenter = infoCenter;
        this.messageIcon = messageIcon;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.tabRecycler = tabRecycler;
        this.menuRecycler = menuRecycler;
        this.stateFrame = stateFrame;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
    }
}
