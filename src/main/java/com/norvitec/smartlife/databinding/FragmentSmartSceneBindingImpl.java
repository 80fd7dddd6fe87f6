/*
 * Builds the smart scene binding. The id table maps the radio group, the two radio buttons and the
 * list to slots 1 to 4, and the root fills slot 0 of a five-slot array. It accepts one variable, a
 * SceneClickHandler under id 23, stored so getViewModel can return it. No view in this layout
 * reads the handler or any observable, so a rebind only clears the flags: 0x1 for the handler and
 * 0x2 for a full rebind.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The smart scenes: environment and daily groups over the scene list; it holds the click handler
 * the list items use.
 */
public class FragmentSmartSceneBindingImpl extends FragmentSmartSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor casts slot 1 to RadioGroup, slots 2 and 3 to RadioButton and slot 4 to
        // RecyclerView, so each number must match its cast.
        sViewsWithIds.put(com.norvitec.smartlife.R.id.rg_smart_scene, 1);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.rb_env, 2);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.rb_daily, 3);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.rv_smart_scene, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag: one bit per observable and variable, 0x2L for a full rebind
    private long mDirtyFlags = -1L;

    public FragmentSmartSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSmartSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because the layout registers no observables.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x2 so a first pass is pending.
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
        // Id 23 is the viewModel variable; any other id returns false, leaving the binding
        // unchanged.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.discovery.smartScene.SmartSceneFragment.SceneClickHandler) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.discovery.smartScene.SmartSceneFragment.SceneClickHandler viewModel) {
        // The handler is only stored here. Marking 0x1 and requesting a rebind produces a pass
        // that, as executeBindings shows, touches no view.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the entire pass, which makes hasPendingBindings false until a
            // setter or invalidateAll marks a bit again.
            mDirtyFlags = 0;
        }
    }
}
