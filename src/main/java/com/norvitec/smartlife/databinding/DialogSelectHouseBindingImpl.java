/*
 * Sizes the house selection dialog from a bound Size. Calling setSize, or changing the size's
 * observable width or height, marks the binding dirty and asks for a rebind; executeBindings then
 * copies both values onto the root LinearLayout's layout params. Both observables are registered
 * again on each pass, so swapping in a new Size moves the listeners to the new object. The close
 * button and the house list are only looked up by id and get no bound values.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The house selection dialog: its close button and house list, sized by the size variable.
 */
public class DialogSelectHouseBindingImpl extends DialogSelectHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitec.smartlife.R.id.dialog_select_house_close, 1);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.dialog_house_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag: 0x1L for the size and its observed width and height, 0x2L for a full rebind
    private long mDirtyFlags = -1L;

    public DialogSelectHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at 0, the close button at 1 and the list at 2. The last
        // two are found through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSelectHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one each for the width and height observables registered
        // in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the id that setSize also reports through notifyPropertyChanged is accepted. Any
        // other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (21 == variableId) {
            setSize((com.norvitec.smartlife.ui.main.home.dialog.SelectHouseDialog.Size) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setSize(@Nullable com.norvitec.smartlife.ui.main.home.dialog.SelectHouseDialog.Size size) {
        this.mSize = size;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // The rebind is scheduled rather than run at once, so several calls in a row are folded
        // into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is size.width, 1 size.height: either change sizes the dialog again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.home.dialog.SelectHouseDialog.Size size = mSize;
        // With no size, both registrations are given null, which drops any listener left over from
        // an earlier Size.
        updateRegistration(0, size == null ? null : size.width);
        updateRegistration(1, size == null ? null : size.height);
        if (size != null) {
            // Reusing the existing params keeps the other layout fields the parent set. A fresh
            // ViewGroup.LayoutParams is built only when the root has none yet. A null size leaves
            // the current dimensions as they are.
            android.view.ViewGroup.LayoutParams params = this.mboundView0.getLayoutParams();
            if (params == null) {
                this.mboundView0.setLayoutParams(new android.view.ViewGroup.LayoutParams(size.width.get(), size.height.get()));
            } else {
                params.width = size.width.get();
                params.height = size.height.get();
                this.mboundView0.setLayoutParams(params);
            }
        }
    }
}
