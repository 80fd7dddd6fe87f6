/*
 * Binds one row of an area picker. It shows an AreaGroupBean's name and, when that group's id
 * equals the AreaSelectDialog's selectedArea observable, colours the name with the primary text
 * colour, marks the row selected and shows the check icon. executeBindings subscribes to
 * selectedArea through registration slot 0, so a selection change in the dialog sets bit 0x1 and
 * refreshes this row without any setter call. Bits 0x2, 0x4 and 0x8 mark the area group, the
 * handler and a full rebind. A click passes the row's area group to the dialog's selectAreaGroup.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

public class ItemSelectSubareaBindingImpl extends ItemSelectSubareaBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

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
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ItemSelectSubareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root LinearLayout at 0, nameText at 1 and the check ImageView at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectSubareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observed selectedArea.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside masks 0xf and 0xa and is tested alone for the listener, so this
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Id 49 stores the area group and 23 the handler; any other id returns false.
        if (49 == variableId) {
            setAreaGroup((com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean) variable);
        }
        else if (23 == variableId) {
            setHandler((com.norvitec.smartlife.ui.main.family.selectArea.AreaSelectDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAreaGroup(@Nullable com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean AreaGroup) {
        this.areaGroup = AreaGroup;
        synchronized(this) {
            // Bit 0x1 belongs to the observed selection, so the area group uses 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.norvitec.smartlife.ui.main.family.selectArea.AreaSelectDialog Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerSelectedArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerSelectedArea(androidx.databinding.ObservableField<java.lang.String> HandlerSelectedArea, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean areaGroup = this.areaGroup;
        java.lang.String handlerSelectedAreaGet = null;
        java.lang.String areaGroupId = null;
        com.norvitec.smartlife.ui.main.family.selectArea.AreaSelectDialog handler = this.handler;
        int nameTextTextColor = 0;
        boolean areaGroupIdEqualsHandlerSelectedAreaGet = false;
        java.lang.String areaGroupName = null;
        int mboundView2AreaGroupIdEqualsHandlerSelectedAreaJavaLangObjectNull80Int0 = 0;
        androidx.databinding.ObservableField<java.lang.String> handlerSelectedArea = null;

        // Selection state depends on the area id, the handler and the handler's current value, so
        // any dirty bit recomputes it.
        if ((dirtyFlags & 0xfL) != 0) {


                // read areaGroup != null ? areaGroup.id : null
                areaGroupId = (areaGroup != null) ? areaGroup.getId() : null;
                // read handler.selectedArea
                handlerSelectedArea = (handler != null) ? handler.selectedArea : null;

            // The registration follows the current handler's field on every pass; with no handler,
            // null drops any earlier listener.
            updateRegistration(0, handlerSelectedArea);


                // Example: id "a1" with selection "a1" selects the row; a null id never matches,
                // not even a null selection.
                if (handlerSelectedArea != null) {
                    // read handler.selectedArea.get()
                    handlerSelectedAreaGet = (java.lang.String) handlerSelectedArea.get();
                }


                // read areaGroup.id.equals(handler.selectedArea.get())
                areaGroupIdEqualsHandlerSelectedAreaGet = (areaGroupId != null) ? areaGroupId.equals(handlerSelectedAreaGet) : false;
            if((dirtyFlags & 0xfL) != 0) {
                if(areaGroupIdEqualsHandlerSelectedAreaGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read areaGroup.id.equals(handler.selectedArea.get()) ? @color/color_text_primary : @color/color_text_black_01
                nameTextTextColor = ((areaGroupIdEqualsHandlerSelectedAreaGet) ? (getColorFromResource(nameText, R.color.color_text_primary)) : (getColorFromResource(nameText, R.color.color_text_black_01)));


                // read areaGroup.id.equals(handler.selectedArea.get()) ? 0 : 8
                mboundView2AreaGroupIdEqualsHandlerSelectedAreaJavaLangObjectNull80Int0 = ((areaGroupIdEqualsHandlerSelectedAreaGet) ? (0) : 8);
        }
        // The name depends only on the area group, so a change to the handler or the selection
        // leaves the label as it is.
        if ((dirtyFlags & 0xaL) != 0) {

                // read areaGroup != null ? areaGroup.name : null
                areaGroupName = (areaGroup != null) ? areaGroup.getName() : null;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, areaGroupName);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Colour, selected state and icon visibility come from the same comparison and are
            // refreshed together.
            this.nameText.setTextColor(nameTextTextColor);
            com.norvitec.smartlife.binding.BindingAdapters.setSelected(this.mboundView0, areaGroupIdEqualsHandlerSelectedAreaGet);
            // 0 and 8 are View.VISIBLE and View.GONE, so the check icon appears only on the
            // selected row and takes no space on the others.
            this.mboundView2.setVisibility(mboundView2AreaGroupIdEqualsHandlerSelectedAreaJavaLangObjectNull80Int0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set once and reads handler and areaGroup at the moment of the click.
            this.mboundView0.setOnClickListener(mCallback13);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.norvitec.smartlife.ui.main.family.selectArea.AreaSelectDialog handler = this.handler;
        // areaGroup
        com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean areaGroup = this.areaGroup;



        // areaGroup may be null and is passed on as it is; with no handler the click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // handler.selectAreaGroup(areaGroup)
            handler.selectAreaGroup(areaGroup);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
