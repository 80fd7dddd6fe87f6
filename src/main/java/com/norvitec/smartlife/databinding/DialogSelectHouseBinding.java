/*
 * References the house selection dialog's close button and house list, and holds a bindable
 * SelectHouseDialog.Size that drives the dialog's dimensions. A subclass implements setSize.
 * getSize reads the field back and returns null until a size has been set.
 */
package com.norvitec.smartlife.databinding;

import com.norvitec.smartlife.ui.main.home.dialog.SelectHouseDialog.Size;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The house selection dialog: its close button and house list, sized by the size variable.
 */
public abstract class DialogSelectHouseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogSelectHouseClose;
    @NonNull
    public final RecyclerView dialogHouseList;
    @Bindable
    protected Size mSize;

    /**
     * Passes the local field count up so ViewDataBinding can track the observables a subclass
     * watches, then keeps the two views.
     */
    protected DialogSelectHouseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView dialogSelectHouseClose, RecyclerView dialogHouseList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogSelectHouseClose = dialogSelectHouseClose;
        this.dialogHouseList = dialogHouseList;
    }

    public abstract void setSize(@Nullable Size size);

    @Nullable
    public Size getSize() {
        return mSize;
    }
}
