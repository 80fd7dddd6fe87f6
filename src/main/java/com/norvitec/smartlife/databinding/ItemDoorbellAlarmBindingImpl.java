/*
 * Binds a six-view alarm row: a LinearLayout root holding the day header, time, message, snapshot
 * image and a fifth text view. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, then rewrites every view from the
 * current alarm on each pass without testing which bit was set. The row has no listeners, so the
 * full-rebind bit only forces the first pass.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One doorbell alarm: the day header when the day changes, its time, message and snapshot.
 */
public class ItemDoorbellAlarmBindingImpl extends ItemDoorbellAlarmBinding {

    /**
     * Both null: mapBindings sees no included layouts and no extra id lookups.
     */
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
    /**
     * Day header, shown only for an alarm flagged to start a new day.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Snapshot image, filled from the alarm's thumbnail address by the shared loadImage adapter.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Fifth text view, hidden on every pass.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag: one bit per observable and variable, 0x4L for a full rebind
    private long mDirtyFlags = -1L;

    public ItemDoorbellAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested, matching the casts of slots 0 to 5 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDoorbellAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets 0x4L so a first pass runs; since no step tests a bit, any nonzero value would give
        // the same full write.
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
        // 49 selects obj and 23 selects viewModel; any other id returns false so the caller knows
        // the layout lacks it.
        if (49 == variableId) {
            setObj((com.norvitec.smartlife.ui.main.home.openDoor.lock.model.DeviceAlarm) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellViewModel2) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setObj(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lock.model.DeviceAlarm obj) {
        this.mObj = obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before the rebind is requested so the scheduled pass is not skipped
        // as having nothing pending.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the setters' lock means a set during binding triggers
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.home.openDoor.lock.model.DeviceAlarm obj = mObj;
        // The header shows only when obj is present and getShowDay is true; a null alarm hides it.
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.mboundView1, obj != null && obj.getShowDay());
        // The day text is written even while the header is hidden, so it is already correct if a
        // later alarm shows it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, obj != null ? obj.getDay() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, obj != null ? obj.getFormatTime() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, obj != null ? obj.getMessage() : null);
        // A null alarm passes a null address to the adapter.
        com.norvitec.smartlife.binding.BindingAdapters.loadImage(this.mboundView4, obj != null ? obj.getThumbUrl() : null);
        // Hidden with a constant, independent of the alarm.
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.mboundView5, false);
    }
}
