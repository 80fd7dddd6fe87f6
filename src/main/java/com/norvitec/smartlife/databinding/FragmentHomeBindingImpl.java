/*
 * Binds a home screen to a HomeViewModel. The house name goes into a text view, an unread count
 * drives a dot's visibility, two flags switch between banner and empty image and between the scene
 * list and its empty view, and eight clickable views forward to view model actions. Four
 * observable fields are watched under local ids 0–3, and a change sets one bit in mDirtyFlags
 * through onFieldChange. executeBindings later copies and clears the bits, recomputes only the
 * matching values and writes them. Bit 0x10 marks a new view model and bit 0x20 a full refresh,
 * which also reapplies click listeners and icon tints.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.home.HomeViewModel;
import com.norvitec.smartlife.util.icon.IconUtils;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 19–23 are filled from view ids instead of binding tags. The constructor passes them to
     * the base class as rlHomeTop, ivHomeNotification, nestedScrollView, rvHomeTab and flContent.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297401, 19);
        sViewsWithIds.put(R.id.iv_home_notification, 20);
        sViewsWithIds.put(R.id.nested_scroll_view, 21);
        sViewsWithIds.put(R.id.rv_home_tab, 22);
        sViewsWithIds.put(R.id.fl_content, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final RoundedImageView mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Listener ids 1–8 reach _internalCallbackOnClick, which switches on them. These same objects
     * are reattached on every full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 24 slots, indexes 0–23: tagged views in 0–18 and id-only views in
        // 19–23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, ids 0–3 in onFieldChange.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[23]
            , (Banner) bindings[5]
            , (ImageView) bindings[20]
            , (NestedScrollView) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[17]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[18]
            );
        // homeBanner, rvList and tvMore come from tagged slots 5, 17 and 18, so their tags are
        // cleared here like those of the private views.
        this.homeBanner.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RoundedImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvList.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 8);
        mCallback6 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 7);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 3);
        // Only bit 0x20 is set, and every compute mask and view mask includes it, so the first
        // pass fills every view and attaches all listeners and tints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 over pending bits loses nothing, since 0x20 alone selects every
                // value.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same id 23 that setViewModel reports through notifyPropertyChanged; any other id returns
        // false.
        if (23 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Bit 0x10 is in every compute mask, so the next pass rereads all four fields from the new
        // model and moves the registrations to them. Listeners and tints are not redone, since
        // they need 0x20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case receives whatever executeBindings registered under that id. Id 0 is
        // viewModel.unreadCount, so case 0 sets bit 0x1, which drives the unread dot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDividerVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowSceneEmpty((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHouseName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDividerVisibility(ObservableInt ViewModelDividerVisibility, int fieldId) {
        // fieldId 0 means the whole observable changed. Returning true asks for a rebind; other
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyState(ObservableBoolean ViewModelShowEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSceneEmpty(ObservableBoolean ViewModelShowSceneEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseName(ObservableField<String> ViewModelHouseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that lands during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelHouseNameGet = null;
        int unreadDotVisibility = 0;
        boolean viewModelShowEmptyStateGet = false;
        boolean notShowEmptyState = false;
        boolean viewModelShowSceneEmptyGet = false;
        boolean notShowSceneEmpty = false;
        HomeViewModel viewModel = mViewModel;

        // 0x3f covers bits 0–5: a field change, a new model or a full refresh.
        if (((dirtyFlags & 0x3fL) != 0)) {


            if (((dirtyFlags & 0x31L) != 0)) {
                ObservableInt viewModelUnreadCount = null;

                    if (viewModel != null) {
                        // read viewModel.unreadCount
                        viewModelUnreadCount = viewModel.unreadCount;
                    }
                    // Registers unreadCount under id 0. A missing model or field counts as zero,
                    // which hides the dot. Example: a count of 3 gives View.VISIBLE and 0 gives
                    // View.GONE.
                    updateRegistration(0, viewModelUnreadCount);

                // read (viewModel.unreadCount.get()) == (0)
                boolean unreadCountIsZero = (viewModelUnreadCount != null ? viewModelUnreadCount.get() : 0) == 0;
            // Repeats the outer mask, so it always holds. It records the branch in the local copy:
            // 0x80 for zero, 0x40 otherwise.
            if((dirtyFlags & 0x31L) != 0) {
                if(unreadCountIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read ((viewModel.unreadCount.get()) == (0)) ? View.GONE : View.VISIBLE
                unreadDotVisibility = ((unreadCountIsZero) ? (View.GONE) : (View.VISIBLE));
            }

            // Example: showEmptyState true passes false for homeBanner and true for mboundView4. A
            // missing field leaves it false, which shows the banner.
            if (((dirtyFlags & 0x32L) != 0)) {
                ObservableBoolean viewModelShowEmptyState = null;

                    if (viewModel != null) {
                        // read viewModel.showEmptyState
                        viewModelShowEmptyState = viewModel.showEmptyState;
                    }
                    updateRegistration(1, viewModelShowEmptyState);
                    if (viewModelShowEmptyState != null) {
                        // read viewModel.showEmptyState.get()
                        viewModelShowEmptyStateGet = viewModelShowEmptyState.get();
                    }


                    // read !viewModel.showEmptyState.get()
                    notShowEmptyState = !viewModelShowEmptyStateGet;
            }

            // Example: showSceneEmpty true shows mboundView6 and passes false for rvList. A
            // missing field shows the list.
            if (((dirtyFlags & 0x34L) != 0)) {
                ObservableBoolean viewModelShowSceneEmpty = null;

                    if (viewModel != null) {
                        // read viewModel.showSceneEmpty
                        viewModelShowSceneEmpty = viewModel.showSceneEmpty;
                    }
                    updateRegistration(2, viewModelShowSceneEmpty);
                    if (viewModelShowSceneEmpty != null) {
                        // read viewModel.showSceneEmpty.get()
                        viewModelShowSceneEmptyGet = viewModelShowSceneEmpty.get();
                    }


                    // read !viewModel.showSceneEmpty.get()
                    notShowSceneEmpty = !viewModelShowSceneEmptyGet;
            }

            // Registers houseName under id 3. With no model or field, the null default is written
            // to mboundView1.
            if (((dirtyFlags & 0x38L) != 0)) {
                ObservableField<String> viewModelHouseName = null;

                    if (viewModel != null) {
                        // read viewModel.houseName
                        viewModelHouseName = viewModel.houseName;
                    }
                    updateRegistration(3, viewModelHouseName);
                    if (viewModelHouseName != null) {
                        // read viewModel.houseName.get()
                        viewModelHouseNameGet = viewModelHouseName.get();
                    }
            }
        }
        // Each write uses the mask of the block that computed its value, so locals still at their
        // defaults are never written to a view.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelHouseNameGet);
        }
        // These run on a full refresh only. IconUtils.getTint() is read here, so a tint change
        // appears only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            BindingAdapters.setTint(this.mboundView10, IconUtils.getTint());
            this.mboundView11.setOnClickListener(mCallback5);
            BindingAdapters.setTint(this.mboundView12, IconUtils.getTint());
            this.mboundView13.setOnClickListener(mCallback6);
            BindingAdapters.setTint(this.mboundView14, IconUtils.getTint());
            this.mboundView15.setOnClickListener(mCallback7);
            BindingAdapters.setTint(this.mboundView16, IconUtils.getTint());
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            BindingAdapters.setTint(this.mboundView8, IconUtils.getTint());
            this.mboundView9.setOnClickListener(mCallback4);
            this.tvMore.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // unreadDotVisibility already holds a View constant, so it goes straight to
            // setVisibility.
            this.mboundView3.setVisibility(unreadDotVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The flag and its negation go to the empty view and the list, so the two get opposite
            // values.
            BindingAdapters.setVisible(this.mboundView6, viewModelShowSceneEmptyGet);
            BindingAdapters.setVisible(this.rvList, notShowSceneEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Same pairing for the banner and the empty image mboundView4.
            BindingAdapters.setVisible(this.homeBanner, notShowEmptyState);
            BindingAdapters.setVisible(this.mboundView4, viewModelShowEmptyStateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Sources by view: 1 is mboundView1, 2 mboundView2, 3 mboundView7, 4 mboundView9, 5
        // mboundView11, 6 mboundView13, 7 mboundView15 and 8 tvMore. With no view model set, any
        // click does nothing.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // viewModel
                HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openFavDevices();
                }
                break;
            }
            // Sources 3 to 7 all make the same call, runScene with a null argument.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.runScene(null);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.runScene(null);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.runScene(null);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.runScene(null);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1, the house name text, opens the house dialog with the value true.
                    viewModel.showHouseDialog(Boolean.valueOf(true));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.runScene(null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openMessageCenter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unreadCount
        flag 1 (0x2L): viewModel.showEmptyState
        flag 2 (0x4L): viewModel.showSceneEmpty
        flag 3 (0x8L): viewModel.houseName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): (viewModel.unreadCount.get()) == (0) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (viewModel.unreadCount.get()) == (0) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
