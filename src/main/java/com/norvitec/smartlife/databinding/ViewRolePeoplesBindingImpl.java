/*
 * Binds one RolePeopleInfo to a member-list section. The section has a root LinearLayout shown
 * only while the info has people, a role label, a member count and a SwipeMenuRecyclerView. Its
 * layout maps from an array of root views. The info is a variable (bit 0x2) and an observable in
 * slot 0 (bit 0x1), so both replacing it and a change it reports run executeBindings again.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One role section of the member list: role name and member count over the members list, shown
 * while the RolePeopleInfo has people.
 */
public class ViewRolePeoplesBindingImpl extends ViewRolePeoplesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag: one bit per observable and variable, 0x4L for a full rebind
    private long mDirtyFlags = -1L;

    public ViewRolePeoplesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // This mapBindings overload takes the array of root views and fills four slots: slot 0 the
        // LinearLayout, slots 1 and 2 the texts, slot 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRolePeoplesBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root view becomes the binding's root, with one observable slot for the
        // RolePeopleInfo.
        super(bindingComponent, root[0], 1
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Tags every view in the root array, not only the first, so each can be traced back to
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 33 is the only accepted variable; any other id returns false.
        if (33 == variableId) {
            setRoleInfo((com.norvitec.smartlife.ui.main.mine.peoples.RolePeopleInfo) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setRoleInfo(@Nullable com.norvitec.smartlife.ui.main.mine.peoples.RolePeopleInfo roleInfo) {
        this.mRoleInfo = roleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // Slot 0 is the only registration, so a change in the RolePeopleInfo sets 0x1.
            mDirtyFlags |= 1L << localFieldId;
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
        com.norvitec.smartlife.ui.main.mine.peoples.RolePeopleInfo roleInfo = mRoleInfo;
        updateRegistration(0, roleInfo);
        // A null info counts as having no people, so setVisible receives false, and the label and
        // count are cleared.
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.mboundView0, roleInfo != null && roleInfo.getHasPeople());
        // The role value goes through LabelFormatter.getRoleText to become the display text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, roleInfo != null ? com.norvitec.smartlife.util.label.LabelFormatter.getRoleText(roleInfo.getRole()) : null);
        // String.valueOf renders the count as text, so a count of 3 shows as "3".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, roleInfo != null ? String.valueOf(roleInfo.getCount()) : null);
    }
}
