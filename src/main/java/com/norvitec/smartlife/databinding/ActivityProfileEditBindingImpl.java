/*
 * Binds the profile editor to a ProfileEditViewModel by registering six of the model's observables
 * as local fields 0 to 5. A change to any of them sets its bit and requests a rebind, and
 * executeBindings then pushes all six values into the views again. The name field and the schedule
 * switch also write back: user edits reach onAfterTextChanged and
 * _internalCallbackOnCheckedChanged, which set the model's fields, and those fields in turn notify
 * this binding. The watcher and check listener are attached only on a full rebind. The model is
 * read afresh in each callback, so swapping models needs no reattachment.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The control profile editor: name (both ways), icon list, area, schedule switch (both ways), time,
 * repeat and task rows, and the save and delete buttons; the rows are handled by the activity.
 */
public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding implements com.norvitec.smartlife.generated.callback.AfterTextChanged.TextChangeListener, com.norvitec.smartlife.generated.callback.CheckedChangeCallback.CheckedChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the seven view ids to their bindings indexes. mapBindings puts each view at that
        // index, and the constructor casts it into the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitec.smartlife.R.id.rv_profile_icon, 2);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.ll_select_area, 3);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.ll_set_time, 6);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.ll_repeat, 8);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.ll_task, 10);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.btn_save, 12);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.btn_delete, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextCallback1;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedListener;
    // dirty flag: one bit per observable and variable, 0x80L for a full rebind
    private long mDirtyFlags = -1L;

    public ActivityProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of bindings slots, indexes 0 to 14, covering both the id'd views and
        // the bound views without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching registrations 0 to 5 in executeBindings.
        // The two bits above them are 0x40 for the model and 0x80 for a full rebind.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.kyleduo.switchbutton.SwitchButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // Both callbacks carry source id 1; neither handler reads the id, since each interface has
        // a single user here.
        mTextCallback1 = new com.norvitec.smartlife.generated.callback.AfterTextChanged(this, 1);
        mCheckedListener = new com.norvitec.smartlife.generated.callback.CheckedChangeCallback(this, 1);
        // Ends with a full rebind, so the first executeBindings sets every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the bit executeBindings tests before attaching the listeners.
            mDirtyFlags = 0x80L;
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
        // There are no child bindings here, so only the own flag word decides.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 23 is accepted and cast to ProfileEditViewModel; any other id returns false.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is bit 6, just above the six observable bits. executeBindings rewrites every
            // view on each pass, so the bit's role is to make the flag word non-zero.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // Example: a change to the time field, registered as local field 3, sets 1L << 3 =
            // 0x8. Returning true makes the base class schedule the rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that lands during this
            // pass is not lost; it sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditViewModel viewModel = mViewModel;
        // Each observable is fetched from the model (null if there is no model) and registered at
        // its slot. updateRegistration drops the listener on whatever the slot held before, so
        // after a model swap only the new model's fields are watched.
        androidx.databinding.ObservableField<String> name = viewModel != null ? viewModel.name : null;
        updateRegistration(0, name);
        androidx.databinding.ObservableField<String> subarea = viewModel != null ? viewModel.subareaField : null;
        updateRegistration(1, subarea);
        androidx.databinding.ObservableBoolean scheduled = viewModel != null ? viewModel.scheduledField : null;
        updateRegistration(2, scheduled);
        androidx.databinding.ObservableField<String> time = viewModel != null ? viewModel.timeField : null;
        updateRegistration(3, time);
        androidx.databinding.ObservableField<String> repeat = viewModel != null ? viewModel.repeatField : null;
        updateRegistration(4, repeat);
        androidx.databinding.ObservableField<String> taskCount = viewModel != null ? viewModel.taskCountField : null;
        updateRegistration(5, taskCount);
        // Every value is written on every pass, whichever bit is set.
        // TextViewBindingAdapter.setText returns early when the text is unchanged, which stops a
        // name edit from being written back into the field it came from.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (name != null ? name.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (subarea != null ? subarea.get() : null));
        // With no model or no field this is false, and the same value goes to the switch and to
        // setVisible for both the time and repeat rows.
        boolean scheduledOn = (scheduled != null ? scheduled.get() : false);
        com.norvitec.smartlife.binding.BindingAdapters.setChecked(this.mboundView5, scheduledOn);
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.llSetTime, scheduledOn);
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.llRepeat, scheduledOn);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (time != null ? time.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, (repeat != null ? repeat.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, (taskCount != null ? taskCount.get() : null));
        // Only a full rebind (0x80) attaches the listeners. Passes triggered by field bits skip
        // this block, so the same instances stay attached.
        if ((dirtyFlags & 0x80L) != 0) {
            // Only the after-change slot is used; the before-change and on-change slots get null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, mTextCallback1, null);
            this.mboundView5.setOnCheckedChangeListener(mCheckedListener);
        }
    }

    @Override
    public final void onAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // The model is read at call time, so the edit goes to whichever model is current; with
        // none set, the edit is dropped.
        com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Setting name notifies this binding through slot 0 and triggers a rebind. That
            // rebind's setText finds the same text and returns early.
            viewModel.name.set(callbackArg_0.toString());
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // ObservableBoolean.set notifies only when the value changes, so the rebind that
            // follows sets the switch to the state it already has.
            viewModel.scheduledField.set(callbackArg_1);
        }
    }
}
