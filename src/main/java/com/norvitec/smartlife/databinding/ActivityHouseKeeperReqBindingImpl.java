/*
 * Binds the housekeeping request layout to a HouseKeeperReqViewModel. typeTitle and description
 * are registered observables shown in a TextView and an EditText. The row's visibility and the
 * description hint are read from the model only when the model bit or a full rebind is pending.
 * Typing copies the text into description, a click on the row calls openTypeSelector, and a click
 * on the button calls submit. mDirtyFlags bits are 0x1 typeTitle, 0x2 description, 0x4 model and
 * 0x8 full rebind.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A housekeeping request: the type row (when the request type has sub-types), the description
 * bound both ways to HouseKeeperReqViewModel.description, the image picker and the submit action.
 */
public class ActivityHouseKeeperReqBindingImpl extends ActivityHouseKeeperReqBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener, com.norvitec.smartlife.generated.callback.AfterTextChanged.TextChangeListener {

    /**
     * Null because there are no includes and no id-only views; mapBindings finds six tagged views,
     * one of them the ImageSelectorView at index 4.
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
     * Clickable row, shown only while viewModel.hasSubTypes() is true; its click calls
     * openTypeSelector.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Description input: it shows description, takes its hint from getDescriptionHint and writes
     * edits back through mTextCallback1.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextCallback1;
    // dirty flag: one bit per observable and variable, 0x8L for a full rebind
    private long mDirtyFlags = -1L;

    public ActivityHouseKeeperReqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHouseKeeperReqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, for typeTitle and description; bindings[4] goes to the base class as
        // imageSelectorView, which is why the private fields skip index 4.
        super(bindingComponent, root, 2
            , (com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        // Only its tag is cleared; nothing in this class writes to the image picker.
        this.imageSelectorView.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Callback ids are the sourceId values the click switch handles: 1 for the row and 2 for
        // the button.
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mTextCallback1 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 1);
        // Bit 0x8 makes the first pass attach the listeners and read the hint and the row's
        // visibility.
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
        // 23 is the only variable id accepted; any other id returns false.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Marks bit 0x4, which executeBindings tests through the 0xC mask to re-read hasSubTypes and
     * the hint from the new model.
     */
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // For example, a description change arrives with localFieldId 1 and sets bit 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made during the pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> typeTitle = viewModel != null ? viewModel.typeTitle : null;
        // Re-registering each slot moves its listener to the current model's field, or drops it
        // when there is no model.
        updateRegistration(0, typeTitle);
        androidx.databinding.ObservableField<String> description = viewModel != null ? viewModel.description : null;
        updateRegistration(1, description);
        // Both texts are rewritten on every pass; a missing model or field gives null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (typeTitle != null ? typeTitle.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (description != null ? description.get() : null));
        // 0xC is the model bit 0x4 plus the full-rebind bit 0x8. For example, an edit that only
        // changes description sets 0x2, 0x2 & 0xC is 0, so hasSubTypes and the hint are not
        // re-read. With no model, the row's visibility and the hint keep their last values.
        if ((dirtyFlags & 0xCL) != 0 && viewModel != null) {
            com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.mboundView1, viewModel.hasSubTypes());
            this.mboundView3.setHint(viewModel.getDescriptionHint());
        }
        // Listeners read mViewModel at event time, so they are attached once on the full-rebind
        // bit.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, mTextCallback1, null);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }

    /**
     * Clicks are ignored while no model is set; sourceId 1 opens the type selector, 2 submits, and
     * any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.openTypeSelector();
                break;
            case 2:
                viewModel.submit();
                break;
        }
    }

    @Override
    public final void onAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Setting description fires onFieldChange for slot 1, and the next pass writes the
            // same text back; TextViewBindingAdapter.setText skips text equal to the current text,
            // so this round trip leaves the EditText alone.
            viewModel.description.set(callbackArg_0.toString());
        }
    }
}
