/*
 * Holds the area selection dialog's only referenced view, a RecyclerView of area groups. It
 * declares no bindable variable, so the view itself is all there is to work with.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The area selection dialog: its list of area groups.
 */
public abstract class DialogSelectAreaBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dialogAreaList;

    protected DialogSelectAreaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView dialogAreaList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogAreaList = dialogAreaList;
    }
}
