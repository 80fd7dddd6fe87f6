/*
 * Binds a Wi-Fi configuration screen to a WifiConfigViewModel: the password field, its show/hide
 * toggle, the confirm button and a line naming the current network. Setting the view model, or a
 * change in passwordVisible or ssid, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, re-reads the affected observables and updates the
 * input type, the toggle icon and the network text. Three reusable stubs forward the toggle click,
 * the confirm click and password edits to the view model.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.WifiConfigViewModel;

public class ActivityDoorbellConfigBindingImpl extends ActivityDoorbellConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but no binding expression are mapped from their id to indexes 5
        // to 9 of the bindings array, so the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 5);
        sViewsWithIds.put(R.id.iv_wifi, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.tv_failed, 9);
    }

    // views
    @NonNull
    private final CoordinatorLayout mRootLayout;
    // listener A field for `togglePasswordVisibility`
    private ConfigClickListenerA mFirstClickListener;
    // listener B field for `onStartConfigClick`
    private ConfigClickListenerB mSecondClickListener;
    // listener AfterTextChanged field for `onPasswordChanged`
    private AfterTextChangedImpl mPasswordWatcher;
    /**
     * The bits are 0x1 for passwordVisible (slot 0), 0x2 for ssid (slot 1), 0x4 for the view model
     * and 0x8 for a full invalidation. The field starts as all ones until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityDoorbellConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped: indexes 5 to 9 come from the id table above, and the rest come
        // from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityDoorbellConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[4]
                , (EditText) bindings[2]
                , (Guideline) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
        );
        this.mConfirmButton.setTag(null);
        this.mPasswordInput.setTag(null);
        this.mPasswordToggle.setTag(null);
        // Only the root needs its own field, because the other bound views live in the base class.
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNetworkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x8, so this forces a complete rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 23 is the only variable this binding accepts. Any other id returns false.
        if (23 == variableId) {
            setViewModel((WifiConfigViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WifiConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in all three masks, so a new view model refreshes the listeners, the password
            // state and the network text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds passwordVisible and slot 1 holds ssid, as registered in executeBindings.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onBoolean0Changed((ObservableBoolean) object, fieldId);
            case 1:
                return onField1Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onBoolean0Changed(ObservableBoolean object, int fieldId) {
        // Only a whole-observable change, field id 0, marks its bit and asks the base class for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onField1Changed(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiConfigViewModel viewModel = mViewModel;
        AfterTextChangedImpl viewModelOnPasswordChangedViewModelAndroidTextEditableAndroidTextEditableTextWatcherAfterTextChanged = null;
        ConfigClickListenerA viewModelTogglePasswordVisibilityViewModelAndroidViewViewAndroidViewViewOnClickListener = null;
        ConfigClickListenerB viewModelOnStartConfigClickViewModelAndroidViewViewAndroidViewViewOnClickListener = null;
        Drawable viewModelPasswordVisibleDrawable = null;
        int viewModelPasswordVisibleInputType = 0;
        String viewModelSsidGet2 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Listeners are rebuilt only for bit 0x4 or 0x8 and only with a non-null view model.
            // Otherwise they stay null, and the views below lose their handlers.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel::togglePasswordVisibility
                viewModelTogglePasswordVisibilityViewModelAndroidViewViewAndroidViewViewOnClickListener = ((mFirstClickListener == null) ? (mFirstClickListener = new ConfigClickListenerA()) : mFirstClickListener).setValue(viewModel);
                // read viewModel::onPasswordChanged
                viewModelOnPasswordChangedViewModelAndroidTextEditableAndroidTextEditableTextWatcherAfterTextChanged = ((mPasswordWatcher == null) ? (mPasswordWatcher = new AfterTextChangedImpl()) : mPasswordWatcher).setValue(viewModel);
                // read viewModel::onStartConfigClick
                viewModelOnStartConfigClickViewModelAndroidViewViewAndroidViewViewOnClickListener = ((mSecondClickListener == null) ? (mSecondClickListener = new ConfigClickListenerB()) : mSecondClickListener).setValue(viewModel);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.getPasswordVisible();
                }
                // Moves the slot 0 listener to the current passwordVisible, or removes it when
                // there is none.
                updateRegistration(0, viewModelPasswordVisible);

                boolean viewModelPasswordVisibleGet0 = false;
                if (viewModelPasswordVisible != null) {
                    // read viewModel.passwordVisible.get()
                    viewModelPasswordVisibleGet0 = viewModelPasswordVisible.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= viewModelPasswordVisibleGet0 ? (0x20L | 0x80L) : (0x10L | 0x40L);
                }

                // When passwordVisible is true, the toggle shows ic_add_ir_adapter_pwd_visible and
                // the field gets 144. Otherwise it shows the invisible icon and 128, which is also
                // what happens with no view model.
                viewModelPasswordVisibleDrawable = getDrawableFromResource(this.mPasswordToggle, viewModelPasswordVisibleGet0 ? R.drawable.ic_add_ir_adapter_pwd_visible : R.drawable.ic_add_ir_adapter_pwd_invisible);
                // visible-password or password text variation
                viewModelPasswordVisibleInputType = viewModelPasswordVisibleGet0 ? 144 : 128;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelSsid = null;
                if (viewModel != null) {
                    // read viewModel.ssid
                    viewModelSsid = viewModel.getSsid();
                }
                updateRegistration(1, viewModelSsid);

                // A missing ssid or view model passes a null argument to the
                // R.string.current_network_is format string, which is read from resources on every
                // pass.
                String viewModelSsidGet = viewModelSsid != null ? viewModelSsid.get() : null;

                // read String.format(mNetworkText.getResources().getString(R.string.current_network_is), viewModel.ssid.get())
                viewModelSsidGet2 = String.format(mNetworkText.getResources().getString(R.string.current_network_is), viewModelSsidGet);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mConfirmButton.setOnClickListener(viewModelOnStartConfigClickViewModelAndroidViewViewAndroidViewViewOnClickListener);
            // Only the after-text callback is supplied, so completed edits reach onPasswordChanged
            // while the before-change, on-change and inverse hooks stay unset.
            TextViewBindingAdapter.setTextWatcher(this.mPasswordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelOnPasswordChangedViewModelAndroidTextEditableAndroidTextEditableTextWatcherAfterTextChanged, (InverseBindingListener)null);
            this.mPasswordToggle.setOnClickListener(viewModelTogglePasswordVisibilityViewModelAndroidViewViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The input type and the toggle icon always change together, since both come from the
            // same flag.
            BindingAdapters.setInputType(this.mPasswordInput, viewModelPasswordVisibleInputType);
            ImageViewBindingAdapter.setImageDrawable(this.mPasswordToggle, viewModelPasswordVisibleDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mNetworkText, viewModelSsidGet2);
        }
    }
    // Listener Stub Implementations
    public static class ConfigClickListenerA implements View.OnClickListener{
        private WifiConfigViewModel value;
        /**
         * Returns null for a null view model, so no listener is installed instead of one with no
         * target.
         */
        public ConfigClickListenerA setValue(WifiConfigViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is non-null here because executeBindings calls setValue only when the view
            // model is non-null.
            this.value.togglePasswordVisibility(view);
        }
    }
    public static class ConfigClickListenerB implements View.OnClickListener{
        private WifiConfigViewModel value;
        public ConfigClickListenerB setValue(WifiConfigViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Installed on mConfirmButton and forwards its clicks to onStartConfigClick.
            this.value.onStartConfigClick(view);
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private WifiConfigViewModel value;
        public AfterTextChangedImpl setValue(WifiConfigViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // Receives each edited password Editable after the change and hands it to
            // onPasswordChanged.
            this.value.onPasswordChanged(editable);
        }
    }
}
