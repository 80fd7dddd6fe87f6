/*
 * Wires the older-mode home layout: a DrawerLayout root, a LinearLayout nav view and an included
 * layout_main_older whose own binding does the data work. The class has no variables and no
 * observables. It only forwards invalidation, pending checks, the lifecycle owner and binding
 * passes to layoutMain, so any change to this screen's data belongs in the included layout's
 * binding.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The older-mode home screen: a drawer around the included layout_main_older content and the nav view.
 */
public class ActivityMainOlderBindingImpl extends ActivityMainOlderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the number of bound views; the include is declared on the view at index 0, and its
        // root lands at index 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_main_older"}, new int[] {1}, new int[] {com.norvitec.smartlife.R.layout.layout_main_older});
        sViewsWithIds = null;
    }
    // dirty flag: one bit per observable and variable, 0x1L for a full rebind
    private long mDirtyFlags = -1L;

    public ActivityMainOlderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainOlderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; bindings 0, 1 and 2 become drawerLayout, layoutMain and navView on
        // the base class.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.norvitec.smartlife.databinding.LayoutMainOlderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.drawerLayout.setTag(null);
        // Registers layoutMain as a binding contained in this one.
        setContainedBinding(this.layoutMain);
        this.navView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidation cascades, so the included layout also rebinds in full.
        layoutMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (layoutMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        layoutMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each pass does one thing: run the included binding's pending bindings.
        executeBindingsOn(layoutMain);
    }
}
