/*
 * Holds typed references to the passcode list screen's views: the toolbar with its back button,
 * title, right-hand text and images, a ZyRefreshLayout and a swipe-menu recycler view. A subclass
 * locates the views and passes them to the constructor once, and the fields are final, so they
 * cannot be replaced afterwards.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityPasscodeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView ivAddLock;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivToolbarRightImg;

    @NonNull
    public final com.norvitec.smartlife.widget.ZyRefreshLayout refreshLayout;

    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView rvPasscode;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final TextView tvToolbarRightText;

    @NonNull
    public final TextView tvToolbarTitle;

    protected ActivityPasscodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAddLock
            , ImageView ivBack
            , ImageView ivToolbarRightImg
            , com.norvitec.smartlife.widget.ZyRefreshLayout refreshLayout
            , com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView rvPasscode
            , androidx.appcompat.widget.Toolbar toolbar
            , TextView tvToolbarRightText
            , TextView tvToolbarTitle
    ) {
        // The local field count goes to ViewDataBinding, which sizes its table of observed fields
        // from it; the views are stored only after the base is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddLock = ivAddLock;
        this.ivBack = ivBack;
        this.ivToolbarRightImg = ivToolbarRightImg;
        this.refreshLayout = refreshLayout;
        this.rvPasscode = rvPasscode;
        this.toolbar = toolbar;
        this.tvToolbarRightText = tvToolbarRightText;
        this.tvToolbarTitle = tvToolbarTitle;
    }
}
