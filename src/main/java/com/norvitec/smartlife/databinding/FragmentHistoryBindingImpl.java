/*
 * Binds a history screen's header to a HistoryViewModel: a title, a date range and a unit go into
 * three text views, and the left and right arrow images switch drawables and forward clicks to the
 * view model. Five observable fields of the view model are watched under local ids 0–4. A change
 * reaches onFieldChange, which sets one bit in mDirtyFlags and lets the base class schedule
 * executeBindings. executeBindings copies and clears the bits under the lock, recomputes only the
 * values whose bits are set, then writes them to the views. Bit 0x20 marks a new view model and
 * bit 0x40 a full refresh, and either one recomputes every value.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.family.environment.main.history.EnvironmentHistoryFragment.HistoryViewModel;

import java.util.List;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag go into slots 6 and 7 of the array mapBindings
     * fills. The constructor hands those two slots to the base class as the tab layout and the bar
     * chart.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tl_history, 6);
        sViewsWithIds.put(R.id.history_barchart, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Listener id 1 goes on the left arrow (mboundView1) and id 2 (mCallback2) on the right one
     * (mboundView3); _internalCallbackOnClick switches on that id to pick the view model action.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and fills an array of 8 slots. Indexes 0–5 are the
        // tagged views assigned below, and 6–7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields this binding tracks, matching ids 0–4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (BarChart) bindings[7]
            , (TabLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view; the same is
        // done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        // The listeners are created once here. Each click reads mViewModel at that moment, so they
        // need no replacing when the view model changes.
        mCallback1 = new ClickCallback(this, 1);
        // Setting only bit 0x40 is enough for the first pass, because every compute mask and every
        // view mask in executeBindings includes 0x40; all values are computed and the listeners
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 over any pending bits loses nothing, since 0x40 alone selects
                // every value and also reattaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field is
            // initialised with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id this binding answers to, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not taken.
        if (23 == variableId) {
            setViewModel((HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryViewModel ViewModel) {
        // Bit 0x20 is in every compute mask. The next pass therefore rereads all five fields from
        // the new model, and updateRegistration moves the listeners from the old model's fields to
        // the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration, so each cast
        // must match the field registered under that id. For example, id 2 is the dates field
        // holding a List<String>.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRightState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDates((ObservableField<List<String>>) object, fieldId);
            case 3 :
                return onChangeViewModelLeftState((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUnit((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField and
        // ObservableBoolean report on set. Returning true asks for a rebind; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightState(ObservableBoolean ViewModelRightState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDates(ObservableField<List<String>> ViewModelDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftState(ObservableBoolean ViewModelLeftState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(ObservableField<String> ViewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a field change that arrives during this
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryViewModel viewModel = mViewModel;
        String titleText = null;
        Drawable rightDrawable = null;
        String dateText = null;
        Drawable leftDrawable = null;
        String unitText = null;

        // 0x7f covers bits 0–6: any field change, a new model or a full refresh. The branch bits
        // 0x80–0x400 lie outside it.
        if (((dirtyFlags & 0x7fL) != 0)) {


            // 0x61 is title change, new model or full refresh. Example: a title change sets only
            // 0x1, so just this block and the matching write to mboundView4 run, and the other
            // views keep their values.
            if (((dirtyFlags & 0x61L) != 0)) {
                ObservableField<String> viewModelTitle = null;
                String viewModelTitleGet = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registers the title field under local id 0 so its changes come back through
                    // onFieldChange case 0. A null field, as when there is no model, leaves
                    // nothing registered under that id.
                    updateRegistration(0, viewModelTitle);
                    // A missing model or unset title still reaches the history_title format as a
                    // null argument, so the text view is always written in this pass.
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }


                    // read mboundView4.getResources().getString(R.string.history_title, viewModel.title.get())
                    titleText = mboundView4.getResources().getString(R.string.history_title, viewModelTitleGet);
            }

            if (((dirtyFlags & 0x62L) != 0)) {
                ObservableBoolean viewModelRightState = null;
                boolean viewModelRightStateGet = false;

                    if (viewModel != null) {
                        // read viewModel.rightState
                        viewModelRightState = viewModel.getRightState();
                    }
                    updateRegistration(1, viewModelRightState);
                    // With no model or no field the state stays false, which selects
                    // d_history_right_normal for mboundView3.
                    if (viewModelRightState != null) {
                        // read viewModel.rightState.get()
                        viewModelRightStateGet = viewModelRightState.get();
                    }
                // This repeats the outer mask, so it always holds here. It records in the local
                // copy which drawable branch was taken: 0x400 for true, 0x200 for false.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelRightStateGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.rightState.get() ? ic_history_right_dark : d_history_right_normal
                    rightDrawable = getDrawableFromResource(mboundView3, viewModelRightStateGet ? R.drawable.ic_history_right_dark : R.drawable.d_history_right_normal);
            }

            if (((dirtyFlags & 0x64L) != 0)) {
                ObservableField<List<String>> viewModelDates = null;
                List<String> viewModelDatesGet = null;
                String viewModelDatesGet1 = null;
                String viewModelDatesGet2 = null;

                    if (viewModel != null) {
                        // read viewModel.dates
                        viewModelDates = viewModel.getDates();
                    }
                    updateRegistration(2, viewModelDates);
                    if (viewModelDates != null) {
                        // read viewModel.dates.get()
                        viewModelDatesGet = viewModelDates.get();
                    }
                    // Both elements are read only when the list is non-null, and the list must
                    // then hold at least three entries, or get(2) throws
                    // IndexOutOfBoundsException. Index 0 is never read. Example: a list of "a",
                    // "b", "c" formats history_date with "b" and "c".
                    if (viewModelDatesGet != null) {
                        // read viewModel.dates.get().get(2)
                        viewModelDatesGet2 = viewModelDatesGet.get(2);
                        // read viewModel.dates.get().get(1)
                        viewModelDatesGet1 = viewModelDatesGet.get(1);
                    }


                    // read mboundView2.getResources().getString(R.string.history_date, viewModel.dates.get().get(1), viewModel.dates.get().get(2))
                    dateText = mboundView2.getResources().getString(R.string.history_date, viewModelDatesGet1, viewModelDatesGet2);
            }

            if (((dirtyFlags & 0x68L) != 0)) {
                ObservableBoolean viewModelLeftState = null;
                boolean viewModelLeftStateGet = false;

                    if (viewModel != null) {
                        // read viewModel.leftState
                        viewModelLeftState = viewModel.getLeftState();
                    }
                    // Registers leftState under id 3. Example: true gives
                    // ic_history_left_dark_rotate on mboundView1, and false or a missing field
                    // gives d_history_left_normal.
                    updateRegistration(3, viewModelLeftState);
                    if (viewModelLeftState != null) {
                        // read viewModel.leftState.get()
                        viewModelLeftStateGet = viewModelLeftState.get();
                    }
                // Same branch record as for rightState: 0x100 for true, 0x80 for false.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelLeftStateGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.leftState.get() ? ic_history_left_dark_rotate : d_history_left_normal
                    leftDrawable = getDrawableFromResource(mboundView1, viewModelLeftStateGet ? R.drawable.ic_history_left_dark_rotate : R.drawable.d_history_left_normal);
            }

            if (((dirtyFlags & 0x70L) != 0)) {
                ObservableField<String> viewModelUnit = null;
                String viewModelUnitGet = null;

                    if (viewModel != null) {
                        // read viewModel.unit
                        viewModelUnit = viewModel.getUnit();
                    }
                    // Registers unit under id 4, whose changes set bit 0x10 and rerun only this
                    // block.
                    updateRegistration(4, viewModelUnit);
                    if (viewModelUnit != null) {
                        // read viewModel.unit.get()
                        viewModelUnitGet = viewModelUnit.get();
                    }


                    // read mboundView5.getResources().getString(R.string.history_unit, viewModel.unit.get())
                    unitText = mboundView5.getResources().getString(R.string.history_unit, viewModelUnitGet);
            }
        }
        // Listeners are attached only on a full refresh (0x40), not when the model changes,
        // because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // Each write uses the same mask as the block that computed its value, so a view is set
        // only in a pass that computed it. A wider mask would write the null default held in the
        // local.
        if ((dirtyFlags & 0x68L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, leftDrawable);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dateText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, rightDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, titleText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, unitText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Source 2 is the right arrow and source 1 the left one; when no view model is set, the
        // click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                HistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRightClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                HistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLeftClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.rightState
        flag 2 (0x4L): viewModel.dates
        flag 3 (0x8L): viewModel.leftState
        flag 4 (0x10L): viewModel.unit
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.leftState.get() ? ic_history_left_dark_rotate : d_history_left_normal
        flag 8 (0x100L): viewModel.leftState.get() ? ic_history_left_dark_rotate : d_history_left_normal
        flag 9 (0x200L): viewModel.rightState.get() ? ic_history_right_dark : d_history_right_normal
        flag 10 (0x400L): viewModel.rightState.get() ? ic_history_right_dark : d_history_right_normal
    flag mapping end*/
}
