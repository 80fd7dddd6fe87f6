/*
 * Declares a house row of the selection dialog: the nameText TextView as a public final field,
 * plus bindable house and handler values, the handler being the SelectHouseDialog itself. Getters
 * read the fields, and the setters are abstract.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.smartlife.ui.main.home.dialog.SelectHouseDialog;

/**
 * One house of the house selection dialog.
 */
public abstract class ItemSelectHouseBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @Bindable
    protected HouseBean house;
    /**
     * Holding the dialog keeps a reference to it for as long as the binding holds this field.
     */
    @Bindable
    protected SelectHouseDialog handler;

    /**
     * The name view is passed in by the subclass and fixed for the life of the binding.
     */
    protected ItemSelectHouseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setHouse(@Nullable HouseBean house);

    @Nullable
    public HouseBean getHouse() {
        return house;
    }

    public abstract void setHandler(@Nullable SelectHouseDialog handler);

    @Nullable
    public SelectHouseDialog getHandler() {
        return handler;
    }
}
