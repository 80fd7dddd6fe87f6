/*
 * Binds a projector remote-control screen to a ProjectorViewModel. The view model's powerOn flag
 * and its pressedKeys string set decide which of sixteen key buttons are enabled, how two grouped
 * containers (volume and picture) are drawn, and whether the list view is shown. Views are looked
 * up once in the constructor. Every refresh then runs through executeBindings, which copies and
 * clears mDirtyFlags under a lock. Only setViewModel (bit 0x1) and invalidateAll (bit 0x2) set
 * those flags, and no observable fields are registered, so edits made inside the view model show
 * only after one of these two calls.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

public class ActivityProjectorNewBindingImpl extends ActivityProjectorNewBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings fills all 25 slots from the views' binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose background follows volumeGroupEnabled, switching between bg_tv_radius_big
     * and its semi-transparent variant.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Enabled state follows volumeGroupEnabled, the same value that picks mboundView13's
     * background.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * mboundView4, mboundView5 and mboundView6 mirror the enabled state of the power, signal and
     * home keys respectively.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Picture-group counterpart of mboundView13; its background follows pictureGroupEnabled.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Enabled state follows pictureGroupEnabled.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and returns an array of 25 views indexed by binding slot;
     * the private constructor then casts each slot to its field type.
     */
    public ActivityProjectorNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityProjectorNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has a
        // case to handle.
        super(bindingComponent, root, 0
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[23]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[3]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[21]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[11]
            , (android.widget.Button) bindings[19]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[22]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[2]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[20]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            );
        // Clearing each tag removes the binding tag mapBindings used to find the view, leaving the
        // tag free for other code; it happens for every view before the first bind.
        this.btnDown.setTag(null);
        this.btnPicPlus.setTag(null);
        this.btnPicMinus.setTag(null);
        this.btnHome.setTag(null);
        this.btnLeft.setTag(null);
        this.btnLightness.setTag(null);
        this.btnMenu.setTag(null);
        this.btnMute.setTag(null);
        this.btnOk.setTag(null);
        this.btnPower.setTag(null);
        this.btnReturn.setTag(null);
        this.btnRight.setTag(null);
        this.btnSignal.setTag(null);
        this.btnUp.setTag(null);
        this.btnVolPlus.setTag(null);
        this.btnVolMinus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then schedules the first
        // full bind with bit 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x2 alone makes executeBindings refresh every view and
        // any other pending bit adds nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The rebind runs later, not inside this call; hasPendingBindings reports true until it
        // does.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a bind is owed; the lock pairs with the writers in invalidateAll,
        // setViewModel and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 23, the same id setViewModel notifies, is handled; any other id returns
     * false so the caller can tell it was not applied. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.ProjectorActivityNew.ProjectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.ProjectorActivityNew.ProjectorViewModel ViewModel) {
        // The reference is stored before the flag is set, so the pass requested below reads the
        // new model; powerOn and pressedKeys themselves are read only in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so this never marks anything dirty; toggling powerOn or changing
     * pressedKeys on the same model needs setViewModel or invalidateAll to take effect.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Turns the pending flags into view state in stages: read powerOn, read individual keys when
     * power is off, fix each key's state, combine each plus key with its minus key into a group
     * flag, then push everything to the views. Example with power off and pressedKeys {"vol+",
     * "home"}: btnHome and btnVolPlus are enabled and btnVolMinus stays disabled.
     * volumeGroupEnabled becomes true through vol+, so mboundView13 gets the opaque background and
     * mboundView15 is enabled, while the picture group stays semi-transparent and disabled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewModel arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPowerOn = false;
        // A null model leaves powerOn false and pressedKeys null, which ends with every key
        // disabled, both groups semi-transparent and the list visible.
        com.norvitec.smartlife.ui.main.family.deviceControl.ProjectorActivityNew.ProjectorViewModel viewModel = mViewModel;
        java.util.Set<java.lang.String> viewModelPressedKeys = null;
        int viewModelPowerOnViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable btnVolMinusMboundView13AndroidDrawableBgTvRadiusBigMboundView13AndroidDrawableBgTvRadiusBigSemiTransparent = null;
        android.graphics.drawable.Drawable btnPicMinusMboundView7AndroidDrawableBgTvRadiusBigMboundView7AndroidDrawableBgTvRadiusBigSemiTransparent = null;
        boolean homeEnabled = false;
        boolean picPlusEnabled = false;
        boolean lightnessEnabled = false;
        boolean rightEnabled = false;
        boolean volPlusEnabled = false;
        boolean muteEnabled = false;
        boolean okEnabled = false;
        boolean powerEnabled = false;
        boolean signalEnabled = false;
        boolean returnEnabled = false;
        boolean menuEnabled = false;
        boolean downEnabled = false;
        boolean upEnabled = false;
        boolean leftEnabled = false;
        boolean volMinusEnabled = false;
        boolean picMinusEnabled = false;
        // holds "vol-" first, later also true when "vol+" is available
        boolean volumeGroupEnabled = false;
        // holds "pic-" first, later also true when "pic+" is available
        boolean pictureGroupEnabled = false;

        // After the constructor, only bits 0x1 and 0x2 ever reach mDirtyFlags, so every stage that
        // touches views is gated on this mask.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.powerOn
                    viewModelPowerOn = viewModel.powerOn;
                }
                // The extra bits go into the local copy only and act as routing: power-on adds one
                // set, and power-off adds the set that the per-key reads below test for.
                if (viewModelPowerOn) {
                    dirtyFlags |= 0x8L | 0x20L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L
                            | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x800000000L | 0x2000000000L
                            | 0x8000000000L | 0x80000000000L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L
                            | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L | 0x400000000L | 0x1000000000L
                            | 0x4000000000L | 0x40000000000L;
                }

                // 0x8 and 0x0 are View.GONE and View.VISIBLE, so the list is hidden while power is
                // on and shown otherwise.
                if (viewModelPowerOn) {
                    viewModelPowerOnViewGONEViewVISIBLE = 0x8;
                } else {
                    viewModelPowerOnViewGONEViewVISIBLE = 0x0;
                }
        }
        // This mask is the power-off set without 0x40000000, so pressedKeys is read only when
        // powerOn was false in this pass; with power on every key is forced true below.
        if ((dirtyFlags & 0x45415155514L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pressedKeys
                    viewModelPressedKeys = viewModel.pressedKeys;
                }
                // Each key is tested only if its bit was set in the first stage; a null
                // pressedKeys leaves the key false instead of throwing.
                if (((dirtyFlags & 0x1000000000L) != 0)) {
                    // read viewModel.pressedKeys.contains("home")
                    if (viewModelPressedKeys != null) {
                        homeEnabled = viewModelPressedKeys.contains("home");
                    }
                }
                if (((dirtyFlags & 0x400L) != 0)) {
                    // read viewModel.pressedKeys.contains("pic+")
                    if (viewModelPressedKeys != null) {
                        picPlusEnabled = viewModelPressedKeys.contains("pic+");
                    }
                }
                if (((dirtyFlags & 0x10000000L) != 0)) {
                    // read viewModel.pressedKeys.contains("lightness")
                    if (viewModelPressedKeys != null) {
                        lightnessEnabled = viewModelPressedKeys.contains("lightness");
                    }
                }
                if (((dirtyFlags & 0x400000000L) != 0)) {
                    // read viewModel.pressedKeys.contains("right")
                    if (viewModelPressedKeys != null) {
                        rightEnabled = viewModelPressedKeys.contains("right");
                    }
                }
                // The vol- result is held in volumeGroupEnabled and is copied to volMinusEnabled
                // in the next stage, before vol+ can widen it.
                if (((dirtyFlags & 0x40000L) != 0)) {
                    // read viewModel.pressedKeys.contains("vol-")
                    if (viewModelPressedKeys != null) {
                        volumeGroupEnabled = viewModelPressedKeys.contains("vol-");
                    }
                }
                if (((dirtyFlags & 0x4000L) != 0)) {
                    // read viewModel.pressedKeys.contains("vol+")
                    if (viewModelPressedKeys != null) {
                        volPlusEnabled = viewModelPressedKeys.contains("vol+");
                    }
                }
                if (((dirtyFlags & 0x10000L) != 0)) {
                    // read viewModel.pressedKeys.contains("mute")
                    if (viewModelPressedKeys != null) {
                        muteEnabled = viewModelPressedKeys.contains("mute");
                    }
                }
                if (((dirtyFlags & 0x40000000000L) != 0)) {
                    // read viewModel.pressedKeys.contains("ok")
                    if (viewModelPressedKeys != null) {
                        okEnabled = viewModelPressedKeys.contains("ok");
                    }
                }
                if (((dirtyFlags & 0x4000000000L) != 0)) {
                    // read viewModel.pressedKeys.contains("power")
                    if (viewModelPressedKeys != null) {
                        powerEnabled = viewModelPressedKeys.contains("power");
                    }
                }
                if (((dirtyFlags & 0x1000L) != 0)) {
                    // read viewModel.pressedKeys.contains("signal")
                    if (viewModelPressedKeys != null) {
                        signalEnabled = viewModelPressedKeys.contains("signal");
                    }
                }
                if (((dirtyFlags & 0x1000000L) != 0)) {
                    // read viewModel.pressedKeys.contains("return")
                    if (viewModelPressedKeys != null) {
                        returnEnabled = viewModelPressedKeys.contains("return");
                    }
                }
                // Same pattern as vol-: pic- lands in pictureGroupEnabled first.
                if (((dirtyFlags & 0x4000000L) != 0)) {
                    // read viewModel.pressedKeys.contains("pic-")
                    if (viewModelPressedKeys != null) {
                        pictureGroupEnabled = viewModelPressedKeys.contains("pic-");
                    }
                }
                if (((dirtyFlags & 0x100L) != 0)) {
                    // read viewModel.pressedKeys.contains("menu")
                    if (viewModelPressedKeys != null) {
                        menuEnabled = viewModelPressedKeys.contains("menu");
                    }
                }
                if (((dirtyFlags & 0x10L) != 0)) {
                    // read viewModel.pressedKeys.contains("down")
                    if (viewModelPressedKeys != null) {
                        downEnabled = viewModelPressedKeys.contains("down");
                    }
                }
                if (((dirtyFlags & 0x100000L) != 0)) {
                    // read viewModel.pressedKeys.contains("up")
                    if (viewModelPressedKeys != null) {
                        upEnabled = viewModelPressedKeys.contains("up");
                    }
                }
                if (((dirtyFlags & 0x4L) != 0)) {
                    // read viewModel.pressedKeys.contains("left")
                    if (viewModelPressedKeys != null) {
                        leftEnabled = viewModelPressedKeys.contains("left");
                    }
                }
        }
        // Fixes each key's final enabled state from power and the reads above.
        if ((dirtyFlags & 0x3L) != 0) {
                // with powerOn set every key is enabled
                if (viewModelPowerOn) {
                    leftEnabled = true;
                    downEnabled = true;
                    menuEnabled = true;
                    picPlusEnabled = true;
                    signalEnabled = true;
                    volPlusEnabled = true;
                    muteEnabled = true;
                    volMinusEnabled = true;
                    upEnabled = true;
                    returnEnabled = true;
                    picMinusEnabled = true;
                    lightnessEnabled = true;
                    rightEnabled = true;
                    homeEnabled = true;
                    powerEnabled = true;
                    okEnabled = true;
                } else {
                    // With power off, each minus key takes only its own key's value, captured here
                    // before the group flags are widened by the plus keys.
                    volMinusEnabled = volumeGroupEnabled;
                    picMinusEnabled = pictureGroupEnabled;
                }
                // These routing bits decide whether the next stage re-reads the minus keys;
                // 0x400000 and 0x40 mean the plus key is off.
                if (picPlusEnabled) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                if (volPlusEnabled) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
        } else {
                // Without 0x1 or 0x2 nothing reaches the views, because the final stage is gated
                // on the same mask.
                picMinusEnabled = false;
                powerEnabled = false;
                leftEnabled = false;
                muteEnabled = false;
                menuEnabled = false;
                homeEnabled = false;
                picPlusEnabled = false;
                lightnessEnabled = false;
                okEnabled = false;
                volPlusEnabled = false;
                returnEnabled = false;
                downEnabled = false;
                signalEnabled = false;
                rightEnabled = false;
                volMinusEnabled = false;
                upEnabled = false;
        }
        // Runs only when a plus key is not enabled, which cannot happen with power on; it reloads
        // vol- and pic- into the group flags so each holds its minus key's state before the plus
        // key is considered.
        if ((dirtyFlags & 0x400040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pressedKeys
                    viewModelPressedKeys = viewModel.pressedKeys;
                }
                if ((dirtyFlags & 0x40L) != 0 && viewModelPressedKeys != null) {
                    volumeGroupEnabled = viewModelPressedKeys.contains("vol-");
                }
                if ((dirtyFlags & 0x400000L) != 0 && viewModelPressedKeys != null) {
                    pictureGroupEnabled = viewModelPressedKeys.contains("pic-");
                }
        }
        // Each group flag becomes plus key OR minus key; with power on both plus keys are true, so
        // both groups are enabled. Example with power off and pressedKeys {"pic-"}:
        // pictureGroupEnabled stays true from pic- and picPlusEnabled is false, so btnPicMinus is
        // enabled and btnPicPlus is not.
        if ((dirtyFlags & 0x3L) != 0) {
                if (volPlusEnabled) {
                    volumeGroupEnabled = true;
                }
                if (picPlusEnabled) {
                    pictureGroupEnabled = true;
                }
                // These routing bits are set on the local copy only; the drawable choice below
                // tests the booleans directly.
                if (volumeGroupEnabled) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
                if (pictureGroupEnabled) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }

                // An enabled group gets bg_tv_radius_big and a disabled one gets the
                // semi-transparent variant; the drawable is loaded on each pass that reaches here.
                if (volumeGroupEnabled) {
                    btnVolMinusMboundView13AndroidDrawableBgTvRadiusBigMboundView13AndroidDrawableBgTvRadiusBigSemiTransparent = getDrawableFromResource(mboundView13, R.drawable.bg_tv_radius_big);
                } else {
                    btnVolMinusMboundView13AndroidDrawableBgTvRadiusBigMboundView13AndroidDrawableBgTvRadiusBigSemiTransparent = getDrawableFromResource(mboundView13, R.drawable.bg_tv_radius_big_semi_transparent);
                }
                if (pictureGroupEnabled) {
                    btnPicMinusMboundView7AndroidDrawableBgTvRadiusBigMboundView7AndroidDrawableBgTvRadiusBigSemiTransparent = getDrawableFromResource(mboundView7, R.drawable.bg_tv_radius_big);
                } else {
                    btnPicMinusMboundView7AndroidDrawableBgTvRadiusBigMboundView7AndroidDrawableBgTvRadiusBigSemiTransparent = getDrawableFromResource(mboundView7, R.drawable.bg_tv_radius_big_semi_transparent);
                }
        } else {
                volumeGroupEnabled = false;
                pictureGroupEnabled = false;
        }
        // All view updates sit under the same 0x3 gate, so a pass writes all sixteen keys, both
        // group backgrounds, the five text views and the list visibility together.
        if ((dirtyFlags & 0x3L) != 0) {


            this.btnDown.setEnabled(downEnabled);
            this.btnPicPlus.setEnabled(picPlusEnabled);
            this.btnPicMinus.setEnabled(picMinusEnabled);
            this.btnHome.setEnabled(homeEnabled);
            this.btnLeft.setEnabled(leftEnabled);
            this.btnLightness.setEnabled(lightnessEnabled);
            this.btnMenu.setEnabled(menuEnabled);
            this.btnMute.setEnabled(muteEnabled);
            this.btnOk.setEnabled(okEnabled);
            this.btnPower.setEnabled(powerEnabled);
            this.btnReturn.setEnabled(returnEnabled);
            this.btnRight.setEnabled(rightEnabled);
            this.btnSignal.setEnabled(signalEnabled);
            this.btnUp.setEnabled(upEnabled);
            this.btnVolPlus.setEnabled(volPlusEnabled);
            this.btnVolMinus.setEnabled(volMinusEnabled);
            // Applies the drawable picked in the group stage.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, btnVolMinusMboundView13AndroidDrawableBgTvRadiusBigMboundView13AndroidDrawableBgTvRadiusBigSemiTransparent);
            this.mboundView15.setEnabled(volumeGroupEnabled);
            this.mboundView4.setEnabled(powerEnabled);
            this.mboundView5.setEnabled(signalEnabled);
            this.mboundView6.setEnabled(homeEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, btnPicMinusMboundView7AndroidDrawableBgTvRadiusBigMboundView7AndroidDrawableBgTvRadiusBigSemiTransparent);
            this.mboundView9.setEnabled(pictureGroupEnabled);
            // The value is 0 or 8 from the first stage; it stays 0 when the model is null.
            this.recyclerView.setVisibility(viewModelPowerOnViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
