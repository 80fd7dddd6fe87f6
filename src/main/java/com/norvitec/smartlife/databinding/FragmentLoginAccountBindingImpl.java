/*
 * Binds the account login form to a LoginViewModel. mapBindings fills nine slots: slots 1 to 4
 * come from the id table, and the root and four untagged views fill slots 0 and 5 to 8. Each
 * input's text follows one ObservableField (cellphone or password), and a change in either field
 * dirties its bit and rebinds. Clicks and text edits return through numbered callbacks, each
 * forwarded to the current model and dropped when there is none. The dirty flags use 0x1 for
 * cellphone, 0x2 for password, 0x4 for the model and 0x8 for a full rebind.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Account login form: cellphone and password inputs bound to a LoginViewModel, its clear icons and
 * the login, switch, forget-password and register actions.
 */
public class FragmentLoginAccountBindingImpl extends FragmentLoginAccountBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener, com.norvitec.smartlife.generated.callback.AfterTextChanged.TextChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor casts slots 1 and 4 to EditText and slots 2 and 3 to ImageView, so these
        // numbers must match those casts.
        sViewsWithIds.put(com.norvitec.smartlife.R.id.cellphone, 1);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_input_clear_account, 2);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_input_clear_password, 3);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.password, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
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
    private final View.OnClickListener mCallback6;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextCallback1;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextCallback2;
    // dirty flag: one bit per observable and variable, 0x8L for a full rebind
    private long mDirtyFlags = -1L;

    public FragmentLoginAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root, four id-mapped views and four untagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches the cellphone field and slot 1 watches the password
        // field, as registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The second argument becomes the sourceId that _internalCallbackOnClick switches on. Here
        // 1 to 6 cover the clear icon, the password icon, the button and the three text links.
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback4 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        mCallback5 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 5);
        mCallback6 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 6);
        // Source 1 is the cellphone input and source 2 is the password input; onAfterTextChanged
        // sends any source other than 1 to the password handler.
        mTextCallback1 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 1);
        mTextCallback2 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 2);
        // Overwrites the initial -1L with 0x8 alone, so the first pass both sets the texts and
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // 23 is the variable id of viewModel. Any other id is refused with false, so the caller
        // learns that the layout has no such variable.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.login.LoginViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.login.LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Adds only the model bit. The next pass rereads both fields but skips the listener
            // block, which needs 0x8; the listeners already delegate to whatever model is current.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property 23 so that outer bindings watching this one see the new model before
        // the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // Local field 0 (cellphone) sets 0x1 and local field 1 (password) sets 0x2. Returning
            // true always requests a rebind, whatever property changed.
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
        com.norvitec.smartlife.ui.login.LoginViewModel viewModel = this.viewModel;
        // With no model both fields are null. updateRegistration with null drops the previous
        // observation, so an old model's fields stop triggering rebinds.
        androidx.databinding.ObservableField<String> cellphone = viewModel != null ? viewModel.getCellphone() : null;
        updateRegistration(0, cellphone);
        androidx.databinding.ObservableField<String> password = viewModel != null ? viewModel.getMPassword() : null;
        updateRegistration(1, password);
        // The texts are set on every pass, whichever bit is dirty. With no model, or a field
        // holding null, the input receives null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, (cellphone != null ? cellphone.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, (password != null ? password.get() : null));
        // True only after construction or invalidateAll. For example, setViewModel leaves the
        // flags at 0x4, so this block is skipped while the texts are still refreshed.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, mTextCallback1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, mTextCallback2, null);
            this.clearAccountButton.setOnClickListener(mCallback1);
            this.togglePasswordButton.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.norvitec.smartlife.ui.login.LoginViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.onClearClick(callbackArg_0);
                break;
            case 2:
                viewModel.onClearClick(callbackArg_0);
                break;
            case 3:
                viewModel.onLoginClick(callbackArg_0);
                break;
            case 4:
                viewModel.onSwitchToVerificationClick(callbackArg_0);
                break;
            case 5:
                viewModel.onForgetPasswordClick(callbackArg_0);
                break;
            case 6:
                viewModel.onRegisterClick(callbackArg_0);
                break;
        }
    }

    @Override
    public final void onAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        com.norvitec.smartlife.ui.login.LoginViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.onCellphoneChanged(callbackArg_0);
        } else {
            viewModel.onPasswordChanged(callbackArg_0);
        }
    }
}
