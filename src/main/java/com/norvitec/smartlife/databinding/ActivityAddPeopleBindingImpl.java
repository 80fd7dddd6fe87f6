/*
 * Binds an add-person screen's twelve views to an AddPeopleViewModel. The person's name, phone,
 * role label, state label, area text and enabled state flow from the model into the views, while
 * text edits and taps flow back to the view model. Each change is recorded as a bit in
 * mDirtyFlags: setViewModel, invalidateAll and the three observed fields (peopleModel,
 * isAllAreaSelected, isEnabled) each set one bit. requestRebind later runs executeBindings, which
 * takes and clears the bits and refreshes only the views whose inputs changed. Listeners are
 * attached only on the pass that follows invalidateAll.
 */
package com.norvitec.smartlife.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.AfterTextChanged;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.AddPeopleViewModel;
import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleModel;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.label.LabelFormatter;

/**
 * Implements both callback interfaces so that each generated listener reports here with its own
 * id, letting one instance handle every field and button.
 */
public class ActivityAddPeopleBindingImpl extends ActivityAddPeopleBinding implements AfterTextChanged.TextChangeListener, ClickCallback.ClickListener {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-mapped views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass, and the
     * constructor's invalidateAll then narrows it to 0x10. The bits are 0x1 peopleModel, 0x2
     * isAllAreaSelected, 0x4 isEnabled, 0x8 the view model variable and 0x10 full rebind. Bits
     * from 0x20 up exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TableRow mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final Button mboundView11;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * mCallback12 and mCallback13 watch the two EditTexts (ids 1 and 2). mCallback14 to
     * mCallback17 are click listeners with ids 3 to 6, matched by the switch cases in the callback
     * methods below.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback12;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback13;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;

    public ActivityAddPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the number of bound views, and the resulting array is indexed by the same
        // numbers used in the mboundView field names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding registers, local ids 0 to 2, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag carried its binding marker for mapBindings, and it is cleared once the
        // view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback12 = new AfterTextChanged(this, 1);
        // The second argument of each listener is the id it reports back, and it must match the
        // case numbers in onAfterTextChanged and _internalCallbackOnClick.
        mCallback13 = new AfterTextChanged(this, 2);
        mCallback16 = new ClickCallback(this, 5);
        mCallback17 = new ClickCallback(this, 6);
        mCallback14 = new ClickCallback(this, 3);
        mCallback15 = new ClickCallback(this, 4);
        // Runs after the listeners exist, because the pass it schedules (bit 0x10) is the one that
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies inside every mask executeBindings tests
                // (0x1f, 0x1b, 0x19, 0x1c), so this one bit forces a full refresh plus listener
                // wiring, and any other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the initial all-ones value before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only variable id this binding accepts; any other id sets nothing and returns
        // false.
        if (23 == variableId) {
            setViewModel((AddPeopleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddPeopleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x1b, 0x19 and 0x1c masks, so a new view model refreshes every
            // model-driven view but does not re-attach listeners, which only 0x10 does.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding itself that its property 23 changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 peopleModel,
        // 1 isAllAreaSelected, 2 isEnabled. Returning true marks the change as relevant so a
        // rebind gets scheduled.
        switch (localFieldId) {
            case 0 :
                return onFieldModel((ObservableField<PeopleModel>) object, fieldId);
            case 1 :
                return onFieldFlag((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onFieldSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onFieldModel(ObservableField<PeopleModel> FieldModel, int fieldId) {
        // fieldId 0 means the observable's whole value changed; any other property id is ignored
        // and leaves the bits untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldFlag(ObservableField<Boolean> FieldFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldSelected(ObservableBoolean FieldSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        AddPeopleViewModel viewModel = mViewModel;
        int viewModelRole = 0;
        ObservableField<PeopleModel> viewModelPeopleModel;
        PeopleModel viewModelPeopleModelValue;
        boolean bindingFieldSpecialRole;
        String viewModelPeopleModelCellphone;
        String bindingLabelFormatterStateFormatViewModelPeopleModelState;
        boolean viewModelPeopleModelNameNotEmpty;
        boolean viewModelIsEnabledGet;
        int cellphoneTextColor;
        String bindingLabelFormatterRoleFormatViewModelRole;
        int nameTextColor;
        String viewModelPeopleModelName;

        // 0x1f covers all five input bits; when none is set, every value falls back to null, false
        // or 0 and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b is every input bit except isEnabled, because role, labels and area text depend
            // on peopleModel, and the area text also depends on isAllAreaSelected.
            if ((dirtyFlags & 0x1bL) != 0) {
                // read viewModel.peopleModel
                if (viewModel != null) {
                    viewModelPeopleModel = viewModel.peopleModel;
                }
                else {
                    viewModelPeopleModel = null;
                }
                // Re-registers slot 0 on every pass so a replaced peopleModel observable is
                // watched instead of the old one, and a null drops the watch.
                updateRegistration(0, viewModelPeopleModel);
                if (viewModelPeopleModel != null) {
                    viewModelPeopleModelValue = viewModelPeopleModel.get();
                }
                else {
                    viewModelPeopleModelValue = null;
                }
                if (viewModelPeopleModelValue != null) {
                    // read viewModel.peopleModel.role
                    viewModelRole = viewModelPeopleModelValue.getRole();
                }
                // A missing model leaves the role at 0, so it counts as a regular role. For
                // example, role 2 sets local bit 0x40 and any other role sets 0x20.
                bindingFieldSpecialRole = viewModelRole == 2;
                if ((dirtyFlags & 0x1bL) != 0) {
                    if(bindingFieldSpecialRole) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // 0x19 omits isAllAreaSelected and isEnabled, so a change to either skips the
                // labels. The nulls in the else branch are never written to views, because the
                // setters below sit behind the same mask.
                if ((dirtyFlags & 0x19L) != 0) {
                    bindingLabelFormatterRoleFormatViewModelRole = LabelFormatter.getRoleText(viewModelRole);
                    int viewModelState;
                    if (viewModelPeopleModelValue != null) {
                        // read viewModel.peopleModel.state
                        viewModelState = viewModelPeopleModelValue.getState();
                        // read viewModel.peopleModel.cellphone
                        viewModelPeopleModelCellphone = viewModelPeopleModelValue.getCellphone();
                        // read viewModel.peopleModel.name
                        viewModelPeopleModelName = viewModelPeopleModelValue.getName();
                    }
                    else {
                        // Without a model, the state label is built from 0 and the name counts as
                        // empty, which hides mboundView1.
                        viewModelState = 0;
                        viewModelPeopleModelCellphone = null;
                        viewModelPeopleModelName = null;
                    }
                    bindingLabelFormatterStateFormatViewModelPeopleModelState = LabelFormatter.getStateText(viewModelState);
                    viewModelPeopleModelNameNotEmpty = !TextUtils.isEmpty(viewModelPeopleModelName);
                }
                else {
                    bindingLabelFormatterRoleFormatViewModelRole = null;
                    bindingLabelFormatterStateFormatViewModelPeopleModelState = null;
                    viewModelPeopleModelCellphone = null;
                    viewModelPeopleModelNameNotEmpty = false;
                    viewModelPeopleModelName = null;
                }
            }
            else {
                bindingLabelFormatterStateFormatViewModelPeopleModelState = null;
                viewModelPeopleModelCellphone = null;
                viewModelPeopleModelNameNotEmpty = false;
                viewModelPeopleModel = null;
                viewModelPeopleModelValue = null;
                bindingFieldSpecialRole = false;
                bindingLabelFormatterRoleFormatViewModelRole = null;
                viewModelPeopleModelName = null;
            }
            // 0x1c covers isEnabled, the view model and full rebind: the inputs of the enabled
            // state and text colours.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelIsEnabled;
                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled;
                }
                else {
                    viewModelIsEnabled = null;
                }
                // Slot 2 is re-registered the same way as slot 0, so the current isEnabled
                // observable is the one watched.
                updateRegistration(2, viewModelIsEnabled);
                if (viewModelIsEnabled != null) {
                    viewModelIsEnabledGet = viewModelIsEnabled.get();
                }
                else {
                    viewModelIsEnabledGet = false;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsEnabledGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // Enabled fields get color_text_black_01 and disabled ones color_text_black_03,
                // each resolved against its own EditText.
                cellphoneTextColor = (viewModelIsEnabledGet) ? (getColorFromResource(mboundView3, R.color.color_text_black_01)) : (getColorFromResource(mboundView3, R.color.color_text_black_03));
                nameTextColor = (viewModelIsEnabledGet) ? (getColorFromResource(mboundView2, R.color.color_text_black_01)) : (getColorFromResource(mboundView2, R.color.color_text_black_03));
            }
            else {
                viewModelIsEnabledGet = false;
                nameTextColor = 0;
                cellphoneTextColor = 0;
            }
        }
        else {
            bindingLabelFormatterStateFormatViewModelPeopleModelState = null;
            viewModelPeopleModelCellphone = null;
            bindingLabelFormatterRoleFormatViewModelRole = null;
            viewModelPeopleModelName = null;
            viewModelPeopleModelNameNotEmpty = false;
            viewModelIsEnabledGet = false;
            viewModelPeopleModel = null;
            viewModelPeopleModelValue = null;
            nameTextColor = 0;
            bindingFieldSpecialRole = false;
            cellphoneTextColor = 0;
        }
        boolean viewModelIsAllAreaSelectedGet;
        // Runs only when role 2 was seen above; for other roles isAllAreaSelected is neither read
        // nor registered on this pass.
        if ((dirtyFlags & 0x40L) != 0) {
            ObservableField<Boolean> viewModelIsAllAreaSelected;
            if (viewModel != null) {
                // read viewModel.isAllAreaSelected
                viewModelIsAllAreaSelected = viewModel.isAllAreaSelected;
            }
            else {
                viewModelIsAllAreaSelected = null;
            }
            updateRegistration(1, viewModelIsAllAreaSelected);
            // safeUnbox turns a null Boolean, or a missing field, into false.
            viewModelIsAllAreaSelectedGet = ViewDataBinding.safeUnbox(viewModelIsAllAreaSelected != null ? viewModelIsAllAreaSelected.get() : null);
            if ((dirtyFlags & 0x40L) != 0) {
                    if(viewModelIsAllAreaSelectedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
        }
        else {
            viewModelIsAllAreaSelectedGet = false;
        }
        String activityAddPeopleBindingSubareaTextSubareas;
        // 0x200 means role 2 with not all areas selected, and only then is the person's own
        // subarea list formatted. The model values read in the 0x1b block are reread here when a
        // view model is present.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.peopleModel
                viewModelPeopleModel = viewModel.peopleModel;
            }
            updateRegistration(0, viewModelPeopleModel);
            if (viewModelPeopleModel != null) {
                viewModelPeopleModelValue = viewModelPeopleModel.get();
            }
            // read viewModel.peopleModel.ctrl_subareas
            activityAddPeopleBindingSubareaTextSubareas = AreaTextUtils.formatSubareas(viewModelPeopleModelValue != null ? viewModelPeopleModelValue.getCtrl_subareas() : null);
        }
        else {
            activityAddPeopleBindingSubareaTextSubareas = null;
        }
        // only role 2 shows its own subareas; every other role and "all selected" show all areas
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModelIsAllAreaSelectedGet) {
                activityAddPeopleBindingSubareaTextSubareas = "所有区域";
            }
        }
        else {
            activityAddPeopleBindingSubareaTextSubareas = null;
        }
        // Overrides the earlier result for every role but 2. For example, role 2 with
        // isAllAreaSelected false keeps the formatSubareas result, while role 2 with it true, or
        // role 1, ends with the fixed string. If only isEnabled changed, 0x1b is clear, the text
        // is null and mboundView9 is left alone.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (!bindingFieldSpecialRole) {
                activityAddPeopleBindingSubareaTextSubareas = "所有区域";
            }
        }
        else {
            activityAddPeopleBindingSubareaTextSubareas = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView1 is shown only for a non-empty name, and mboundView10 only for role 2.
            BindingAdapters.setViewVisible(this.mboundView1, viewModelPeopleModelNameNotEmpty);
            BindingAdapters.setViewVisible(this.mboundView10, bindingFieldSpecialRole);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPeopleModelName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPeopleModelCellphone);
            TextViewBindingAdapter.setText(this.mboundView5, bindingLabelFormatterRoleFormatViewModelRole);
            TextViewBindingAdapter.setText(this.mboundView7, bindingLabelFormatterStateFormatViewModelPeopleModelState);
        }
        // Listeners are attached only on a full rebind, so swapping the view model keeps the same
        // listener objects, which read mViewModel when an event fires.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView11.setOnClickListener(mCallback17);
            // Only the after-change hook is set; the null arguments give no before-change,
            // on-change or inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback12, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback13, (InverseBindingListener)null);
            this.mboundView4.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback15);
            this.mboundView8.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Enabling and colouring the two EditTexts happen together under the same mask, so
            // their look always matches their enabled state.
            this.mboundView2.setEnabled(viewModelIsEnabledGet);
            this.mboundView2.setTextColor(nameTextColor);
            this.mboundView3.setEnabled(viewModelIsEnabledGet);
            this.mboundView3.setTextColor(cellphoneTextColor);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Writes the area text chosen by the override steps above.
            TextViewBindingAdapter.setText(this.mboundView9, activityAddPeopleBindingSubareaTextSubareas);
        }
    }
    // callback impls
    @Override
    public final void onAfterTextChanged(int callbackId, Editable arg) {
        // Callback 1 comes from the EditText showing the name and callback 2 from the one showing
        // the phone. Each forwards the Editable with a fixed number, 539 or 76, and the edit is
        // dropped if no view model is set.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                AddPeopleViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTextChanged(539, arg);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                AddPeopleViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTextChanged(76, arg);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackId, View arg) {
        // Ids map to the views wired in executeBindings: 3 mboundView4 opens showRoleDialog, 4
        // mboundView6 opens showStateDialog, 5 mboundView8 calls selectArea, and 6 the button
        // mboundView11 calls savePeople. A tap with no view model set does nothing.
        switch(callbackId) {
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                AddPeopleViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showRoleDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                AddPeopleViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showStateDialog();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                AddPeopleViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectArea();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                AddPeopleViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.savePeople();
                }
                break;
            }
        }
    }
}
