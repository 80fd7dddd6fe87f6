/*
 * Declares the bindable values of a room information option row: the CommonOption shown and the
 * HouseInfoHandler bound with it. Getters return the fields unchanged, and the setters are
 * abstract.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.data.model.CommonOption;
import com.norvitec.smartlife.ui.houseEdit.houseInfoSelector.HouseInfoHandler;

/**
 * One option of the room information selector.
 */
public abstract class ItemRoomInfoSelectorBinding extends ViewDataBinding {
    @Bindable
    protected CommonOption option;
    /**
     * The handler is stored like any other variable; no method of it is called in this class.
     */
    @Bindable
    protected HouseInfoHandler handler;

    protected ItemRoomInfoSelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is accepted for the option.
     */
    public abstract void setOption(@Nullable CommonOption option);

    @Nullable
    public CommonOption getOption() {
        return option;
    }

    public abstract void setHandler(@Nullable HouseInfoHandler handler);

    @Nullable
    public HouseInfoHandler getHandler() {
        return handler;
    }
}
