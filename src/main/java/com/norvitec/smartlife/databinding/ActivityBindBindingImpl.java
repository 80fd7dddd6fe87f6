/*
 * Connects an account and password form to a LoginAccountViewModel in both directions.
 * executeBindings pushes the model's account text and sign-up span into the views and watches both
 * fields in slots 0 and 1. On a full rebind it also attaches text watchers to the two EditTexts
 * and a click listener to the button. Those listeners call back into this binding with a source
 * id. The callbacks forward the edit or click to whatever model is set at that moment and do
 * nothing when none is set.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a WeChat sign-in to an account: account and password inputs for a LoginAccountViewModel, the
 * login action and the sign-up hint.
 */
public class ActivityBindBindingImpl extends ActivityBindBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener, com.norvitec.smartlife.generated.callback.AfterTextChanged.TextChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the sign-up text is found by id, into slot 4; slots 0 to 3 are found by tag.
        sViewsWithIds.put(com.norvitec.smartlife.R.id.tv_signup, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Source id 1 forwards account edits.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextCallback1;
    /**
     * Source id 2 forwards password edits.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextCallback2;
    // dirty flag: one bit per observable and variable, 0x8L for a full rebind
    private long mDirtyFlags = -1L;

    public ActivityBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the account field, the password field, the login button and the
        // sign-up text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched observables: account in slot 0 and signupSpan in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The listeners are created once here and reused; each carries the source id that the
        // callbacks switch on.
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mTextCallback1 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 1);
        mTextCallback2 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the 0x8 bit attaches the listeners, so they are set on the first binding and
            // again after every invalidateAll.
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
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.login.LoginAccountViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.login.LoginAccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks a new model; bits 0x1 and 0x2 belong to account and signupSpan.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // Slot 0 sets 0x1 for account and slot 1 sets 0x2 for signupSpan.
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
        com.norvitec.smartlife.ui.login.LoginAccountViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> account = viewModel != null ? viewModel.account : null;
        updateRegistration(0, account);
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> signupSpan = viewModel != null ? viewModel.signupSpan : null;
        updateRegistration(1, signupSpan);
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so pushing
        // the account back while the user types does not reset the cursor.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (account != null ? account.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupText, (signupSpan != null ? signupSpan.get() : null));
        // Listener setup runs only on a full rebind, not when just the model or a field changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the after-text-changed slot of each watcher is used.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, mTextCallback1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, mTextCallback2, null);
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read when the click happens, so a model swapped after binding still
        // receives the event.
        com.norvitec.smartlife.ui.login.LoginAccountViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.onLoginClick(callbackArg_0);
                break;
        }
    }

    @Override
    public final void onAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        com.norvitec.smartlife.ui.login.LoginAccountViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source 1 is the account field; any other source, here only 2, is treated as the password
        // field.
        if (sourceId == 1) {
            viewModel.onAccountChanged(callbackArg_0);
        } else {
            viewModel.onPasswordChanged(callbackArg_0);
        }
    }
}
