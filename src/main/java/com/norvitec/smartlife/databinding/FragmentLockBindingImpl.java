/*
 * Binds the lock screen layout to a LockViewModel and routes the screen's clicks back to it. The
 * constructor maps the layout's views into fields. Each change to the model, or to one of its six
 * observed values, sets a bit in mDirtyFlags. executeBindings then takes and clears those bits and
 * updates only the views whose bits are set. Bits 0x1 to 0x20 stand for the values registered in
 * slots 0 to 5, 0x40 for a new view model, 0x80 to 0x200 for single LockInfo properties, and 0x400
 * for a full rebind; every read and write of mDirtyFlags is synchronized on the instance.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.home.openDoor.constant.LockHelper;
import com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.util.ScreenUtil;
import com.norvitec.smartlife.widget.Badge;

/**
 * Clicks on four views arrive through ClickCallback objects with fixed ids and are dispatched in
 * _internalCallbackOnClick; four other views get cached listener objects that hold the current
 * model.
 */
public class FragmentLockBindingImpl extends FragmentLockBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    /**
     * No included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag, mapped to their slots 18 to 21 in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * The four ClickCallback fields are built once in the constructor and attached only on a full
     * rebind, so they stay valid when the model changes because they read mViewModel at click
     * time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private FirstClickListener mViewModelToggleCameraAndroidViewViewOnClickListener;
    /**
     * These listener fields are created lazily in executeBindings and reused, with setValue
     * swapping in the current model.
     */
    private SecondClickListener mViewModelOpenBatteryInfoAndroidViewViewOnClickListener;
    private ThirdClickListener mViewModelOpenCallRecordsAndroidViewViewOnClickListener;
    private FourthClickListener mViewModelOpenAlarmHistoryAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x400.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_cover, 18);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.container, 19);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.iv_record, 20);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.view_lock, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backgroundImage;
    @NonNull
    private final android.widget.ImageView openDoorButton;
    @NonNull
    private final android.widget.LinearLayout doorbellButton;
    @NonNull
    private final android.widget.LinearLayout settingsButton;
    @NonNull
    private final android.widget.ImageView batteryIcon;
    @NonNull
    private final android.widget.TextView batteryText;
    @NonNull
    private final android.widget.LinearLayout lockStatusContainer;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.LinearLayout playButtonContainer;
    @NonNull
    private final android.widget.ImageView playIcon;
    @NonNull
    private final android.widget.RelativeLayout videoContainer;
    @NonNull
    private final com.norvitec.smartlife.widget.Badge unreadBadge;
    @NonNull
    private final android.widget.ImageView previewImage;

    public FragmentLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, indexes 0 to 21, which the private constructor
        // below casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (com.norvitec.smartlife.widget.PinInputView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Tags are cleared once the views have been mapped into fields.
        this.flRootTwo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (ImageView) bindings[10];
        this.backgroundImage.setTag(null);
        this.openDoorButton = (ImageView) bindings[12];
        this.openDoorButton.setTag(null);
        this.doorbellButton = (LinearLayout) bindings[13];
        this.doorbellButton.setTag(null);
        this.settingsButton = (LinearLayout) bindings[14];
        this.settingsButton.setTag(null);
        this.batteryIcon = (ImageView) bindings[15];
        this.batteryIcon.setTag(null);
        this.batteryText = (TextView) bindings[16];
        this.batteryText.setTag(null);
        this.lockStatusContainer = (LinearLayout) bindings[2];
        this.lockStatusContainer.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.playButtonContainer = (LinearLayout) bindings[4];
        this.playButtonContainer.setTag(null);
        this.playIcon = (ImageView) bindings[6];
        this.playIcon.setTag(null);
        this.videoContainer = (RelativeLayout) bindings[7];
        this.videoContainer.setTag(null);
        this.unreadBadge = (Badge) bindings[8];
        this.unreadBadge.setTag(null);
        this.previewImage = (ImageView) bindings[9];
        this.previewImage.setTag(null);
        this.pinInput.setTag(null);
        this.llTwo.setTag(null);
        this.flContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback4 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        // Schedules the first binding pass, which runs every block because 0x400 is part of every
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone is enough, since each test in
                // executeBindings includes that bit.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a per-property LockInfo bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted, the same id passed to notifyPropertyChanged in
        // setLockViewModel; any other id returns false and is ignored.
        if (23 == variableId) {
            setLockViewModel((com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLockViewModel(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel LockViewModel) {
        // The model is stored before bit 0x40 is set, so the rebind reads the new model; 0x40 is
        // also in every mask, so all views are refreshed from it.
        this.mViewModel = LockViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; a true
        // result tells the base binding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLockName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOpenDoorFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLockInfo((com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo) object, fieldId);
            case 3 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCameraVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLockName(androidx.databinding.ObservableField<java.lang.String> ViewModelLockName, int fieldId) {
        // These single-value observables report whole-value changes only, so any other field id is
        // ignored and returns false.
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenDoorFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOpenDoorFlag, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * LockInfo can report either a whole-object change or a single property, and each single
     * property sets its own bit so only its views rebind.
     */
    private boolean onChangeViewModelLockInfo(com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo ViewModelLockInfo, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // property feeding the lock status views
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // property feeding the video container visibility
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // property feeding the battery views
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraVisible(androidx.databinding.ObservableBoolean ViewModelCameraVisible, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconRes, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockViewModel viewModel = mViewModel;
        int lockTypeNoPasswordStarNet = 0;
        int sleepFlag = 0;
        // 0x4c4 is the set of bits for the lock status views, so the two LockHelper constants are
        // read only when those views will be rebound.
        if ((dirtyFlags & 0x4c4L) != 0) {
            lockTypeNoPasswordStarNet = LockHelper.LOCK_TYPE_NO_PASSWORD_STAR_NET;
            sleepFlag = LockHelper.sleepFlag;
        }
        String viewModelLockNameGet = null;
        FirstClickListener viewModelToggleCameraListener = null;
        SecondClickListener viewModelOpenBatteryInfoListener = null;
        ThirdClickListener viewModelOpenCallRecordsListener = null;
        FourthClickListener viewModelOpenAlarmHistoryListener = null;
        boolean viewModelRootTwoVisible = false;
        int viewModelOpenDoorFlagGetViewGONEViewVISIBLE = 0;
        int viewModelOpenDoorFlagGetViewVISIBLEViewGONE = 0;
        int batteryIconRes = 0;
        String batteryTextValue = null;
        boolean viewModelLockInfoIsHasVideo = false;
        boolean isNoPasswordStatus = false;
        boolean isSleepStatus = false;
        String statusTextGet = null;
        int playIconRes = 0;
        int viewModelIconResGet = 0;

        // 0x7ff covers every reason bit from 0x1 to 0x400, so a pass with no bits set changes no
        // view.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x441L) != 0) {
                ObservableField<String> viewModelLockName = null;
                if (viewModel != null) {
                    // read viewModel.peepholeTotal
                    viewModelLockName = viewModel.peepholeTotal;
                }
                // Registering in slot 0 lets later changes to this field reach
                // onChangeViewModelLockName; when the model is null the slot gets null and its old
                // registration is dropped.
                updateRegistration(0, viewModelLockName);
                if (viewModelLockName != null) {
                    // read viewModel.peepholeTotal.get()
                    viewModelLockNameGet = viewModelLockName.get();
                }
            }
            // With a null model the four listener locals stay null, and the views below get null
            // listeners, so their clicks do nothing.
            if ((dirtyFlags & 0x440L) != 0 && viewModel != null) {
                if (mViewModelToggleCameraAndroidViewViewOnClickListener == null) {
                    mViewModelToggleCameraAndroidViewViewOnClickListener = new FirstClickListener();
                }
                // setValue returns the same cached object, so after a model change the views keep
                // one listener instance that now points at the new model.
                viewModelToggleCameraListener = mViewModelToggleCameraAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelRootTwoVisible = viewModel.isSupportedVendor();
                if (mViewModelOpenBatteryInfoAndroidViewViewOnClickListener == null) {
                    mViewModelOpenBatteryInfoAndroidViewViewOnClickListener = new SecondClickListener();
                }
                viewModelOpenBatteryInfoListener = mViewModelOpenBatteryInfoAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOpenCallRecordsAndroidViewViewOnClickListener == null) {
                    mViewModelOpenCallRecordsAndroidViewViewOnClickListener = new ThirdClickListener();
                }
                viewModelOpenCallRecordsListener = mViewModelOpenCallRecordsAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOpenAlarmHistoryAndroidViewViewOnClickListener == null) {
                    mViewModelOpenAlarmHistoryAndroidViewViewOnClickListener = new FourthClickListener();
                }
                viewModelOpenAlarmHistoryListener = mViewModelOpenAlarmHistoryAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x442L) != 0) {
                ObservableField<Boolean> viewModelOpenDoorFlag = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelOpenDoorFlag = viewModel.loading;
                }
                updateRegistration(1, viewModelOpenDoorFlag);
                // safeUnbox turns a missing field or a null value into false.
                boolean viewModelOpenDoorFlagGet = ViewDataBinding.safeUnbox(viewModelOpenDoorFlag != null ? viewModelOpenDoorFlag.get() : null);
                if ((dirtyFlags & 0x442L) != 0) {
                    if (viewModelOpenDoorFlagGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE; for example, a true flag gives
                // openDoorButton GONE and pinInput VISIBLE, so exactly one of the two is shown.
                viewModelOpenDoorFlagGetViewGONEViewVISIBLE = ((viewModelOpenDoorFlagGet) ? (8) : (0));
                viewModelOpenDoorFlagGetViewVISIBLEViewGONE = ((viewModelOpenDoorFlagGet) ? (0) : (8));
            }
            if ((dirtyFlags & 0x7c4L) != 0) {
                LockInfo viewModelLockInfo = null;
                if (viewModel != null) {
                    // read viewModel.lockInfo
                    viewModelLockInfo = viewModel.lockInfo;
                }
                // Registering lockInfo in slot 2 is what lets its per-property changes reach
                // onChangeViewModelLockInfo.
                updateRegistration(2, viewModelLockInfo);
                // 0x644 combines the battery property bit 0x200 with the whole-object, model and
                // full-rebind bits.
                if ((dirtyFlags & 0x644L) != 0) {
                    int viewModelLockInfoIsLowBattery = 0;
                    if (viewModelLockInfo != null) {
                        viewModelLockInfoIsLowBattery = viewModelLockInfo.getIsLowBattery();
                    }
                    // Only the value 1 counts as low battery; for example 0, 2, or a missing
                    // lockInfo (read as 0) all pick the full battery icon.
                    boolean lowBattery = viewModelLockInfoIsLowBattery == 1;
                    if ((dirtyFlags & 0x644L) != 0) {
                        if (lowBattery) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    batteryIconRes = lowBattery ? R.drawable.ic_open_door_battery_empty : R.drawable.ic_open_door_battery_full;
                    // The text is one of two fixed labels chosen by the same flag as the icon
                    // above.
                    batteryTextValue = lowBattery ? "\u7535\u91cf\u4f4e" : "\u7535\u91cf\u6b63\u5e38";
                }
                // With no lockInfo, hasVideo stays false and flContainer is hidden.
                if ((dirtyFlags & 0x544L) != 0 && viewModelLockInfo != null) {
                    // read viewModel.lockInfo.hasVideo
                    viewModelLockInfoIsHasVideo = viewModelLockInfo.isHasVideo();
                }
                if ((dirtyFlags & 0x4c4L) != 0) {
                    int viewModelLockInfoLockStatus = 0;
                    if (viewModelLockInfo != null) {
                        viewModelLockInfoLockStatus = viewModelLockInfo.getLockStatus();
                    }
                    // A missing lockInfo reads as status 0, which is then compared against both
                    // LockHelper constants like any other status.
                    isNoPasswordStatus = viewModelLockInfoLockStatus == lockTypeNoPasswordStarNet;
                    isSleepStatus = viewModelLockInfoLockStatus == sleepFlag;
                }
            }
            if ((dirtyFlags & 0x448L) != 0) {
                ObservableField<String> viewModelStatusText = null;
                if (viewModel != null) {
                    viewModelStatusText = viewModel.lockStatusText;
                }
                // Slot 3 registration makes later text changes set bit 0x8.
                updateRegistration(3, viewModelStatusText);
                if (viewModelStatusText != null) {
                    statusTextGet = viewModelStatusText.get();
                }
            }
            if ((dirtyFlags & 0x450L) != 0) {
                ObservableBoolean viewModelCameraVisible = null;
                if (viewModel != null) {
                    // read viewModel.cameraVisible
                    viewModelCameraVisible = viewModel.cameraVisible;
                }
                updateRegistration(4, viewModelCameraVisible);
                // A missing cameraVisible field counts as false, which selects the play icon.
                boolean viewModelCameraVisibleGet = false;
                if (viewModelCameraVisible != null) {
                    // read viewModel.cameraVisible.get()
                    viewModelCameraVisibleGet = viewModelCameraVisible.get();
                }
                if ((dirtyFlags & 0x450L) != 0) {
                    if (viewModelCameraVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.cameraVisible.get() ? R.drawable.ic_doorbell_pause : R.drawable.ic_doorbell_play
                playIconRes = viewModelCameraVisibleGet ? R.drawable.ic_doorbell_pause : R.drawable.ic_doorbell_play;
            }
            if ((dirtyFlags & 0x460L) != 0) {
                ObservableField<Integer> viewModelIconRes = null;
                if (viewModel != null) {
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.iconRes;
                }
                updateRegistration(5, viewModelIconRes);
                // read viewModel.iconRes.get()
                viewModelIconResGet = ViewDataBinding.safeUnbox(viewModelIconRes != null ? viewModelIconRes.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x440L) != 0) {
            // These listeners and flRootTwo's visibility depend only on the model itself, so they
            // change only with bit 0x40 or a full rebind.
            BindingAdapters.setViewVisible(this.flRootTwo, viewModelRootTwoVisible);
            this.backgroundImage.setOnClickListener(viewModelOpenBatteryInfoListener);
            this.playIcon.setOnClickListener(viewModelToggleCameraListener);
            this.videoContainer.setOnClickListener(viewModelOpenCallRecordsListener);
            this.previewImage.setOnClickListener(viewModelOpenAlarmHistoryListener);
        }
        // The ClickCallback listeners and the button height do not depend on the model, so they
        // are set only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            this.openDoorButton.setOnClickListener(mCallback1);
            // Height is 468/750 of the short screen side, multiplied before dividing so integer
            // division truncates only once; for example a 1080 short side gives 505440 / 750 =
            // 673.
            BindingAdapters.setViewHeight(this.openDoorButton, ScreenUtil.getScreenShortSide() * 468 / 750);
            this.doorbellButton.setOnClickListener(mCallback2);
            this.settingsButton.setOnClickListener(mCallback3);
            this.llTwo.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            this.openDoorButton.setVisibility(viewModelOpenDoorFlagGetViewGONEViewVISIBLE);
            this.pinInput.setVisibility(viewModelOpenDoorFlagGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x460L) != 0) {
            // Sets openDoorButton's icon from iconRes, independently of the visibility block
            // above.
            BindingAdapters.setIconRes(this.openDoorButton, viewModelIconResGet);
        }
        if ((dirtyFlags & 0x644L) != 0) {
            BindingAdapters.setIconRes(this.batteryIcon, batteryIconRes);
            TextViewBindingAdapter.setText(this.batteryText, batteryTextValue);
        }
        // Either container is shown only when the lock status equals its constant; when the two
        // constants differ, at most one is visible.
        if ((dirtyFlags & 0x4c4L) != 0) {
            BindingAdapters.setViewVisible(this.lockStatusContainer, isNoPasswordStatus);
            BindingAdapters.setViewVisible(this.playButtonContainer, isSleepStatus);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextGet);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            BindingAdapters.setIconRes(this.playIcon, playIconRes);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // The badge text comes from the model's peepholeTotal field read in slot 0.
            TextViewBindingAdapter.setText(this.unreadBadge, viewModelLockNameGet);
        }
        if ((dirtyFlags & 0x544L) != 0) {
            BindingAdapters.setViewVisible(this.flContainer, viewModelLockInfoIsHasVideo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Each case reads mViewModel at click time, so a click while no model is set is ignored.
        switch (sourceId) {
            case 1: {
                LockViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.unlock();
                }
                break;
            }
            case 2: {
                LockViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openUnlockHistory();
                }
                break;
            }
            case 3: {
                LockViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openLockSettings();
                }
                break;
            }
            case 4: {
                LockViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openWarningHistory();
                }
                break;
            }
            default:
                break;
        }
    }
    // Listener Stub Implementations
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel value;
        /**
         * Returns null for a null model so that passing the result to setOnClickListener removes
         * the listener instead of attaching one with no target.
         */
        public SecondClickListener setValue(com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // onClick calls value without a null check; executeBindings calls setValue only with a
            // non-null model.
            this.value.openBatteryInfo(arg0);
        }
    }
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel value;
        public FirstClickListener setValue(com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleCamera(arg0);
        }
    }
    public static class FourthClickListener implements android.view.View.OnClickListener{
        private com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel value;
        public FourthClickListener setValue(com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openAlarmHistory(arg0);
        }
    }
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel value;
        public ThirdClickListener setValue(com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openCallRecords(arg0);
        }
    }
}
