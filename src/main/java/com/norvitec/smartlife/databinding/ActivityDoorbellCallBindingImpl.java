/*
 * Binds a doorbell call screen's views to a DoorbellViewModel using data binding's pattern of
 * dirty bits and deferred rebinds. Setting the view model, or a change in any of its nine
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, re-reads only the observables whose bits are set, moves change listeners onto
 * them and pushes the results into the views. The call state decides which ring, talk and
 * connected views show, the pass flag swaps a PIN input for the unlock controls, and five small
 * stub classes forward view clicks to the view model's handlers.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellViewModel;
import com.norvitec.smartlife.util.RepeatFormatter;
import com.norvitec.smartlife.widget.PinInputView;

import jaygoo.widget.wlv.WaveLineView;

/**
 * The base class receives six views from the bindings array and exposes them as mCallFrame,
 * pinInputView and the four text fields, and it also holds mViewModel, which setViewModel assigns.
 */
public class ActivityDoorbellCallBindingImpl extends ActivityDoorbellCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null: there are no included layouts and no views found only by id, so every
        // bound view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views are kept here rather than in the base class, and each suffix is the view's index
     * in the bindings array.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final WaveLineView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final FrameLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final ConstraintLayout mboundView13;
    // listener A field for `onCancelClick`
    private DoorbellClickListenerA mFirstClickListener;
    // listener E field for `onUnlockClick`
    private DoorbellClickListenerE mSecondClickListener;
    // listener D field for `onMuteClick`
    private DoorbellClickListenerD mThirdClickListener;
    // listener C field for `onVideoAnswerClick`
    private DoorbellClickListenerC mFourthClickListener;
    // listener B field for `onVoiceAnswerClick`
    private DoorbellClickListenerB mFifthClickListener;
    /**
     * Each source of change has its own bit: 0x1 to 0x100 are the nine observables in registration
     * slots 0 to 8, 0x200 is the view model and 0x400 is a full invalidation. The field starts as
     * all ones until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public ActivityDoorbellCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into an array of 18 views indexed by binding tag, which the private
        // constructor then picks apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityDoorbellCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable registration slots this binding uses, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 9
                , (FrameLayout) bindings[3]
                , (PinInputView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
        );
        // After mapping, each bound view's tag is reset to null, which drops the marker
        // mapBindings used to find it.
        this.mCallFrame.setTag(null);
        this.pinInputView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (WaveLineView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mCancelText.setTag(null);
        this.mMuteText.setTag(null);
        this.mVideoAnswerText.setTag(null);
        this.mVoiceAnswerText.setTag(null);
        // Ties this binding to the root view, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x400 is set, yet every mask in executeBindings includes it, so the next pass
            // recomputes and rebinds everything.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether it comes from an observable, the view model or a full
            // invalidation, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is handled. Any other id leaves the binding untouched and returns
        // false, so the caller knows it was not set.
        if (23 == variableId) {
            setViewModel((DoorbellViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DoorbellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x200 is in every mask in executeBindings, so a new view model, or null, forces
            // every observable to be re-read and re-registered and every listener to be rebuilt.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the type registered in that slot. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onBoolean0Changed((ObservableBoolean) object, fieldId);
            case 1:
                return onBoolean1Changed((ObservableBoolean) object, fieldId);
            case 2:
                return onField2Changed((ObservableField<String>) object, fieldId);
            case 3:
                return onBoolean3Changed((ObservableBoolean) object, fieldId);
            case 4:
                return onInt4Changed((ObservableInt) object, fieldId);
            case 5:
                return onBoolean5Changed((ObservableBoolean) object, fieldId);
            case 6:
                return onBoolean6Changed((ObservableBoolean) object, fieldId);
            case 7:
                return onInt7Changed((ObservableInt) object, fieldId);
            case 8:
                return onField8Changed((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is lockedState and maps to bit 0x1, which re-evaluates whether mboundView10 or
     * mboundView8 shows.
     */
    private boolean onBoolean0Changed(ObservableBoolean object, int fieldId) {
        // Field id 0 means the whole observable changed. Returning true lets the base class
        // schedule a rebind, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is soundOn and maps to bit 0x2, which rebuilds the mute text's top drawable.
     */
    private boolean onBoolean1Changed(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is lockStatusTv and maps to bit 0x4, which refreshes the text in mboundView9.
     */
    private boolean onField2Changed(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is pass and maps to bit 0x8, which switches between the PIN input and the unlock
     * controls.
     */
    private boolean onBoolean3Changed(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is ringSeconds and maps to bit 0x10, which reformats the timer text in mboundView6.
     */
    private boolean onInt4Changed(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is unlockEnable and maps to bit 0x20, which rebinds the unlock listener together with
     * its clickable flag.
     */
    private boolean onBoolean5Changed(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is specialVendor and maps to bit 0x40, which shows or hides mboundView7.
     */
    private boolean onBoolean6Changed(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is callState and maps to bit 0x80, which recomputes the ring, talk and connected
     * flags.
     */
    private boolean onInt7Changed(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is lockIcon and maps to bit 0x100, which reloads the image on mboundView11.
     */
    private boolean onField8Changed(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass uses the same one. When it is
        // null, every value below keeps its default of false, 0 or null.
        DoorbellViewModel viewModel = mViewModel;
        boolean viewModelLockedStateGet = false;
        boolean viewModelLockedStateGet1 = false;
        String viewModelLockStatusTextGet2 = null;
        boolean viewModelUnlockEnabledGet = false;
        boolean viewModelShowPasswordDialogGet = false;
        boolean viewModelShowPasswordDialogGet4 = false;
        boolean viewModelSpecialVendorGet = false;
        boolean callStateIsRing = false;
        boolean callStateIsTalk = false;
        boolean callStateIsConnected = false;
        int viewModelLockIconGet = 0;
        int viewModelSoundOnIcon = 0;
        String viewModelRingSecondsText = null;
        DoorbellClickListenerA viewModelOnCancelClickViewModelAndroidViewViewAndroidViewViewOnClickListener3 = null;
        DoorbellClickListenerE viewModelOnUnlockClickViewModelAndroidViewViewAndroidViewViewOnClickListener = null;
        DoorbellClickListenerD viewModelOnMuteClickViewModelAndroidViewViewAndroidViewViewOnClickListener2 = null;
        DoorbellClickListenerC viewModelOnVideoAnswerClickViewModelAndroidViewViewAndroidViewViewOnClickListener1 = null;
        DoorbellClickListenerB viewModelOnVoiceAnswerClickViewModelAndroidViewViewAndroidViewViewOnClickListener = null;

        // 0x7ff covers all eleven bits. Each inner block runs when its observable's bit, the
        // view-model bit 0x200 or the full-invalidation bit 0x400 is set.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableBoolean viewModelLockedState = null;
                if (viewModel != null) {
                    // read viewModel.lockedState
                    viewModelLockedState = viewModel.getLockedState();
                }
                // Moves slot 0's change listener onto the current observable, or drops it when the
                // view model or its field is null, so later onBoolean0Changed calls come from the
                // right object.
                updateRegistration(0, viewModelLockedState);

                if (viewModelLockedState != null) {
                    // read viewModel.lockedState.get()
                    viewModelLockedStateGet = viewModelLockedState.get();
                }
                // read !viewModel.lockedState.get()
                viewModelLockedStateGet1 = !viewModelLockedStateGet;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableBoolean viewModelSoundOn = null;
                if (viewModel != null) {
                    // read viewModel.soundOn
                    viewModelSoundOn = viewModel.getSoundOn();
                }
                updateRegistration(1, viewModelSoundOn);

                boolean viewModelSoundOnGet = false;
                if (viewModelSoundOn != null) {
                    // read viewModel.soundOn.get()
                    viewModelSoundOnGet = viewModelSoundOn.get();
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    dirtyFlags |= viewModelSoundOnGet ? 0x1000L : 0x800L;
                }

                // read viewModel.soundOn.get() ? R.drawable.ic_call_mute_on : R.drawable.ic_call_mute_off
                viewModelSoundOnIcon = viewModelSoundOnGet ? R.drawable.ic_call_mute_on : R.drawable.ic_call_mute_off;
            }
            // These listeners depend only on the view model, not on any observable, so they are
            // rebuilt only for bit 0x200 or 0x400. Each stub is created once and then reused by
            // pointing it at the current view model.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read viewModel::onCancelClick
                viewModelOnCancelClickViewModelAndroidViewViewAndroidViewViewOnClickListener3 = (((mFirstClickListener == null) ? (mFirstClickListener = new DoorbellClickListenerA()) : mFirstClickListener).setValue(viewModel));
                // read viewModel::onMuteClick
                viewModelOnMuteClickViewModelAndroidViewViewAndroidViewViewOnClickListener2 = (((mThirdClickListener == null) ? (mThirdClickListener = new DoorbellClickListenerD()) : mThirdClickListener).setValue(viewModel));
                // read viewModel::onVideoAnswerClick
                viewModelOnVideoAnswerClickViewModelAndroidViewViewAndroidViewViewOnClickListener1 = (((mFourthClickListener == null) ? (mFourthClickListener = new DoorbellClickListenerC()) : mFourthClickListener).setValue(viewModel));
                // read viewModel::onVoiceAnswerClick
                viewModelOnVoiceAnswerClickViewModelAndroidViewViewAndroidViewViewOnClickListener = (((mFifthClickListener == null) ? (mFifthClickListener = new DoorbellClickListenerB()) : mFifthClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelLockStatusText = null;
                if (viewModel != null) {
                    // read viewModel.lockStatusTv
                    viewModelLockStatusText = viewModel.getLockStatusTv();
                }
                updateRegistration(2, viewModelLockStatusText);

                if (viewModelLockStatusText != null) {
                    // read viewModel.lockStatusTv.get()
                    viewModelLockStatusTextGet2 = viewModelLockStatusText.get();
                }
            }
            // The unlock listener is built in this block rather than in the 0x600 block. It is
            // therefore also refreshed when unlockEnable changes, which keeps the listener and the
            // clickable flag in one adapter call below.
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableBoolean viewModelUnlockEnabled = null;
                if (viewModel != null) {
                    // read viewModel::onUnlockClick
                    viewModelOnUnlockClickViewModelAndroidViewViewAndroidViewViewOnClickListener = (((mSecondClickListener == null) ? (mSecondClickListener = new DoorbellClickListenerE()) : mSecondClickListener).setValue(viewModel));
                    // read viewModel.unlockEnable
                    viewModelUnlockEnabled = viewModel.getUnlockEnable();
                }
                updateRegistration(5, viewModelUnlockEnabled);

                if (viewModelUnlockEnabled != null) {
                    // read viewModel.unlockEnable.get()
                    viewModelUnlockEnabledGet = viewModelUnlockEnabled.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableBoolean viewModelShowPasswordDialog = null;
                if (viewModel != null) {
                    // read viewModel.pass
                    viewModelShowPasswordDialog = viewModel.getPass();
                }
                updateRegistration(3, viewModelShowPasswordDialog);

                if (viewModelShowPasswordDialog != null) {
                    // read viewModel.pass.get()
                    viewModelShowPasswordDialogGet = viewModelShowPasswordDialog.get();
                }
                // read !viewModel.pass.get()
                viewModelShowPasswordDialogGet4 = !viewModelShowPasswordDialogGet;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableInt viewModelRingSeconds = null;
                if (viewModel != null) {
                    // read viewModel.ringSeconds
                    viewModelRingSeconds = viewModel.getRingSeconds();
                }
                // A null ringSeconds, as happens with no view model, formats 0 seconds instead of
                // leaving the text null.
                updateRegistration(4, viewModelRingSeconds);

                // read RepeatFormatter.formatSeconds(viewModel.ringSeconds.get())
                viewModelRingSecondsText = RepeatFormatter.formatSeconds(viewModelRingSeconds != null ? viewModelRingSeconds.get() : 0);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableBoolean viewModelSpecialVendor = null;
                if (viewModel != null) {
                    // read viewModel.specialVendor
                    viewModelSpecialVendor = viewModel.getSpecialVendor();
                }
                updateRegistration(6, viewModelSpecialVendor);

                if (viewModelSpecialVendor != null) {
                    // read viewModel.specialVendor.get()
                    viewModelSpecialVendorGet = viewModelSpecialVendor.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableInt viewModelCallState = null;
                if (viewModel != null) {
                    // read viewModel.callState
                    viewModelCallState = viewModel.getCallState();
                }
                updateRegistration(7, viewModelCallState);

                // Defaults to 0 when there is no callState, and 0 matches none of the three flags
                // below.
                int viewModelCallStateInt0 = 0;
                if (viewModelCallState != null) {
                    // read viewModel.callState.get()
                    viewModelCallStateInt0 = viewModelCallState.get();
                }

                // call state 1 is ringing, 2 is talking, 2 and above counts as connected
                callStateIsTalk = viewModelCallStateInt0 == 2;
                callStateIsRing = viewModelCallStateInt0 == 1;
                // Example: state 3 makes connected true but talk false, so the call frame and
                // timer show while the wave line stays hidden and stops animating.
                callStateIsConnected = viewModelCallStateInt0 >= 2;
            }
            // safeUnbox turns a null Integer into 0, so a missing lockIcon binds resource 0.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<Integer> viewModelLockIcon = null;
                if (viewModel != null) {
                    // read viewModel.lockIcon
                    viewModelLockIcon = viewModel.getLockIcon();
                }
                updateRegistration(8, viewModelLockIcon);

                // read ViewDataBinding.safeUnbox(viewModel.lockIcon.get())
                viewModelLockIconGet = ViewDataBinding.safeUnbox(viewModelLockIcon != null ? viewModelLockIcon.get() : null);
            }
        }
        // Views are touched only for the bits that changed. With call state 1, mboundView1,
        // mboundView2 and the video answer text get true, the voice answer text is marked
        // selected, and the talk and connected views get false.
        if ((dirtyFlags & 0x680L) != 0) {
            BindingAdapters.setVisible(this.mCallFrame, callStateIsConnected);
            BindingAdapters.setVisible(this.mboundView1, callStateIsRing);
            BindingAdapters.setVisible(this.mboundView2, callStateIsRing);
            BindingAdapters.setVisible(this.mboundView4, callStateIsTalk);
            BindingAdapters.setVisible(this.mboundView5, callStateIsTalk);
            // The wave line's animation follows the same talk flag as its visibility, so it runs
            // only while the state is exactly 2.
            BindingAdapters.setAnimating(this.mboundView5, callStateIsTalk);
            BindingAdapters.setVisible(this.mboundView6, callStateIsConnected);
            BindingAdapters.setVisible(this.mMuteText, callStateIsConnected);
            BindingAdapters.setVisible(this.mVideoAnswerText, callStateIsRing);
            BindingAdapters.setSelected(this.mVoiceAnswerText, callStateIsRing);
        }
        // The PIN input and the unlock controls take opposite flags: when pass is true,
        // pinInputView gets true and mboundView11 and mboundView13 get false.
        if ((dirtyFlags & 0x608L) != 0) {
            BindingAdapters.setVisible(this.pinInputView, viewModelShowPasswordDialogGet);
            BindingAdapters.setVisible(this.mboundView11, viewModelShowPasswordDialogGet4);
            BindingAdapters.setVisible(this.mboundView13, viewModelShowPasswordDialogGet4);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // mboundView10 and mboundView8 always receive opposite lockedState values.
            BindingAdapters.setVisible(this.mboundView10, viewModelLockedStateGet);
            BindingAdapters.setVisible(this.mboundView8, viewModelLockedStateGet1);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            BindingAdapters.setImageResource(this.mboundView11, viewModelLockIconGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Sets the listener and the clickable state in one call. With no view model, the
            // listener is null and the flag is false.
            ViewBindingAdapter.setOnClick(this.mboundView11, viewModelOnUnlockClickViewModelAndroidViewViewAndroidViewViewOnClickListener, viewModelUnlockEnabledGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // mboundView6 is made visible only when the call is connected, and it carries the
            // formatted ring seconds.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelRingSecondsText);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            BindingAdapters.setVisible(this.mboundView7, viewModelSpecialVendorGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelLockStatusTextGet2);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // With a null view model these locals stay null, so these calls remove the earlier
            // click handlers.
            this.mCancelText.setOnClickListener(viewModelOnCancelClickViewModelAndroidViewViewAndroidViewViewOnClickListener3);
            this.mMuteText.setOnClickListener(viewModelOnMuteClickViewModelAndroidViewViewAndroidViewViewOnClickListener2);
            this.mVideoAnswerText.setOnClickListener(viewModelOnVideoAnswerClickViewModelAndroidViewViewAndroidViewViewOnClickListener1);
            this.mVoiceAnswerText.setOnClickListener(viewModelOnVoiceAnswerClickViewModelAndroidViewViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // soundOn true picks ic_call_mute_on, and false, including when there is no view
            // model, picks ic_call_mute_off.
            BindingAdapters.setDrawableTop(this.mMuteText, viewModelSoundOnIcon);
        }
    }
    // Listener Stub Implementations
    public static class DoorbellClickListenerA implements View.OnClickListener{
        /**
         * This is the view model clicks are sent to. It is replaced on each rebind while the same
         * stub stays installed on the view.
         */
        private DoorbellViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener rather than one
         * with no target.
         */
        public DoorbellClickListenerA setValue(DoorbellViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // view model and installs nothing otherwise.
            this.value.onCancelClick(view);
        }
    }
    /**
     * Installed on mboundView11 and forwards its clicks to onUnlockClick.
     */
    public static class DoorbellClickListenerE implements View.OnClickListener{
        private DoorbellViewModel value;
        public DoorbellClickListenerE setValue(DoorbellViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onUnlockClick(view);
        }
    }
    /**
     * Installed on the mute text and forwards its clicks to onMuteClick.
     */
    public static class DoorbellClickListenerD implements View.OnClickListener{
        private DoorbellViewModel value;
        public DoorbellClickListenerD setValue(DoorbellViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onMuteClick(view);
        }
    }
    /**
     * Installed on the video answer text and forwards its clicks to onVideoAnswerClick.
     */
    public static class DoorbellClickListenerC implements View.OnClickListener{
        private DoorbellViewModel value;
        public DoorbellClickListenerC setValue(DoorbellViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onVideoAnswerClick(view);
        }
    }
    /**
     * Installed on the voice answer text and forwards its clicks to onVoiceAnswerClick.
     */
    public static class DoorbellClickListenerB implements View.OnClickListener{
        private DoorbellViewModel value;
        public DoorbellClickListenerB setValue(DoorbellViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onVoiceAnswerClick(view);
        }
    }
}
