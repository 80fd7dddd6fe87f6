/*
 * Keeps the form's EditText and the view model's content field in step in both directions.
 * executeBindings writes content into the EditText and registers it, while the after-text-changed
 * watcher writes every edit back into content. The watcher, the hint and the two click listeners
 * are installed only on the first full pass. Clicks go to submit or showCallDialog on whichever
 * model is current at tap time. The ImageSelectorView is only looked up and receives no bound
 * values.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A complaint or praise: the content bound both ways to CPSubmitViewModel.content, the image picker,
 * submit and the call-the-office action.
 */
public class FragmentComplainAndPraiseSubmitBindingImpl extends FragmentComplainAndPraiseSubmitBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener, com.norvitec.smartlife.generated.callback.AfterTextChanged.TextChangeListener {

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
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextCallback1;
    // dirty flag: one bit per observable and variable, 0x4L for a full rebind
    private long mDirtyFlags = -1L;

    public FragmentComplainAndPraiseSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the EditText at 1, the image selector at 2, the submit button
        // at 3 and the call text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentComplainAndPraiseSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the content observable registered at slot 0.
        super(bindingComponent, root, 1
            , (com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.imageSelectorView.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Click callbacks 1 and 2 match the submit and call cases in _internalCallbackOnClick.
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mTextCallback1 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 1);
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
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Setting a model adds only 0x2, not 0x4. The hint is therefore applied only if the
            // model is already stored when the constructor's pending full pass runs; a model set
            // after that pass never gets its hint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // Only content is registered, so localFieldId is always 0 here and the bit set is 0x1.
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
        com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> content = viewModel != null ? viewModel.content : null;
        updateRegistration(0, content);
        // This runs on every pass, including the one an edit triggers through the watcher. The
        // adapter skips setText when the EditText already holds the same text, so the cursor stays
        // put and no loop forms.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (content != null ? content.get() : null));
        if ((dirtyFlags & 0x4L) != 0) {
            // The hint is taken from the model once, on the full pass, and stays unset if no model
            // is present yet.
            if (viewModel != null) {
                this.mboundView1.setHint(viewModel.getHintText());
            }
            // Only the after-text-changed slot gets a callback. The before-change and on-change
            // slots and the inverse-binding listener are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, mTextCallback1, null);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Taps made before a model is set are ignored; otherwise the current model receives them.
        com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.submit();
                break;
            case 2:
                viewModel.showCallDialog();
                break;
        }
    }

    @Override
    public final void onAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitViewModel viewModel = mViewModel;
        // An edit made with no model is dropped. Otherwise the new text goes into content, whose
        // registered listener then sets bit 0x1 and schedules the rebind that writes it back.
        if (viewModel != null) {
            viewModel.content.set(callbackArg_0.toString());
        }
    }
}
