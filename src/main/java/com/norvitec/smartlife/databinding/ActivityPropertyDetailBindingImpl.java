/*
 * Binds a property detail screen to a PropertyDetailViewModel that exposes seven observables:
 * title, subtitle, address and owner strings, plus enabled, favorite and expanded flags.
 * executeBindings registers each observable in its own local slot (0 to 6), so a later change
 * arrives in onFieldChange, which sets one dirty bit and schedules a rebind. executeBindings then
 * refreshes only the views whose bits are set. The enabled flag gates the other two flags:
 * mboundView4 can show favorite only while enabled is true, while mboundView5 can show expanded
 * and mboundView1 is visible only while enabled is false.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.BR;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.home.property.PropertyDetailViewModel;

public class ActivityPropertyDetailBindingImpl extends ActivityPropertyDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 and 9 hold the two RecyclerViews, found by id rather than by binding tag, and
        // these are passed to the parent constructor; slots 0 to 7 are the tagged views kept as
        // fields below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_list, 8);
        sViewsWithIds.put(R.id.record_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityPropertyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: eight tagged views plus the two lists found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, one for each case onFieldChange dispatches.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the binding tags mapBindings used to find views 0 to 7.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit; it lies inside every per-view mask in
                // executeBindings, so this single bit refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a single observable's bit, means a bind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23, the id setViewModel notifies, is handled; other ids return false.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.property.PropertyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.property.PropertyDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 also appears in every per-view mask, so a new model refreshes everything and
            // re-registers each observable against the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; the casts rely
        // on each slot always holding the same observable type.
        switch (localFieldId) {
            case 0 :
                return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onFavoriteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onAddressChanged((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onOwnerChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit (expanded 0x1, favorite 0x2, title 0x4, subtitle 0x8,
     * enabled 0x10, address 0x20, owner 0x40) and only for BR._all, the id an observable reports
     * for a whole-value change; any other id returns false and schedules nothing.
     */
    private boolean onExpandedChanged(androidx.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFavoriteChanged(androidx.databinding.ObservableBoolean ViewModelFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in the masks for mboundView1, mboundView4 and mboundView5, so toggling enabled
     * re-evaluates all three.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressChanged(ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onOwnerChanged(ObservableField<java.lang.String> ViewModelOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example with enabled, favorite and expanded all true: bit 0x400 is set, so favorite is read
     * and mboundView4 gets true; bit 0x800 is set, so expanded is never read and mboundView5 gets
     * false; mboundView1 gets false. With enabled false the outcome flips: mboundView1 gets true,
     * mboundView4 gets false and mboundView5 follows expanded.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelOwnerGet = null;
        boolean viewModelExpandedGet = false;
        boolean notViewModelEnabledGet = false;
        boolean viewModelFavoriteGet = false;
        PropertyDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitleGet = null;

        // 0x1ff covers bits 0x1 through 0x100, the seven observables plus the model and
        // full-refresh bits; each block inside also needs its own bit, the model bit or the full
        // bit.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Binds slot 2 to whatever observable the current model returns, replacing any
                    // earlier one; with a null model the slot is unregistered and the title text
                    // becomes null.
                    updateRegistration(2, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<String> viewModelSubtitle = null;
                    if (viewModel != null) {
                        // read ViewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(3, viewModelSubtitle);
                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // enabled is also read when only expanded or favorite changed, because both
            // visibilities depend on it.
            if ((dirtyFlags & 0x193L) != 0) {
                    ObservableBoolean viewModelEnabled = null;
                    if (viewModel != null) {
                        // read ViewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateRegistration(4, viewModelEnabled);
                    if (viewModelEnabled != null) {
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
                // 0x400 (enabled true) or 0x200 are routing bits on the local copy; only 0x400
                // leads to reading favorite below.
                if((dirtyFlags & 0x192L) != 0) {
                    if(viewModelEnabledGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x1000 (enabled false) leads to reading expanded below; 0x800 means expanded is
                // skipped.
                if((dirtyFlags & 0x191L) != 0) {
                    notViewModelEnabledGet = !viewModelEnabledGet;
                    if(notViewModelEnabledGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<String> viewModelAddress = null;
                    if (viewModel != null) {
                        // read ViewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(5, viewModelAddress);
                    if (viewModelAddress != null) {
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<String> viewModelOwner = null;
                    if (viewModel != null) {
                        // read ViewModel.owner
                        viewModelOwner = viewModel.getOwner();
                    }
                    updateRegistration(6, viewModelOwner);
                    if (viewModelOwner != null) {
                        viewModelOwnerGet = viewModelOwner.get();
                    }
            }
        }
        // Expanded is read, and slot 0 registered, only when enabled is false in this pass.
        if ((dirtyFlags & 0x1000L) != 0) {
                    ObservableBoolean viewModelExpanded = null;
                    if (viewModel != null) {
                        // read ViewModel.expanded
                        viewModelExpanded = viewModel.getExpanded();
                    }
                    updateRegistration(0, viewModelExpanded);
                    if (viewModelExpanded != null) {
                        viewModelExpandedGet = viewModelExpanded.get();
                    }
        }
        // Favorite is read, and slot 1 registered, only when enabled is true in this pass.
        if ((dirtyFlags & 0x400L) != 0) {
                    ObservableBoolean viewModelFavorite = null;
                    if (viewModel != null) {
                        // read ViewModel.favorite
                        viewModelFavorite = viewModel.getFavorite();
                    }
                    updateRegistration(1, viewModelFavorite);
                    if (viewModelFavorite != null) {
                        viewModelFavoriteGet = viewModelFavorite.get();
                    }
        }
        // favorite is only shown while enabled
        long favoriteFlags = dirtyFlags & 0x192L;
        // When none of the favorite, enabled, model or full bits is set, favorite is forced false,
        // but mboundView4 is then not written either, since the same mask gates it.
        if (favoriteFlags != 0) {
            if (!viewModelEnabledGet) {
                viewModelFavoriteGet = false;
            }
        } else {
            viewModelFavoriteGet = false;
        }
        // expanded is only shown while not enabled
        long expandedFlags = dirtyFlags & 0x191L;
        // Mirrors the favorite rule with the expanded bit in place of the favorite bit, and with
        // enabled false in place of true.
        if (expandedFlags != 0) {
            if (!notViewModelEnabledGet) {
                viewModelExpandedGet = false;
            }
        } else {
            viewModelExpandedGet = false;
        }
        // mboundView1 is refreshed only on enabled, model or full changes, not on expanded or
        // favorite alone.
        if ((dirtyFlags & 0x190L) != 0) {

                BindingAdapters.setVisible(this.mboundView1, notViewModelEnabledGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // A null string from a missing model or observable is passed straight to setText.
                TextViewBindingAdapter.setText(this.mboundView2, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView3, viewModelOwnerGet);
        }
        // favoriteFlags and expandedFlags are reused here, so each visibility is written exactly
        // in the passes where its value was computed.
        if (favoriteFlags != 0) {

                BindingAdapters.setVisible(this.mboundView4, viewModelFavoriteGet);
        }
        if (expandedFlags != 0) {

                BindingAdapters.setVisible(this.mboundView5, viewModelExpandedGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView6, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
