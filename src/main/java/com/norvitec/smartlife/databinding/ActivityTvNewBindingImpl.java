/*
 * Binds a TV remote-control screen to one KeyState value. Each remote button is enabled when the
 * state's key set contains that button's key name, every button is enabled while the state is
 * offline, and the list is hidden while offline. setState raises dirty bit 0x1 and invalidateAll
 * sets bit 0x2; both request a rebind, after which executeBindings snapshots and clears the bits
 * and rewrites all views. Inside that pass, extra bits in the local copy mark which key lookups
 * must run, so the key set is skipped when offline already decides the result. Nothing inside
 * KeyState is observed, so views change only through setState or invalidateAll.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew;

import java.util.Set;

/**
 * Keeps the nine bound views that the base class does not expose, and turns the current KeyState
 * into enabled flags, two group backgrounds and the list's visibility.
 */
public class ActivityTvNewBindingImpl extends ActivityTvNewBinding  {

    /**
     * Null: this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is located by resource id, so mapBindings fills all 36 slots without an id
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private views are named by their slot in the bindings array. Views 12, 4, 5 and 6 share the
     * enabled flag of the boot, power, signal and mute buttons.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Volume group container; only its background changes, between opaque and semi-transparent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Enabled by the volume group flag rather than by a single key.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Channel group container; its background follows the channel group flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Enabled by the channel group flag, as view 15 is for volume.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and returns a 36-slot array, one entry per bound view (slots
     * 0 to 35). The private constructor splits it between the base class fields and the private
     * ones here.
     */
    public ActivityTvNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type expected there, and a slot holding a different type
     * throws ClassCastException. The 27 slots passed to super become the public buttons, texts and
     * list; the other nine stay private.
     */
    private ActivityTvNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[20]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[1]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[23]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[2]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[21]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            );
        // Every captured view, the root layout included, has its tag reset to null before
        // setRootTag links this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        // The base class fields were assigned by super, so they can be used here directly.
        backButton.setTag(null);
        bootButton.setTag(null);
        channelDownButton.setTag(null);
        channelUpButton.setTag(null);
        downButton.setTag(null);
        exitButton.setTag(null);
        leftButton.setTag(null);
        menuButton.setTag(null);
        muteButton.setTag(null);
        number0Button.setTag(null);
        number1Button.setTag(null);
        number2Button.setTag(null);
        number3Button.setTag(null);
        number4Button.setTag(null);
        number5Button.setTag(null);
        number6Button.setTag(null);
        number7Button.setTag(null);
        number8Button.setTag(null);
        number9Button.setTag(null);
        okButton.setTag(null);
        powerButton.setTag(null);
        rightButton.setTag(null);
        signalButton.setTag(null);
        upButton.setTag(null);
        volumeUpButton.setTag(null);
        volumeDownButton.setTag(null);
        recyclerView.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Comes last so every field is assigned before a rebind can read them. It replaces the
        // all-ones starting flags with 0x2 and requests the first pass.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x2 rather than OR-ing them. Every view write is guarded by
     * the 0x3 mask, so one pass then recomputes the whole screen from the current state.
     */
    @Override
    public void invalidateAll() {
        // Uses the same monitor that executeBindings holds while reading and clearing mDirtyFlags,
        // so this reset can't fall between that read and clear.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it asks the base class to schedule executeBindings instead of
        // running it here.
        requestRebind();
    }

    /**
     * Reports true from construction until a pass clears the bits, and again after each setState
     * or invalidateAll.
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
     * Generic setter for callers that only know the variable id. Only id 23 is accepted and routed
     * to setState, with the object cast to KeyState, so another type under id 23 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setState((com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew.KeyState) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference before raising 0x1, so the next pass reads the new state. Null is
     * allowed: it binds as online with no keys, which disables every button, shows the list and
     * makes both groups semi-transparent.
     */
    @Override
    public void setState(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew.KeyState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that property 23 changed.
        notifyPropertyChanged(23);
        // Requests a pass. To push a change made inside the state, such as a new keys set or
        // offline value, call setState again with the same object.
        super.requestRebind();
    }

    /**
     * Always false because nothing is registered with updateRegistration, so edits inside KeyState
     * raise no dirty bit on their own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One full pass: copy and clear the pending bits, read offline and the needed key lookups,
     * combine each lookup with offline, derive the volume and channel group flags, then write
     * every view. Bits above 0x2 exist only in the local copy and mark whether a given lookup must
     * run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setState arriving mid-pass raises a fresh bit
        // and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one state, even if setState swaps the
        // field meanwhile.
        TvActivityNew.KeyState state = mState;
        // Holds state.offline; stays false for a null state.
        boolean androidxDatabindingViewDataBindingSafeUnboxStateOffline = false;
        // Visibility for the list: View.GONE when offline, View.VISIBLE otherwise.
        int androidxDatabindingViewDataBindingSafeUnboxStateOfflineInt8 = 0;
        Set<String> stateKeys = null;
        // Every key flag starts false, so a key that is never looked up leaves its button disabled
        // unless offline turns it on below.
        boolean stateKeysContainsMute = false;
        boolean stateKeysContains5 = false;
        boolean stateKeysContainsSignal = false;
        boolean stateKeysContainsLeft = false;
        boolean stateKeysContains3 = false;
        boolean stateKeysContains1 = false;
        boolean stateKeysContainsBoot = false;
        boolean stateKeysContainsVolDown = false;
        boolean stateKeysContains7 = false;
        boolean stateKeysContainsBack = false;
        boolean stateKeysContains8 = false;
        boolean stateKeysContains9 = false;
        boolean stateKeysContainsMenu = false;
        boolean stateKeysContainsOk = false;
        boolean stateKeysContainsChUp = false;
        boolean stateKeysContains2 = false;
        boolean stateKeysContains4 = false;
        boolean stateKeysContainsChDown = false;
        boolean stateKeysContainsRight = false;
        boolean stateKeysContainsUp = false;
        boolean stateKeysContainsPower = false;
        boolean stateKeysContainsDown = false;
        boolean stateKeysContains0 = false;
        boolean stateKeysContainsVolUp = false;
        boolean stateKeysContains6 = false;
        boolean stateKeysContainsExit = false;
        // Kept apart from the vol- and ch- lookup locals, which are later overwritten with the
        // group flags. The volume-down and channel-down buttons need the single-key result.
        boolean stateVolumeDownEnabled = false;
        boolean stateChannelDownEnabled = false;
        // Both stay null unless bit 0x1 or 0x2 is set, and in that case both are assigned before
        // use.
        Drawable mboundView13Background = null;
        Drawable mboundView7Background = null;

        // Bit 0x1 or 0x2 means the state was replaced or everything was invalidated; only then is
        // offline read and the per-key bits decided.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null state, offline stays false, so the not-offline branch is taken and
                // every lookup finds a null key set and stays false.
                if (state != null) {
                    // read state.offline
                    androidxDatabindingViewDataBindingSafeUnboxStateOffline = state.offline;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // When offline is false, the else branch sets one bit per key, for example 0x4 for
                // "ok" and 0x10 for "vol+", and each contains() read below runs only if its bit is
                // set. When offline is true, the other bit of each pair is set instead and those
                // reads are skipped, because offline alone decides the flags.
                if(androidxDatabindingViewDataBindingSafeUnboxStateOffline) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                }
            }

                // read state.offline ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxStateOfflineInt8 = ((androidxDatabindingViewDataBindingSafeUnboxStateOffline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Entered only when at least one per-key bit from the not-offline branch is set, so an
        // offline state never has its key set read.
        if ((dirtyFlags & 0x1555545044555554L) != 0) {

                // The key set is taken from the state here; a null state or a null set leaves
                // every lookup false.
                if (state != null) {
                    // read state.keys
                    stateKeys = state.keys;
                }

                // Each lookup needs both its own bit and a non-null set; a key name absent from
                // the set yields false for that button.
                if (((dirtyFlags & 0x1000000000000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("mute")
                    stateKeysContainsMute = stateKeys.contains("mute");
                }
                if (((dirtyFlags & 0x40000000000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("5")
                    stateKeysContains5 = stateKeys.contains("5");
                }
                if (((dirtyFlags & 0x40L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("signal")
                    stateKeysContainsSignal = stateKeys.contains("signal");
                }
                if (((dirtyFlags & 0x100000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("left")
                    stateKeysContainsLeft = stateKeys.contains("left");
                }
                if (((dirtyFlags & 0x40000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("3")
                    stateKeysContains3 = stateKeys.contains("3");
                }
                if (((dirtyFlags & 0x10000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("1")
                    stateKeysContains1 = stateKeys.contains("1");
                }
                if (((dirtyFlags & 0x4000000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("boot")
                    stateKeysContainsBoot = stateKeys.contains("boot");
                }
                // This vol- result feeds only the volume-down button; the volume group flag comes
                // from a later read.
                if (((dirtyFlags & 0x4000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("vol-")
                    stateKeysContainsVolDown = stateKeys.contains("vol-");
                }
                if (((dirtyFlags & 0x100000000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("7")
                    stateKeysContains7 = stateKeys.contains("7");
                }
                if (((dirtyFlags & 0x40000000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("back")
                    stateKeysContainsBack = stateKeys.contains("back");
                }
                if (((dirtyFlags & 0x4000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("9")
                    stateKeysContains9 = stateKeys.contains("9");
                }
                if (((dirtyFlags & 0x3L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("8")
                    stateKeysContains8 = stateKeys.contains("8");
                }
                if (((dirtyFlags & 0x1000000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("menu")
                    stateKeysContainsMenu = stateKeys.contains("menu");
                }
                if (((dirtyFlags & 0x4L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("ok")
                    stateKeysContainsOk = stateKeys.contains("ok");
                }
                if (((dirtyFlags & 0x100L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("ch+")
                    stateKeysContainsChUp = stateKeys.contains("ch+");
                }
                if (((dirtyFlags & 0x10000000000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("2")
                    stateKeysContains2 = stateKeys.contains("2");
                }
                if (((dirtyFlags & 0x400L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("4")
                    stateKeysContains4 = stateKeys.contains("4");
                }
                // Likewise, this ch- result feeds only the channel-down button.
                if (((dirtyFlags & 0x400000000000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("ch-")
                    stateKeysContainsChDown = stateKeys.contains("ch-");
                }
                if (((dirtyFlags & 0x40000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("right")
                    stateKeysContainsRight = stateKeys.contains("right");
                }
                if (((dirtyFlags & 0x400000000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("up")
                    stateKeysContainsUp = stateKeys.contains("up");
                }
                if (((dirtyFlags & 0x100000000000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("power")
                    stateKeysContainsPower = stateKeys.contains("power");
                }
                if (((dirtyFlags & 0x400000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("down")
                    stateKeysContainsDown = stateKeys.contains("down");
                }
                if (((dirtyFlags & 0x1000000000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("0")
                    stateKeysContains0 = stateKeys.contains("0");
                }
                if (((dirtyFlags & 0x10L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("vol+")
                    stateKeysContainsVolUp = stateKeys.contains("vol+");
                }
                if (((dirtyFlags & 0x1000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("6")
                    stateKeysContains6 = stateKeys.contains("6");
                }
                if (((dirtyFlags & 0x4000000000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("exit")
                    stateKeysContainsExit = stateKeys.contains("exit");
                }
        }

        // Each flag becomes true when offline, otherwise the result of its lookup. Example:
        // offline false with keys {"ok", "vol+"} makes ok and vol+ true and every other key false;
        // offline true makes all true whatever the set holds.
        if ((dirtyFlags & 0x3L) != 0) {

                // state.offline ? true : state.keys.contains("ok")
                stateKeysContainsOk = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsOk;
                // state.offline ? true : state.keys.contains("vol+")
                stateKeysContainsVolUp = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsVolUp;
                // state.offline ? true : state.keys.contains("signal")
                stateKeysContainsSignal = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsSignal;
                // state.offline ? true : state.keys.contains("ch+")
                stateKeysContainsChUp = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsChUp;
                // state.offline ? true : state.keys.contains("4")
                stateKeysContains4 = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContains4;
                // state.offline ? true : state.keys.contains("6")
                stateKeysContains6 = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContains6;
                // state.offline ? true : state.keys.contains("9")
                stateKeysContains9 = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContains9;
                // state.offline ? true : state.keys.contains("8")
                stateKeysContains8 = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContains8;
                // state.offline ? true : state.keys.contains("1")
                stateKeysContains1 = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContains1;
                // state.offline ? true : state.keys.contains("3")
                stateKeysContains3 = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContains3;
                // state.offline ? true : state.keys.contains("left")
                stateKeysContainsLeft = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsLeft;
                // state.offline ? true : state.keys.contains("down")
                stateKeysContainsDown = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsDown;
                // state.offline ? true : state.keys.contains("vol-")
                stateVolumeDownEnabled = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsVolDown;
                // state.offline ? true : state.keys.contains("right")
                stateKeysContainsRight = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsRight;
                // state.offline ? true : state.keys.contains("menu")
                stateKeysContainsMenu = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsMenu;
                // state.offline ? true : state.keys.contains("boot")
                stateKeysContainsBoot = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsBoot;
                // state.offline ? true : state.keys.contains("back")
                stateKeysContainsBack = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsBack;
                // state.offline ? true : state.keys.contains("7")
                stateKeysContains7 = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContains7;
                // state.offline ? true : state.keys.contains("up")
                stateKeysContainsUp = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsUp;
                // state.offline ? true : state.keys.contains("0")
                stateKeysContains0 = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContains0;
                // state.offline ? true : state.keys.contains("exit")
                stateKeysContainsExit = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsExit;
                // state.offline ? true : state.keys.contains("2")
                stateKeysContains2 = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContains2;
                // state.offline ? true : state.keys.contains("5")
                stateKeysContains5 = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContains5;
                // state.offline ? true : state.keys.contains("power")
                stateKeysContainsPower = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsPower;
                // state.offline ? true : state.keys.contains("ch-")
                stateChannelDownEnabled = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsChDown;
                // state.offline ? true : state.keys.contains("mute")
                stateKeysContainsMute = androidxDatabindingViewDataBindingSafeUnboxStateOffline ? androidxDatabindingViewDataBindingSafeUnboxStateOffline : stateKeysContainsMute;
                    // Decides whether vol- must still be read for the volume group. A usable vol+
                    // (or offline) already makes the group active and sets 0x200000000; otherwise
                    // 0x100000000 requests the vol- read below.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(stateKeysContainsVolUp) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    // Same choice for the channel group: a usable ch+ sets 0x20000000000,
                    // otherwise 0x10000000000 requests the ch- read below.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(stateKeysContainsChUp) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
        }
        // Runs only when vol+ or ch+ turned out unusable; it re-reads the key set and looks up the
        // matching down key.
        if ((dirtyFlags & 0x10100000000L) != 0) {

                if (state != null) {
                    // read state.keys
                    stateKeys = state.keys;
                }

                if (((dirtyFlags & 0x100000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("vol-")
                    stateKeysContainsVolDown = stateKeys.contains("vol-");
                }
                if (((dirtyFlags & 0x10000000000L) != 0) && (stateKeys != null)) {
                    // read state.keys.contains("ch-")
                    stateKeysContainsChDown = stateKeys.contains("ch-");
                }
        }
        // From here, stateKeysContainsVolDown and stateKeysContainsChDown hold group flags: true
        // when offline, when the up key is usable or when the down key is in the set. Example:
        // online with keys {"vol-"} gives vol+ false, then vol- true, so the volume group flag is
        // true while volumeUpButton stays disabled.
        if ((dirtyFlags & 0x3L) != 0) {

                // (state.offline || state.keys.contains("vol+")) ? true : state.keys.contains("vol-")
                stateKeysContainsVolDown = stateKeysContainsVolUp ? stateKeysContainsVolUp : stateKeysContainsVolDown;
                // (state.offline || state.keys.contains("ch+")) ? true : state.keys.contains("ch-")
                stateKeysContainsChDown = stateKeysContainsChUp ? stateKeysContainsChUp : stateKeysContainsChDown;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(stateKeysContainsVolDown) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(stateKeysContainsChDown) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                // volume group is opaque while any volume key is usable
                mboundView13Background = getDrawableFromResource(mboundView13, stateKeysContainsVolDown ? R.drawable.bg_tv_radius_big : R.drawable.bg_tv_radius_big_semi_transparent);
                // channel group is opaque while any channel key is usable
                mboundView7Background = getDrawableFromResource(mboundView7, stateKeysContainsChDown ? R.drawable.bg_tv_radius_big : R.drawable.bg_tv_radius_big_semi_transparent);
        }
        // All view writes share one 0x1/0x2 guard, so every button, text view, background and the
        // list are rewritten together on each new state or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setEnabled(stateKeysContainsBack);
            this.bootButton.setEnabled(stateKeysContainsBoot);
            // Uses the single-key result: with keys {"ch+"} only, channelDownButton is disabled
            // while the channel group stays opaque and view 9 stays enabled.
            this.channelDownButton.setEnabled(stateChannelDownEnabled);
            this.channelUpButton.setEnabled(stateKeysContainsChUp);
            this.downButton.setEnabled(stateKeysContainsDown);
            this.exitButton.setEnabled(stateKeysContainsExit);
            this.leftButton.setEnabled(stateKeysContainsLeft);
            this.menuButton.setEnabled(stateKeysContainsMenu);
            this.muteButton.setEnabled(stateKeysContainsMute);
            this.number0Button.setEnabled(stateKeysContains0);
            this.number1Button.setEnabled(stateKeysContains1);
            this.number2Button.setEnabled(stateKeysContains2);
            this.number3Button.setEnabled(stateKeysContains3);
            this.number4Button.setEnabled(stateKeysContains4);
            this.number5Button.setEnabled(stateKeysContains5);
            this.number6Button.setEnabled(stateKeysContains6);
            this.number7Button.setEnabled(stateKeysContains7);
            this.number8Button.setEnabled(stateKeysContains8);
            this.number9Button.setEnabled(stateKeysContains9);
            this.okButton.setEnabled(stateKeysContainsOk);
            this.powerButton.setEnabled(stateKeysContainsPower);
            this.rightButton.setEnabled(stateKeysContainsRight);
            this.signalButton.setEnabled(stateKeysContainsSignal);
            this.upButton.setEnabled(stateKeysContainsUp);
            this.volumeUpButton.setEnabled(stateKeysContainsVolUp);
            // Also the single-key result; view 15 below uses the group flag instead.
            this.volumeDownButton.setEnabled(stateVolumeDownEnabled);
               this.mboundView12.setEnabled(stateKeysContainsBoot);
               ViewBindingAdapter.setBackground(this.mboundView13, mboundView13Background);
               // Uses the group flag, so it is enabled when either volume key is usable or the
               // state is offline.
               this.mboundView15.setEnabled(stateKeysContainsVolDown);
               this.mboundView4.setEnabled(stateKeysContainsPower);
               this.mboundView5.setEnabled(stateKeysContainsSignal);
               this.mboundView6.setEnabled(stateKeysContainsMute);
               ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
               // Channel counterpart of view 15, driven by the channel group flag.
               this.mboundView9.setEnabled(stateKeysContainsChDown);
               // Hides the list while offline and shows it otherwise, including for a null state.
               this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateOfflineInt8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
