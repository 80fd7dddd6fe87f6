/*
 * Base for the area picker row binding: it keeps the AreaGroupBean and AreaSelectDialog variables
 * and the nameText view. The subclass constructor finds nameText in the layout and passes it in,
 * so callers can reach the label directly.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.norvitec.smartlife.ui.main.family.selectArea.AreaSelectDialog;
import com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean;

public abstract class ItemSelectSubareaBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected AreaGroupBean areaGroup;
    @Bindable
    protected AreaSelectDialog handler;
    @NonNull
    public final TextView nameText;

    protected ItemSelectSubareaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }
}
