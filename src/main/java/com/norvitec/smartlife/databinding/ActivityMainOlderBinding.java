/*
 * Declares the view fields for the older main activity layout: a drawer, the binding of an
 * included main layout and a navigation view, all assigned once in the constructor.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ActivityMainOlderBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LayoutMainOlderBinding layoutMain;
    @NonNull
    public final View navView;

    protected ActivityMainOlderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       DrawerLayout drawerLayout, LayoutMainOlderBinding layoutMain, View navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.layoutMain = layoutMain;
        // Registers the included layout's binding as contained by this one, so it is managed
        // through this parent binding.
        setContainedBinding(this.layoutMain);
        this.navView = navView;
    }
}
