/*
 * Binds a GestureLockViewModel to a gesture-lock screen: a hint text, a sub text, three step
 * indicators and one clickable view that forwards to onActionClick. Each indicator is marked
 * active by comparing the current step with the model's first, second or third step value. The
 * model's hint, subText and step observables are registered as local fields 0, 1 and 2, and their
 * changes set dirty bits 0x1, 0x2 and 0x4. Replacing the model sets 0x8 and invalidateAll sets
 * 0x10. executeBindings snapshots and clears these bits and refreshes only the views whose inputs
 * changed.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.mine.gestureLock.GestureLockViewModel;

/**
 * Implements ClickListener so the click callback on view 4 comes back through
 * _internalCallbackOnClick.
 */
public class ActivityValidationGestureLockBindingImpl extends ActivityValidationGestureLockBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.gesture_lock_view to slot 5 of the bindings array; no binding expression touches
     * it, so its tag is left as is.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gesture_lock_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the sub text and is also marked active for the first step.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Marked active for the third step.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Carries the click listener that forwards to the model's action.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityValidationGestureLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1, 3 and 4 the private text views, 2 the tip view and 5
        // the gesture lock view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityValidationGestureLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields: hint, subText and step, registered in executeBindings
        // under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.wangnan.library.GestureLockView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tipView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Comes after mCallback1 is created so the first pass can attach it to view 4.
        invalidateAll();
    }

    /**
     * Sets only 0x10, which every mask in executeBindings includes. The next pass therefore
     * re-reads the model, re-registers its observables and rewrites every view, including the
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.mine.gestureLock.GestureLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed. Texts become null, and the step and all three step values read as
     * 0, so all three indicators are marked active and clicks do nothing.
     */
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.mine.gestureLock.GestureLockViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the click-listener one, so replacing the model
            // refreshes all texts and step indicators.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration; returning true tells the
        // base class a dirty bit was raised and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStep((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // fieldId 0 is the change id ObservableField reports when its value is set; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits, then re-reads only the model parts whose bits are set: 0x1c
     * for the step, 0x19 for the hint, 0x1a for the sub text. Each observable is re-registered
     * along the way, so a replaced model's old observables stop reaching this binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a change arriving during the pass sets a fresh bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GestureLockViewModel viewModel = this.viewModel;
        java.lang.String viewModelHint = null;
        java.lang.String viewModelSubTextGet = null;
        ObservableField<java.lang.String> viewModelHint1 = null;
        ObservableField<java.lang.String> viewModelSubText1 = null;
        ObservableField<java.lang.Integer> viewModelStep = null;
        int viewModelFirstStep = 0;
        int viewModelSecondStep = 0;
        int viewModelThirdStep = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStep = 0;
        boolean viewModelStepIsFirst = false;
        boolean viewModelStepIsSecond = false;
        boolean viewModelStepIsThird = false;
        java.lang.Integer viewModelStepGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelSecondStep = viewModel.getSecondStep();
                        viewModelFirstStep = viewModel.getFirstStep();
                        viewModelThirdStep = viewModel.getThirdStep();
                        // read viewModel.step
                        viewModelStep = viewModel.getStep();
                    }
                    // Registers the current step observable as local field 2, replacing any
                    // earlier one, so its later set() calls reach onChangeStep.
                    updateRegistration(2, viewModelStep);

                    // read viewModel.step.get()
                    viewModelStepGet = ((viewModelStep != null) ? viewModelStep.get() : null);

                    // A null step unboxes to 0. Example: step values 1, 2 and 3 with a current
                    // step of 2 make only the second indicator, the tip view, active.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStep = ViewDataBinding.safeUnbox(viewModelStepGet);
                    viewModelStepIsSecond = (androidxDatabindingViewDataBindingSafeUnboxViewModelStep == viewModelSecondStep);
                    viewModelStepIsFirst = (androidxDatabindingViewDataBindingSafeUnboxViewModelStep == viewModelFirstStep);
                    viewModelStepIsThird = (androidxDatabindingViewDataBindingSafeUnboxViewModelStep == viewModelThirdStep);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint1 = viewModel.getHint();
                    }
                    // Local field 0; it must match the onFieldChange case that raises 0x1.
                    updateRegistration(0, viewModelHint1);

                    if (viewModelHint1 != null) {
                        // read viewModel.hint.get()
                        viewModelHint = viewModelHint1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subText
                        viewModelSubText1 = viewModel.getSubText();
                    }
                    // Local field 1, which raises 0x2 on change.
                    updateRegistration(1, viewModelSubText1);

                    if (viewModelSubText1 != null) {
                        // read viewModel.subText.get()
                        viewModelSubTextGet = viewModelSubText1.get();
                    }
            }
        }
        // View 1 takes its text from subText here and its active state from the step block below,
        // so it reacts to both.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSubTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setActive(this.mboundView1, viewModelStepIsFirst);
            BindingAdapters.setActive(this.mboundView3, viewModelStepIsThird);
            BindingAdapters.setActive(this.tipView, viewModelStepIsSecond);
        }
        // The listener is attached only on full invalidation, since mCallback1 never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, viewModelHint);
        }
    }

    /**
     * Reached through mCallback1, whose source id is 1. The model is read once into a local so the
     * null check and the call see the same object, and a click with no model is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        GestureLockViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onActionClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
