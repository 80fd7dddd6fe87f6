/*
 * Binds the camera test panel. The device name, showCover and showCameraView observables are
 * registered as local fields 0 to 2. Their changes and setViewModel set bits in mDirtyFlags and
 * request a rebind. executeBindings then writes the name and shows or hides the cover frame,
 * player container and delete button. Three click callbacks are attached on a full rebind, and
 * each forwards the tapped view to the model's onClick.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The camera test panel: the device name, the cover with its play button while showCover, and the
 * player container with its close button while showCameraView; the taps go to the view model.
 */
public class FragmentDeviceEditCameraTestBindingImpl extends FragmentDeviceEditCameraTestBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four superclass views' ids to slots 3 to 6; slots 0 to 2, the root, the name
        // text and the cover frame, are not in this table and are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_camera_play, 3);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.tv_play_icon, 4);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.fl_content, 5);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_camera_delete, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Source ids 1, 2 and 3 belong to the cover play image, the play icon text and the delete
     * image, in the order they are attached in executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flag: one bit per observable and variable, 0x10L for a full rebind
    private long mDirtyFlags = -1L;

    public FragmentDeviceEditCameraTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, name text, cover frame, play image, play icon, player container and
        // delete image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceEditCameraTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots for device name (0), showCover (1) and showCameraView
        // (2).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        // The callbacks already exist here, so the full rebind this schedules can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is bit 4, the full rebind, above bits 0 to 2 for the observables and bit 3 for
            // the view model.
            mDirtyFlags = 0x10L;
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
        // 23 is the id of the viewModel variable; any other id returns false, and nothing is
        // stored.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditCameraTestFragment.CameraTestViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditCameraTestFragment.CameraTestViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 3 records the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // For example, a showCameraView change arrives as localFieldId 2 and sets 0x4;
            // returning true reports that the change was taken.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a change during the pass sets fresh bits for
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditCameraTestFragment.CameraTestViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> deviceName = viewModel != null ? viewModel.deviceName : null;
        // These fields are read directly from the model rather than through getters; each
        // registration replaces the observable that held its slot before.
        updateRegistration(0, deviceName);
        androidx.databinding.ObservableBoolean showCover = viewModel != null ? viewModel.showCover : null;
        updateRegistration(1, showCover);
        androidx.databinding.ObservableBoolean showCameraView = viewModel != null ? viewModel.showCameraView : null;
        updateRegistration(2, showCameraView);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (deviceName != null ? deviceName.get() : null));
        // The cover frame follows showCover; with no view model it gets false.
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.mboundView2, (showCover != null ? showCover.get() : false));
        // One value drives both the player container and the delete button, so they appear and
        // disappear together; with no view model both get false.
        boolean cameraShown = (showCameraView != null ? showCameraView.get() : false);
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.flContent, cameraShown);
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.ivCameraDelete, cameraShown);
        // Only the full-rebind bit attaches the listeners, so they are set once after
        // invalidateAll and then read mViewModel when tapped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivCameraPlay.setOnClickListener(mCallback1);
            this.tvPlayIcon.setOnClickListener(mCallback2);
            this.ivCameraDelete.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditCameraTestFragment.CameraTestViewModel viewModel = mViewModel;
        // A tap before any view model is set does nothing.
        if (viewModel == null) {
            return;
        }
        // All three ids make the same call with the tapped view as its argument, so onClick
        // receives which of the play image, play icon or delete image was hit.
        switch (sourceId) {
            case 1:
                viewModel.onClick(callbackArg_0);
                break;
            case 2:
                viewModel.onClick(callbackArg_0);
                break;
            case 3:
                viewModel.onClick(callbackArg_0);
                break;
        }
    }
}
