/*
 * Binds the forgot-password layout to a ForgetPasswordViewModel: three EditTexts, a TextView used
 * as the send-code control and a Button. Each executeBindings pass reads five observables from the
 * model, pushes them into the views and registers them, so any change triggers another pass. Edits
 * flow back through AfterTextChanged callbacks into setFieldText, and clicks go through
 * ClickCallback into sendAuthCode or resetPassword. Pending work is tracked as bits in
 * mDirtyFlags: 0x1 to 0x10 are the five observables, 0x20 the model, and 0x40 a full rebind.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Password reset: cellphone, code and new password inputs bound to a ForgetPasswordViewModel, the
 * send-code button with its countdown and the confirm action.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener, com.norvitec.smartlife.generated.callback.AfterTextChanged.TextChangeListener {

    /**
     * Both are null because the layout has no includes and no extra id-only views, so mapBindings
     * finds just the six tagged views.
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
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Read-only TextView used as the send-code control: its text and enabled state follow
     * authCodeButtonText and authCodeEnabled, and mCallback1 handles its clicks.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Button whose click, through mCallback2, calls resetPassword.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Text callbacks 1, 2 and 3 are attached to mboundView1, mboundView2 and mboundView4 in that
     * order.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextCallback1;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextCallback3;
    // dirty flag: one bit per observable and variable, 0x40L for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 6 tagged views under root into an array by index, and the private
     * constructor casts each slot, so the layout's view order must match those casts.
     */
    public ActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching registrations 0 to 4 in executeBindings.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view so it can later be looked up from it.
        setRootTag(root);
        // The int passed to each callback is the sourceId handed back to this class, so
        // renumbering one requires changing the matching switch case or the sourceId - 1 index.
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mTextCallback1 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 1);
        mTextCallback2 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 2);
        mTextCallback3 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 3);
        // Starts with the full-rebind bit, so the first pass attaches the listeners as well as the
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because a full rebind covers every other bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 23 is the only variable id accepted, the same id setViewModel announces; any other id
        // returns false and leaves the binding unchanged.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Stores the model, marks bit 0x20 and requests a rebind, so the next pass re-reads every
     * observable from the new model; a null model clears all three texts and disables the
     * send-code control.
     */
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that the view model property changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // For example, an authCode change arrives with localFieldId 1 and sets bit 0x2;
            // returning true makes the library schedule a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set while the views are being
        // updated are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> cellphone = viewModel != null ? viewModel.cellphone : null;
        // Slot numbers are the localFieldId values onFieldChange later receives; passing null
        // drops the listener left on the previous model's field.
        updateRegistration(0, cellphone);
        androidx.databinding.ObservableField<String> authCode = viewModel != null ? viewModel.authCode : null;
        updateRegistration(1, authCode);
        androidx.databinding.ObservableField<String> password = viewModel != null ? viewModel.password : null;
        updateRegistration(2, password);
        androidx.databinding.ObservableField<String> buttonText = viewModel != null ? viewModel.authCodeButtonText : null;
        updateRegistration(3, buttonText);
        androidx.databinding.ObservableBoolean codeEnabled = viewModel != null ? viewModel.authCodeEnabled : null;
        updateRegistration(4, codeEnabled);
        // The texts are rewritten on every pass, whatever the dirty bits say; a missing model or
        // field gives null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (cellphone != null ? cellphone.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (authCode != null ? authCode.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (password != null ? password.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (buttonText != null ? buttonText.get() : null));
        // A missing model or flag leaves the send-code control disabled.
        this.mboundView3.setEnabled((codeEnabled != null ? codeEnabled.get() : false));
        // Listeners are attached only on the full-rebind bit 0x40, which invalidateAll sets. They
        // read mViewModel at event time, so a new model needs no re-attachment. For example, a
        // pass started only by setViewModel sees 0x20, 0x20 & 0x40 is 0, and the listeners from
        // the first pass stay.
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the after-change hook is set; the null arguments leave before-change, on-change
            // and the two-way listener unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, mTextCallback1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, mTextCallback2, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, mTextCallback3, null);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }

    /**
     * Clicks are ignored while no model is set; sourceId 1 is the send-code TextView, 2 is the
     * Button, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.sendAuthCode();
                break;
            case 2:
                viewModel.resetPassword();
                break;
        }
    }

    /**
     * Edits are dropped while no model is set. For example, typing in mboundView4 comes through
     * mTextCallback3 with sourceId 3 and reaches setFieldText with index 2.
     */
    @Override
    public final void onAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // field indexes of setFieldText: 0 cellphone, 1 code, 2 password
            viewModel.setFieldText(sourceId - 1, callbackArg_0);
        }
    }
}
