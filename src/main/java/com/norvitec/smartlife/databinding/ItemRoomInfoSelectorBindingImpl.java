/*
 * Binds one option row: it shows a CommonOption's name in the row's TextView, and a click on the
 * row passes that option to a HouseInfoHandler. Each setter records its variable as a bit in
 * mDirtyFlags (0x1 for the option, 0x2 for the handler) and requests a rebind. invalidateAll sets
 * 0x4, which forces every view update and is the only path that attaches the click listener.
 * executeBindings reads the flags once, clears them, and updates the text only when the option
 * changed or a full rebind was requested.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRoomInfoSelectorBindingImpl extends ItemRoomInfoSelectorBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ItemRoomInfoSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: the root LinearLayout at 0 and the TextView at 1. sViewsWithIds is
        // null because every bound view is found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRoomInfoSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own matches both masks in executeBindings, so the pass after
                // construction sets both the text and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 goes to setOption and 23 to setHandler; any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (49 == variableId) {
            setOption((com.norvitec.smartlife.data.model.CommonOption) variable);
        }
        else if (23 == variableId) {
            setHandler((com.norvitec.smartlife.ui.houseEdit.houseInfoSelector.HouseInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable com.norvitec.smartlife.data.model.CommonOption Option) {
        this.option = Option;
        synchronized(this) {
            // The lock matches the one in executeBindings, so this bit cannot be lost while that
            // method clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.norvitec.smartlife.ui.houseEdit.houseInfoSelector.HouseInfoHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes only arrive through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionName = null;
        com.norvitec.smartlife.data.model.CommonOption option = this.option;
        com.norvitec.smartlife.ui.houseEdit.houseInfoSelector.HouseInfoHandler handler = this.handler;

        // The handler bit 0x2 is not in this mask because only the click path reads the handler; a
        // handler change alone leaves every view as it is.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null option leaves optionName null, and that null is passed to setText.
                if (option != null) {
                    // read option.getName()
                    optionName = option.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, optionName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // option
        com.norvitec.smartlife.data.model.CommonOption option = this.option;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.norvitec.smartlife.ui.houseEdit.houseInfoSelector.HouseInfoHandler handler = this.handler;



        // option and handler were taken as locals above; a null handler makes the click do
        // nothing, and a null option is forwarded as is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // handler.onOptionClick(option)
            handler.onOptionClick(option);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
