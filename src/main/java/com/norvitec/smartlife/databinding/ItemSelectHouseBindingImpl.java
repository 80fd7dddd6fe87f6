/*
 * Binds one row of a house picker. It shows a HouseBean's alias, or its name when the alias is
 * empty, and marks the row as chosen when the house id equals the value in the SelectHouseDialog's
 * selectedHouseId observable. The dialog is both the click handler and the source of the
 * selection. executeBindings registers on that observable, so when the dialog changes its
 * selection, each bound row recolours, reselects and rechecks itself without any setter call.
 * Dirty bits are 0x1 for the selection value, 0x2 for the house, 0x4 for the handler and 0x8 for a
 * full rebind. A click on the row passes the house back to the dialog's onHouseSelected.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

public class ItemSelectHouseBindingImpl extends ItemSelectHouseBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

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
    private final android.widget.CheckBox mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemSelectHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root LinearLayout at 0, the name TextView at 1 and the CheckBox
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the handler's selectedHouseId
        // observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside masks 0xf and 0xa and is also tested alone for the listener, so
                // a full rebind refreshes everything.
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
        if (49 == variableId) {
            setHouse((com.norvitec.common.model.bean.HouseBean) variable);
        }
        else if (23 == variableId) {
            setHandler((com.norvitec.smartlife.ui.main.home.dialog.SelectHouseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHouse(@Nullable com.norvitec.common.model.bean.HouseBean House) {
        this.house = House;
        synchronized(this) {
            // Bit 0x1 belongs to the observed selection field, so the house uses 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.norvitec.smartlife.ui.main.home.dialog.SelectHouseDialog Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerSelectedHouseId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerSelectedHouseId(androidx.databinding.ObservableField<java.lang.String> HandlerSelectedHouseId, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; returning true makes
        // the base class schedule a rebind.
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
        com.norvitec.smartlife.ui.main.home.dialog.SelectHouseDialog handler = this.handler;
        java.lang.String houseAliasJavaLangObjectNullHouseName = null;
        boolean houseIdEqualsHandlerSelectedHouseId = false;
        java.lang.String houseAlias = null;
        java.lang.String houseName = null;
        com.norvitec.common.model.bean.HouseBean house = this.house;
        int nameTextTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> handlerSelectedHouseId = null;
        java.lang.String houseId = null;
        java.lang.String handlerSelectedHouseIdGet = null;
        boolean houseAliasJavaLangObjectNull = false;



        // The whole mask 0xf applies because the selection check uses the house id, the handler
        // and the handler's current value, and any of them may have changed.
        if ((dirtyFlags & 0xfL) != 0) {


            // The alias and whether it is empty are evaluated only when the house changed or a
            // full rebind was requested.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read house != null ? house.alias : null
                    houseAlias = (house != null) ? house.getAlias() : null;
                    // read TextUtils.isEmpty(house != null ? house.alias : null)
                    houseAliasJavaLangObjectNull = android.text.TextUtils.isEmpty(houseAlias);
                if((dirtyFlags & 0xaL) != 0) {
                    // Bit 0x80 records an empty alias, so the name is fetched further down only
                    // when it will actually be shown.
                    if(houseAliasJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }


                // read house != null ? house.id : null
                houseId = (house != null) ? house.getId() : null;
                // read handler.selectedHouseId
                handlerSelectedHouseId = (handler != null) ? handler.selectedHouseId : null;

            // Registering on every pass moves the listener to the current handler's field; passing
            // null when there is no handler drops the earlier registration.
            updateRegistration(0, handlerSelectedHouseId);


                // With no handler or no field the selection stays null. The match needs a non-null
                // house id: id "h1" against selection "h1" gives true, and a null id against a
                // null selection gives false.
                if (handlerSelectedHouseId != null) {
                    // read handler.selectedHouseId.get()
                    handlerSelectedHouseIdGet = (java.lang.String) handlerSelectedHouseId.get();
                }


                // read house.id.equals(handler.selectedHouseId.get())
                houseIdEqualsHandlerSelectedHouseId = (houseId != null) ? houseId.equals(handlerSelectedHouseIdGet) : false;
            if((dirtyFlags & 0xfL) != 0) {
                if(houseIdEqualsHandlerSelectedHouseId) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read house.id.equals(handler.selectedHouseId.get()) ? @color/color_text_primary : @color/color_text_black_01
                nameTextTextColor = ((houseIdEqualsHandlerSelectedHouseId) ? (getColorFromResource(nameText, R.color.color_text_primary)) : (getColorFromResource(nameText, R.color.color_text_black_01)));
        }

        // This is reached only when the alias was found empty in this pass; otherwise houseName
        // stays null because it is not displayed.
        if ((dirtyFlags & 0x80L) != 0) {

                // read house != null ? house.name : null
                houseName = (house != null) ? house.getName() : null;
        }
        // Example: alias "" and name "Home" show "Home"; alias "Main" shows "Main" whatever the
        // name is.
        if ((dirtyFlags & 0xaL) != 0) {

            // read TextUtils.isEmpty(house.alias) ? house.name : house.alias
            houseAliasJavaLangObjectNullHouseName = ((houseAliasJavaLangObjectNull) ? (houseName) : (houseAlias));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, houseAliasJavaLangObjectNullHouseName);
        }
        // Text colour, the root's selected state and the checkbox all come from one comparison, so
        // they are refreshed together whenever any bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            this.nameText.setTextColor(nameTextTextColor);
            com.norvitec.smartlife.binding.BindingAdapters.setSelected(this.mboundView0, houseIdEqualsHandlerSelectedHouseId);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, houseIdEqualsHandlerSelectedHouseId);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind and reads house and handler when
            // clicked.
            this.mboundView0.setOnClickListener(mCallback23);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // house
        com.norvitec.common.model.bean.HouseBean house = this.house;
        // handler
        com.norvitec.smartlife.ui.main.home.dialog.SelectHouseDialog handler = this.handler;



        // house may be null and is passed on as it is; with no handler the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // handler.onHouseSelected(house)
            handler.onHouseSelected(house);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
