/*
 * Binds a HomeViewModel to the home layout's views by watching five observable fields of the model
 * and recording which ones changed as bits in mDirtyFlags. Changes arrive through onFieldChange or
 * setViewModel, and each sets bits and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock, rereads only the affected values and pushes them into the
 * matching views. Eight ClickCallback listeners each carry a numeric id and send clicks back into
 * _internalCallbackOnClick, which calls the matching view model action. Bit 0x40 means a full
 * refresh, and it is the only case in which listeners and icon visibility are applied.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.util.icon.IconUtils;

/**
 * Implements ClickCallback.ClickListener so that every ClickCallback created with this object as
 * its listener reports clicks through _internalCallbackOnClick, tagged with its own source id.
 */
public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    /**
     * Null because this layout maps no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 20 through 28 of the 29-element array filled by mapBindings; the
        // views read from slots 0 through 19 are the ones whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 20);
        sViewsWithIds.put(R.id.nested_scroll_view, 21);
        sViewsWithIds.put(R.id.view_info, 22);
        sViewsWithIds.put(R.id.home_function_profile_ops, 23);
        sViewsWithIds.put(R.id.rv_home_tab, 24);
        sViewsWithIds.put(R.id.view_pager, 25);
        sViewsWithIds.put(R.id.fl_content, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.iv_notification, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final android.widget.ImageView ivIconOne;
    @NonNull
    private final android.widget.LinearLayout llItemOne;
    @NonNull
    private final android.widget.ImageView ivItemOne;
    @NonNull
    private final android.widget.LinearLayout llItemTwo;
    @NonNull
    private final android.widget.ImageView ivItemTwo;
    @NonNull
    private final android.widget.ImageView ivItemThree;
    @NonNull
    private final android.widget.RelativeLayout rlItemFour;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.LinearLayout llCardOne;
    @NonNull
    private final android.widget.LinearLayout llCardTwo;
    @NonNull
    private final android.widget.ImageView ivCardTwo;
    @NonNull
    private final android.widget.LinearLayout llCardThree;
    @NonNull
    private final android.widget.ImageView ivCardThree;
    @NonNull
    private final android.widget.LinearLayout llCardFour;
    @NonNull
    private final android.widget.ImageView ivCardFour;
    /**
     * Click listeners for source ids 1 to 8; each is a ClickCallback built in the constructor and
     * attached to a view only when bit 0x40 is handled in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point: mapBindings walks the root view and fills an array of 29 slots, 0 to 28,
     * which the private constructor then casts into fields.
     */
    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells ViewDataBinding how many observables this binding registers, matching the
        // local field ids 0 to 4 used by updateRegistration and onFieldChange; the views passed up
        // become the public fields of the base class.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[26]
            , (com.youth.banner.Banner) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (com.norvitec.smartlife.ui.main.home.infoCenter.InfoCenterLayout) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (com.norvitec.smartlife.widget.ZyRefreshLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[14]
            , (com.norvitec.common.widget.StateFrameLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            );
        // Each view taken from slots 0 to 19 has its tag reset to null once it has been mapped.
        this.banner.setTag(null);
        this.infoCenter.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.ivIconOne = (android.widget.ImageView) bindings[1];
        this.ivIconOne.setTag(null);
        this.llItemOne = (android.widget.LinearLayout) bindings[10];
        this.llItemOne.setTag(null);
        this.ivItemOne = (android.widget.ImageView) bindings[11];
        this.ivItemOne.setTag(null);
        this.llItemTwo = (android.widget.LinearLayout) bindings[12];
        this.llItemTwo.setTag(null);
        this.ivItemTwo = (android.widget.ImageView) bindings[13];
        this.ivItemTwo.setTag(null);
        this.ivItemThree = (android.widget.ImageView) bindings[16];
        this.ivItemThree.setTag(null);
        this.rlItemFour = (android.widget.RelativeLayout) bindings[18];
        this.rlItemFour.setTag(null);
        this.viewDivider = (android.view.View) bindings[19];
        this.viewDivider.setTag(null);
        this.llCardOne = (android.widget.LinearLayout) bindings[3];
        this.llCardOne.setTag(null);
        this.llCardTwo = (android.widget.LinearLayout) bindings[4];
        this.llCardTwo.setTag(null);
        this.ivCardTwo = (android.widget.ImageView) bindings[5];
        this.ivCardTwo.setTag(null);
        this.llCardThree = (android.widget.LinearLayout) bindings[6];
        this.llCardThree.setTag(null);
        this.ivCardThree = (android.widget.ImageView) bindings[7];
        this.ivCardThree.setTag(null);
        this.llCardFour = (android.widget.LinearLayout) bindings[8];
        this.llCardFour.setTag(null);
        this.ivCardFour = (android.widget.ImageView) bindings[9];
        this.ivCardFour.setTag(null);
        this.menuRecycler.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 7);
        // The second argument is the source id the callback passes back to
        // _internalCallbackOnClick; ids 1 through 8 each match one case of its switch.
        mCallback8 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 8);
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback4 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        mCallback6 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 6);
        mCallback5 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 5);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        // Starts with a full refresh so that the first executeBindings applies every value,
        // listener and icon visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; every mask tested in executeBindings
                // includes 0x40, so this one bit makes all blocks run, and it is the only bit that
                // reattaches click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, after a change has been recorded but before
     * executeBindings has taken and cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 23 is accepted and is cast and routed to setViewModel, so an object of
     * another type fails there with ClassCastException; any other id leaves state untouched and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x20. Because each field mask from 0x61 to 0x70 contains
     * 0x20, the next pass rereads and reregisters all five observables of the new model. Click
     * listeners are not reapplied, since they read mViewModel only at click time.
     */
    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces the change under the same id 23 that setVariable accepts, then asks for a
        // rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Dispatches by the local field id an observable was registered under in executeBindings: 0
     * emptyFlag, 1 loading, 2 titleId, 3 showSceneEmpty and 4 houseName; an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitleId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit, 0x1 through 0x10 in field-id order, but only for fieldId 0;
     * any other fieldId returns false and marks nothing. Example: an emptyFlag change sets 0x1,
     * which only the outer 0x7f and the 0x61 masks match, so only the divider is updated.
     */
    private boolean onChangeEmptyFlag(androidx.databinding.ObservableInt ViewModelEmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTitleId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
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
        // Copies and clears the flags under the lock before reading any value, so a change that
        // arrives while views are being updated sets fresh bits and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelEmptyFlag = null;
        int viewModelEmptyFlagViewIvIconOneAndroidIntVisibilityVisibleViewViewVisible = 0;
        java.lang.Integer viewModelTitleId = null;
        // The model is read once into a local so that every block of this pass sees the same
        // instance, even if setViewModel runs meanwhile.
        com.norvitec.smartlife.ui.main.home.HomeViewModel viewModel = mViewModel;
        boolean viewModelShowSceneEmpty = false;
        boolean notViewModelShowSceneEmpty = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelHouseName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleIdGet = null;
        boolean viewModelEmptyFlagViewIvIconOneAndroidIntVisibilityGone = false;
        int viewModelBannerHeight = 0;
        boolean viewModelLoadingGet = false;
        boolean viewModelLoadingViewInfoAndroidBooleantrue = false;
        androidx.databinding.ObservableBoolean viewModelShowSceneEmptyDataVectorize = null;
        int viewModelEmptyFlagGet1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHouseName1 = null;

        // Value-reading phase: each inner mask combines the field's own bit with 0x20 (new model)
        // and 0x40 (full refresh).
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyFlag
                        viewModelEmptyFlag = viewModel.emptyFlag;
                    }
                    // Registering even when the observable is null replaces any listener on the
                    // previous model's observable, so a model that has been swapped out no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelEmptyFlag);


                    // With a null model or null field the count stays 0, which gives View.GONE for
                    // the divider.
                    if (viewModelEmptyFlag != null) {
                        // read viewModel.emptyFlag.get()
                        viewModelEmptyFlagGet1 = viewModelEmptyFlag.get();
                    }


                    // read viewModel.emptyFlag.get() == 0
                    viewModelEmptyFlagViewIvIconOneAndroidIntVisibilityGone = ((viewModelEmptyFlagGet1) == (0));
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelEmptyFlagViewIvIconOneAndroidIntVisibilityGone) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.emptyFlag.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelEmptyFlagViewIvIconOneAndroidIntVisibilityVisibleViewViewVisible = ((viewModelEmptyFlagGet1) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(1, viewModelLoading);


                    // A missing model or loading field counts as not loading, so infoCenter
                    // receives true and ivIconOne receives false.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }


                    // read !viewModel.loading.get()
                    viewModelLoadingViewInfoAndroidBooleantrue = !viewModelLoadingGet;
            }

            // titleId becomes the banner height, and safeUnbox maps null to 0; for example, a
            // titleId of 180 is passed unchanged to BindingAdapters.setHeight, while null passes 0
            // instead of failing on unboxing.
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.titleId
                        viewModelTitleIdGet = viewModel.titleId;
                    }
                    updateRegistration(2, viewModelTitleIdGet);


                    if (viewModelTitleIdGet != null) {
                        // read viewModel.titleId.get()
                        viewModelTitleId = viewModelTitleIdGet.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleId.get())
                    viewModelBannerHeight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleId);
            }

            if ((dirtyFlags & 0x68L) != 0) {



                    // showSceneEmpty and its negation are both kept, so llCardOne and menuRecycler
                    // always receive opposite values; with no model, llCardOne gets false and
                    // menuRecycler gets true.
                    if (viewModel != null) {
                        // read viewModel.showSceneEmpty
                        viewModelShowSceneEmptyDataVectorize = viewModel.showSceneEmpty;
                    }
                    updateRegistration(3, viewModelShowSceneEmptyDataVectorize);


                    if (viewModelShowSceneEmptyDataVectorize != null) {
                        // read viewModel.showSceneEmpty.get()
                        viewModelShowSceneEmpty = viewModelShowSceneEmptyDataVectorize.get();
                    }


                    // read !viewModel.showSceneEmpty.get()
                    notViewModelShowSceneEmpty = !viewModelShowSceneEmpty;
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.houseName
                        viewModelHouseName1 = viewModel.houseName;
                    }
                    updateRegistration(4, viewModelHouseName1);


                    // houseName stays null when the model or the field is missing, and that null
                    // is what setText receives.
                    if (viewModelHouseName1 != null) {
                        // read viewModel.houseName.get()
                        viewModelHouseName = viewModelHouseName1.get();
                    }
            }
        }
        // Writing phase: a view is touched only when a bit in its mask is set, so a loading change
        // (0x2) updates infoCenter and ivIconOne but not the banner or the title.
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapters.setHeight(this.banner, viewModelBannerHeight);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // infoCenter receives !loading and ivIconOne receives loading, so the two always get
            // opposite values.
            BindingAdapters.setVisible(this.infoCenter, viewModelLoadingViewInfoAndroidBooleantrue);
            BindingAdapters.setVisible(this.ivIconOne, viewModelLoadingGet);
        }
        // Applied only on a full refresh: the listeners do not depend on the model, and
        // IconUtils.get() is called once for each icon on each such refresh; llCardOne gets no
        // listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.llItemOne.setOnClickListener(mCallback4);
            BindingAdapters.setVisible(this.ivItemOne, IconUtils.get());
            this.llItemTwo.setOnClickListener(mCallback5);
            BindingAdapters.setVisible(this.ivItemTwo, IconUtils.get());
            this.ivItemThree.setOnClickListener(mCallback6);
            this.rlItemFour.setOnClickListener(mCallback8);
            this.llCardTwo.setOnClickListener(mCallback1);
            BindingAdapters.setVisible(this.ivCardTwo, IconUtils.get());
            this.llCardThree.setOnClickListener(mCallback2);
            BindingAdapters.setVisible(this.ivCardThree, IconUtils.get());
            this.llCardFour.setOnClickListener(mCallback3);
            BindingAdapters.setVisible(this.ivCardFour, IconUtils.get());
            this.titleText.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // GONE when emptyFlag is 0 and VISIBLE otherwise; for example, an emptyFlag of 3 gives
            // View.VISIBLE.
            this.viewDivider.setVisibility(viewModelEmptyFlagViewIvIconOneAndroidIntVisibilityVisibleViewViewVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapters.setVisible(this.llCardOne, viewModelShowSceneEmpty);
            BindingAdapters.setVisible(this.menuRecycler, notViewModelShowSceneEmpty);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // titleText shows the house name, and its mCallback7 listener sends taps to
            // showHouseDialog.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelHouseName);
        }
    }
    /**
     * Receives every click from the eight callbacks by source id. Each case copies mViewModel into
     * a local and does nothing if it is null, so clicks before setViewModel, or after the model
     * has been set to null, are dropped. Ids 1 to 5 call runScene with null, 6 calls
     * openFavDevices, 7 calls showHouseDialog with true and 8 calls openMessageCenter.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {




        switch(sourceId) {
            // Id 7 comes from the titleText listener.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.norvitec.smartlife.ui.main.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    boolean currentTrue = true;



                    // callToHandler
                    viewModel.showHouseDialog(currentTrue);
                }
                break;
            }
            // Id 8 comes from rlItemFour.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.norvitec.smartlife.ui.main.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // callToHandler
                    viewModel.openMessageCenter();
                }
                break;
            }
            // Ids 1, 2 and 3 come from llCardTwo, llCardThree and llCardFour, and ids 4 and 5 from
            // llItemOne and llItemTwo; all five make the same runScene(null) call.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.main.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {










                    viewModel.runScene(((java.lang.Object) null));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.main.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {










                    viewModel.runScene(((java.lang.Object) null));
                }
                break;
            }
            // Id 6 comes from ivItemThree.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.main.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {










                    viewModel.openFavDevices();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.main.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {










                    viewModel.runScene(((java.lang.Object) null));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.main.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {










                    viewModel.runScene(((java.lang.Object) null));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norvitec.smartlife.ui.main.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {










                    viewModel.runScene(((java.lang.Object) null));
                }
                break;
            }
        }
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
