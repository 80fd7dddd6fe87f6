/*
 * Inflates the members layout as a root LinearLayout holding three includes of view_role_peoples.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to those three
 * child bindings. setViewModel stores the model on the base class and marks bit 0x1. The flag word
 * is read and written only under the instance lock.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The house members, one view_role_peoples section per role (owner, administrators, users).
 */
public class ActivityPeoplesBindingImpl extends ActivityPeoplesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 for the root and 1 to 3 for the sections. setIncludes places all
        // three includes under slot 0 and gives each its layout and the bindings index it fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_role_peoples", "view_role_peoples", "view_role_peoples"},
            new int[] {1, 2, 3}, new int[] {com.norvitec.smartlife.R.layout.view_role_peoples,
                com.norvitec.smartlife.R.layout.view_role_peoples, com.norvitec.smartlife.R.layout.view_role_peoples});
        // No view here has an id that needs its own field, so mapBindings gets no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag: one bit per observable and variable, 0x2L for a full rebind
    private long mDirtyFlags = -1L;

    public ActivityPeoplesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of four entries, which the
        // private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPeoplesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norvitec.smartlife.databinding.ViewRolePeoplesBinding) bindings[1]
            , (com.norvitec.smartlife.databinding.ViewRolePeoplesBinding) bindings[2]
            , (com.norvitec.smartlife.databinding.ViewRolePeoplesBinding) bindings[3]
            );
        // The root's binding tag is cleared once the view is stored in its field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the three children as contained bindings ties their rebinds to this parent.
        // executeBindingsOn later runs them within this binding's pass.
        setContainedBinding(this.ownerPeoples);
        setContainedBinding(this.adminPeoples);
        setContainedBinding(this.userPeoples);
        // setRootTag stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Starts with a full rebind, replacing the all-ones starting flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 from setViewModel is replaced by the
            // full-rebind bit 0x2.
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too; otherwise a full rebind here would leave the section
        // views stale.
        ownerPeoples.invalidateAll();
        adminPeoples.invalidateAll();
        userPeoples.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked in the order owner, admin, user. The first one with work returns
        // true without the rest being checked.
        if (ownerPeoples.hasPendingBindings()) {
            return true;
        }
        if (adminPeoples.hasPendingBindings()) {
            return true;
        }
        if (userPeoples.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 23 is handled, cast to PeopleListViewModel; an object of another type throws
        // ClassCastException. Any other id returns false, meaning this layout has no such
        // variable.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.mine.peoples.PeopleListViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.mine.peoples.PeopleListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. notifyPropertyChanged(23) then informs observers
            // of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each section gets the same owner, so it observes under the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ownerPeoples.setLifecycleOwner(lifecycleOwner);
        adminPeoples.setLifecycleOwner(lifecycleOwner);
        userPeoples.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, inside the parent's pass.
        executeBindingsOn(ownerPeoples);
        executeBindingsOn(adminPeoples);
        executeBindingsOn(userPeoples);
    }
}
