/*
 * Binds a dimming-light control layout to a DimmingLightViewModel. The constructor locates the
 * views and wires three click callbacks. setViewModel, invalidateAll and the field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, reads only the view-model values whose bits are set, and pushes the
 * results into the views. Bits 0x1 and 0x2 track the observed powerOn and mode fields, 0x4 a new
 * view model and 0x8 a full refresh; clicks return to the view model through
 * _internalCallbackOnClick.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.DimmingLightViewModel;

public class FragmentControlDimmingLightBindingImpl extends FragmentControlDimmingLightBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 12 of the 13-slot bindings array is found by id rather than by binding tag, so the
        // guide line reaches the base class even though nothing is bound to it.
        sViewsWithIds.put(R.id.guide_line, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ConstraintLayout mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    public FragmentControlDimmingLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentControlDimmingLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching registration ids 0 (powerOn) and
        // 1 (mode) in executeBindings and onFieldChange; each cast must read the slot that
        // mapBindings filled for that view.
        super(bindingComponent, root, 2
            , (Guideline) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (SeekBar) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.childModeIcon.setTag(null);
        this.eyeModeIcon.setTag(null);
        this.powerIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.seekBar.setTag(null);
        this.childModeText.setTag(null);
        this.eyeModeText.setTag(null);
        this.powerStateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 3);
        mCallback6 = new ClickCallback(this, 2);
        mCallback7 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value. 0x8 alone is
                // enough because the masks 0xd, 0xe, 0xc and 0x8 in executeBindings all include
                // it, so the next pass refreshes every view and attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set by another thread is
        // not missed.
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
        // Only variable id 23 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (23 == variableId) {
            setViewModel((DimmingLightViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable DimmingLightViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xd, 0xe and 0xc but not 0x8, so a new view model
            // re-reads power, mode and loadOnInit without reattaching the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateRegistration: 0 is viewModel.powerOn and 1
        // is viewModel.mode; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPowerOn((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(ObservableBoolean ViewModelPowerOn, int fieldId) {
        // fieldId 0 reports a change of the observable's whole value; other field ids return false
        // and set no dirty bit, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(ObservableField<String> ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPowerOnGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetChildModeViewModelModeGetEyeMode = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetEyeModeViewModelModeGetChildMode = false;
        String viewModelModeGet = null;
        int viewModelPowerOnField = 0;
        boolean viewModelLoadOnInitBooleanEmptyViewModelLoadOnInit = false;
        DimmingLightViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelPowerOn = null;
        ObservableField<String> viewModelMode = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.powerOn
                    viewModelPowerOn = viewModel.getPowerOn();
                }
                // Registering on every pass moves the listener to the current powerOn object; with
                // no view model a null is registered, which drops the old listener, and power
                // reads as false.
                updateRegistration(0, viewModelPowerOn);

                if (viewModelPowerOn != null) {
                    // read viewModel.powerOn.get()
                    viewModelPowerOnGet = viewModelPowerOn.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPowerOnGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.powerOn.get() ? @string/on : @string/off
                viewModelPowerOnField = ((viewModelPowerOnGet) ? (R.string.on) : (R.string.off));
            }
            if((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.getMode();
                }
                // Same registration rule as for powerOn: the listener follows the current mode
                // object, or is dropped when there is no view model.
                updateRegistration(1, viewModelMode);

                if (viewModelMode != null) {
                    // read viewModel.mode.get()
                    viewModelModeGet = viewModelMode.get();
                }

                // A null mode string leaves both flags false, so neither mode icon is selected.
                // Matching is exact, so "eyeMode" selects only the eye icon and any other string
                // selects neither.
                if (viewModelModeGet != null) {
                    // read viewModel.mode.get().equals("childMode")
                    androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetChildModeViewModelModeGetEyeMode = viewModelModeGet.equals("childMode");
                    // read viewModel.mode.get().equals("eyeMode")
                    androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetEyeModeViewModelModeGetChildMode = viewModelModeGet.equals("eyeMode");
                }
            }
            if((dirtyFlags & 0xcL) != 0) {

                // read !viewModel.loadOnInit, true without a view model
                viewModelLoadOnInitBooleanEmptyViewModelLoadOnInit = viewModel != null ? !viewModel.getLoadOnInit() : true;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh. Each callback reads this.viewModel
            // when clicked, so swapping the view model needs no reattachment.
            this.childModeIcon.setOnClickListener(mCallback5);
            this.eyeModeIcon.setOnClickListener(mCallback7);
            this.powerIcon.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setSelected(this.childModeIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetChildModeViewModelModeGetEyeMode);
            BindingAdapters.setSelected(this.eyeModeIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetEyeModeViewModelModeGetChildMode);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With power off, both mode icons and texts, the slider and the image views in slots
            // 1, 2 and 4 are disabled. The power icon is only marked unselected and keeps its
            // listener, so power can be turned back on.
            BindingAdapters.setEnabledState(this.childModeIcon, viewModelPowerOnGet);
            BindingAdapters.setEnabledState(this.eyeModeIcon, viewModelPowerOnGet);
            BindingAdapters.setSelected(this.powerIcon, viewModelPowerOnGet);
            this.mboundView1.setEnabled(viewModelPowerOnGet);
            this.mboundView2.setEnabled(viewModelPowerOnGet);
            this.mboundView4.setEnabled(viewModelPowerOnGet);
            this.seekBar.setEnabled(viewModelPowerOnGet);
            BindingAdapters.setEnabledState(this.childModeText, viewModelPowerOnGet);
            BindingAdapters.setEnabledState(this.eyeModeText, viewModelPowerOnGet);
            this.powerStateText.setText(viewModelPowerOnField);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setEnabledState(this.mboundView5, viewModelLoadOnInitBooleanEmptyViewModelLoadOnInit);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DimmingLightViewModel viewModel = this.viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // Each case uses the view model read at click time and does nothing when it is null, so
        // clicks before setViewModel are ignored.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.setMode("eyeMode");
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                DimmingLightViewModel viewModel1 = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.togglePower();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                DimmingLightViewModel viewModel2 = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.setMode("childMode");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
