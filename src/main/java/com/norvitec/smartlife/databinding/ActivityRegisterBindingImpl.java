/*
 * Binds the sign-up form to a RegisterViewModel in both directions. executeBindings registers five
 * observables as local fields 0 to 4 and, on each pass, writes the three inputs plus the code
 * button's text and enabled state. A change to any observable sets its bit and requests another
 * pass. Edits flow back through three after-change watchers into setFieldText, and five click
 * listeners route taps to the model by source id. Watchers and click listeners are attached only
 * on a full rebind, and the model is looked up at each event, so a later setViewModel redirects
 * events without reattaching.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Sign-up form: cellphone, code and password inputs bound to a RegisterViewModel, the send-code
 * button with its countdown, the clear icons and the register action.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener, com.norvitec.smartlife.generated.callback.AfterTextChanged.TextChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by id; the other bound slots out of the ten are found through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitec.smartlife.R.id.et_cellphone, 2);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.et_password, 3);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_input_clear_password, 5);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_input_clear_account, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextCallback1;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextCallback3;
    // dirty flag: one bit per observable and variable, 0x40L for a full rebind
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots, indexes 0 to 9. Index 0 is the root LinearLayout, and 8 and 9 stay
        // as fields of this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five observable slots match registrations 0 to 4; 0x20 marks the model and 0x40 a
        // full rebind. Bindings 1 to 7 go to the base class in its parameter order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag served only for mapping and is cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.registerButton.setTag(null);
        this.codeEdit.setTag(null);
        this.hintText.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Each click callback carries the source id that _internalCallbackOnClick switches on;
        // executeBindings decides which view receives which id.
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback4 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        mCallback5 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 5);
        // Text source ids 1 to 3 go to phoneEdit, codeEdit and passwordEdit in that order, and
        // onAfterTextChanged maps them to field indexes 0 to 2.
        mTextCallback1 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 1);
        mTextCallback2 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 2);
        mTextCallback3 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 3);
        // Starts with a full rebind, so the first pass sets every view and attaches all the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the bit executeBindings tests before attaching the listeners.
            mDirtyFlags = 0x40L;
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
        // Only id 23 is accepted and cast to RegisterViewModel; any other id returns false.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.register.RegisterViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.register.RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 sits above the five observable bits. The pass that follows rewrites every view
            // anyway, so the bit's role is to keep the flag word non-zero.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // Example: an update to authCodeButtonText (slot 3) sets 1L << 3 = 0x8. Returning true
            // schedules the pass that rewrites the code button's text.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps a change made during this pass as
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.register.RegisterViewModel viewModel = mViewModel;
        // Each observable is read from the model (null without one) and registered at a fixed
        // slot. Re-registering a slot with a different object drops the old listener, so a
        // replaced model is no longer watched.
        androidx.databinding.ObservableField<String> cellphone = viewModel != null ? viewModel.cellphone : null;
        updateRegistration(0, cellphone);
        androidx.databinding.ObservableField<String> authCode = viewModel != null ? viewModel.authCode : null;
        updateRegistration(1, authCode);
        androidx.databinding.ObservableField<String> password = viewModel != null ? viewModel.password : null;
        updateRegistration(2, password);
        androidx.databinding.ObservableField<String> buttonText = viewModel != null ? viewModel.authCodeButtonText : null;
        updateRegistration(3, buttonText);
        androidx.databinding.ObservableBoolean codeEnabled = viewModel != null ? viewModel.authCodeEnabled : null;
        updateRegistration(4, codeEnabled);
        // All values are written on every pass. setText returns early when an input already shows
        // the same text, so a pass does not disturb an unchanged field.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, (cellphone != null ? cellphone.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, (authCode != null ? authCode.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, (password != null ? password.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, (buttonText != null ? buttonText.get() : null));
        // Without a model or field the code button is disabled, for example before setViewModel
        // has run.
        this.mboundView8.setEnabled((codeEnabled != null ? codeEnabled.get() : false));
        // Passes triggered by field bits skip this block, so listeners are set once per full
        // rebind rather than on every value change.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, mTextCallback1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, mTextCallback2, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, mTextCallback3, null);
            // The click source ids are 1 for registerButton, 2 for eyeImage, 3 for clearImage, 4
            // for the code button mboundView8 and 5 for mboundView9.
            this.registerButton.setOnClickListener(mCallback1);
            this.eyeImage.setOnClickListener(mCallback2);
            this.clearImage.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read on each click, so taps made while no model is set are ignored.
        com.norvitec.smartlife.ui.register.RegisterViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // An id outside 1 to 5 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                viewModel.register();
                break;
            case 2:
                viewModel.onClearClick(callbackArg_0);
                break;
            case 3:
                viewModel.onClearClick(callbackArg_0);
                break;
            case 4:
                viewModel.sendAuthCode();
                break;
            case 5:
                viewModel.onNotReceivedClick(callbackArg_0);
                break;
        }
    }

    @Override
    public final void onAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        com.norvitec.smartlife.ui.register.RegisterViewModel viewModel = mViewModel;
        // Example: an edit in codeEdit arrives with source id 2, which the expression below turns
        // into field index 1. Id 3, and any other value, falls through to index 2.
        if (viewModel != null) {
            // field indexes of ForgetPasswordViewModel.setFieldText: 0 cellphone, 1 code, 2 password
            viewModel.setFieldText(sourceId == 1 ? 0 : sourceId == 2 ? 1 : 2, callbackArg_0);
        }
    }
}
