/*
 * Exposes the swipe refresh layout, the load-more wrapper and the placeholder view of a paged list
 * layout, together with the LoadMoreController that drives them. A subclass passes the views to
 * the constructor and implements setViewModel, and getViewModel returns the controller it stored.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper;
import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.smartlife.ui.common.baseLoadMore.LoadMoreController;

/**
 * A pull-to-refresh, load-more list with its placeholder.
 */
public abstract class ActivityBaseLoadMoreBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final SwipeToLoadLayoutWrapper swipeToLoadLayoutWrapper;
    @NonNull
    public final PlaceholderView placeholderView;
    /**
     * Null until setViewModel stores a controller.
     */
    @Bindable
    protected LoadMoreController mViewModel;

    /**
     * The views arrive already located by the subclass; _localFieldCount is the number of
     * observables the base binding may watch.
     */
    protected ActivityBaseLoadMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout swipeRefreshLayout, SwipeToLoadLayoutWrapper swipeToLoadLayoutWrapper, PlaceholderView placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeToLoadLayoutWrapper = swipeToLoadLayoutWrapper;
        this.placeholderView = placeholderView;
    }

    public abstract void setViewModel(@Nullable LoadMoreController viewModel);

    @Nullable
    public LoadMoreController getViewModel() {
        return mViewModel;
    }
}
