/*
 * Declares the older-mode home binding, which holds the menu button and the control-profile entry
 * as public final views and no bindable variables.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The older-mode home content: the menu button and the control profile entry.
 */
public abstract class LayoutMainOlderBinding extends ViewDataBinding {
    /**
     * Public so the hosting screen can attach its own handlers; this binding sets no listeners on
     * these views.
     */
    @NonNull
    public final ImageView btnMenu;
    @NonNull
    public final TextView btnCtrlProfile;

    protected LayoutMainOlderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView btnMenu, TextView btnCtrlProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenu = btnMenu;
        this.btnCtrlProfile = btnCtrlProfile;
    }
}
