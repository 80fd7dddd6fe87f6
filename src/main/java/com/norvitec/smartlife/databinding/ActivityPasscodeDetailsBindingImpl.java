/*
 * Drives the passcode detail screen from a PasscodeDetailViewModel: the model's status
 * ObservableInt selects a valid or an expired look, and its passcode supplies the visitor name,
 * door code and start and end times. Three dirty bits in mDirtyFlags steer each pass: 0x1 when the
 * observed status fires, 0x2 when setViewModel runs, and 0x4 for a full rebind from invalidateAll.
 * executeBindings reads the model, re-registers the status observer, computes icons, colours,
 * texts and back-button visibility, then writes only the groups whose bits are set. Clicks on the
 * two buttons reach _internalCallbackOnClick through ClickCallback and are forwarded to
 * shareQrCode or saveQrCode.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.PasscodeDetailViewModel;

public class ActivityPasscodeDetailsBindingImpl extends ActivityPasscodeDetailsBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views are looked up by id, in slots 14 to 16; slots 1 to 13, including ivBack
        // in slot 2, are found by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.capture_view, 14);
        sViewsWithIds.put(R.id.iv_qrcode, 15);
        sViewsWithIds.put(R.id.ll_btn_group, 16);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvWelcome;
    @NonNull
    private final android.widget.TextView tvEndTimeLabel;
    @NonNull
    private final android.widget.TextView tvEndTimeValue;
    @NonNull
    private final android.widget.Button btnFirst;
    @NonNull
    private final android.widget.Button btnSecond;
    @NonNull
    private final android.widget.TextView tvQrTip;
    @NonNull
    private final android.widget.TextView tvUsernameLabel;
    @NonNull
    private final android.widget.TextView tvVisitorName;
    @NonNull
    private final android.widget.TextView tvPasswordLabel;
    @NonNull
    private final android.widget.TextView tvDoorCode;
    @NonNull
    private final android.widget.TextView tvStartTimeLabel;
    @NonNull
    private final android.widget.TextView tvStartTimeValue;
    /**
     * Built once in the constructor and attached in the first full pass; each listener carries the
     * source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnClickFirst;
    @Nullable
    private final android.view.View.OnClickListener mOnClickSecond;

    /**
     * Bit layout: 0x1 means the status changed, 0x2 means the view model was replaced, and 0x4
     * means a full rebind; the starting value of -1 marks everything pending until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPasscodeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 17 slots cover indices 0 to 16: the root, 13 tagged views and 3 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityPasscodeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that updateRegistration(0,
        // ...) fills with the status ObservableInt.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[16]
        );
        // ivBack was assigned by the superclass constructor, so its tag is cleared here alongside
        // the tags of the views this class keeps itself.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvWelcome = (android.widget.TextView) bindings[1];
        this.tvWelcome.setTag(null);
        this.tvEndTimeLabel = (android.widget.TextView) bindings[10];
        this.tvEndTimeLabel.setTag(null);
        this.tvEndTimeValue = (android.widget.TextView) bindings[11];
        this.tvEndTimeValue.setTag(null);
        this.btnFirst = (android.widget.Button) bindings[12];
        this.btnFirst.setTag(null);
        this.btnSecond = (android.widget.Button) bindings[13];
        this.btnSecond.setTag(null);
        this.tvQrTip = (android.widget.TextView) bindings[3];
        this.tvQrTip.setTag(null);
        this.tvUsernameLabel = (android.widget.TextView) bindings[4];
        this.tvUsernameLabel.setTag(null);
        this.tvVisitorName = (android.widget.TextView) bindings[5];
        this.tvVisitorName.setTag(null);
        this.tvPasswordLabel = (android.widget.TextView) bindings[6];
        this.tvPasswordLabel.setTag(null);
        this.tvDoorCode = (android.widget.TextView) bindings[7];
        this.tvDoorCode.setTag(null);
        this.tvStartTimeLabel = (android.widget.TextView) bindings[8];
        this.tvStartTimeLabel.setTag(null);
        this.tvStartTimeValue = (android.widget.TextView) bindings[9];
        this.tvStartTimeValue.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickFirst = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mOnClickSecond = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone marks a full rebind, because every mask executeBindings tests (0x7, 0x6
            // and 0x4) contains it, so all views are written and the click listeners attached.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the bits left from -1 before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 23 is the view model's id, the same one setViewModel announces; a value of another
        // type under it throws ClassCastException, and every other id returns false.
        if (23 == variableId) {
            setViewModel((PasscodeDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PasscodeDetailViewModel ViewModel) {
        // A null model is accepted: the next pass shows the expired look with cleared texts, since
        // status reads as 0 and no passcode fields are fetched.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 refreshes the status-driven views and the passcode texts but not the click
            // listeners, which depend on 0x4 only.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the model property changed; requestRebind then
        // schedules the pass that applies it.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the status ObservableInt registered in executeBindings, and the base
        // class calls this method with that id when the observable fires.
        switch (localFieldId) {
            case 0:
                return onStateChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onStateChanged(androidx.databinding.ObservableInt Status, int fieldId
    ) {
        // A field id of 0 sets 0x1, which redraws only the status-driven views, because the
        // passcode texts need 0x2 or 0x4. Returning true lets the base class request a rebind;
        // returning false for any other id leaves the change ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            }
            break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so every value in this pass comes from the same
        // instance even if setViewModel runs meanwhile.
        PasscodeDetailViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelStatus = null;
        java.lang.String viewModelPasscodeEndTime = null;
        java.lang.String viewModelPasscodeVisitor_name = null;
        // Only the four getters of this passcode object are read below.
        com.norvitec.smartlife.data.model.IntercomPage viewModelPasscode = null;
        int viewModelStatusGetValue = 0;
        java.lang.String viewModelPasscodeStartTime = null;
        java.lang.String viewModelPasscodeDoorCode = null;
        android.graphics.drawable.Drawable viewModelStatusEnableTvEndTimeDrawableTvEndTimeAndroidDrawableIcPasscodeDetailsEndtimeTvEndTimeAndroidDrawableIcPasscodeDetailsEndtimeExpire = null;
        int viewModelStatusDisableTvEndTimeLabelColorTvEndTimeLabelAndroidColorTextColorStateExpireTvEndTimeLabelAndroidColorTextColorStateNormal = 0;
        int viewModelStatusDisableTvEndTimeValueColorTvEndTimeValueAndroidColorTextColorStateExpireTvEndTimeValueAndroidColorTextColorStateNormal = 0;
        android.graphics.drawable.Drawable viewModelStatusEnableTvStartTimeLabelDrawableTvStartTimeLabelAndroidDrawableIcPasscodeDetailsStarttimeTvStartTimeLabelAndroidDrawableIcPasscodeDetailsStarttime = null;
        int viewModelStatusDisableTvStartTimeLabelColorTvStartTimeLabelAndroidColorTextColorStateExpireTvStartTimeLabelAndroidColorTextColorStateNormal = 0;
        int viewModelStatusDisableTvStartTimeValueColorTvStartTimeValueAndroidColorTextColorStateExpireTvStartTimeValueAndroidColorTextColorStateNormal = 0;
        android.graphics.drawable.Drawable viewModelStatusEnableTvUsernameLabelDrawableTvUsernameLabelAndroidDrawableIcPasscodeDetailsUsernameTvUsernameLabelAndroidDrawableIcPasscodeDetailsUsernameExpire = null;
        int viewModelStatusDisableTvUsernameLabelColorTvUsernameLabelAndroidColorTextColorStateExpireTvUsernameLabelAndroidColorTextColorStateNormal = 0;
        int viewModelStatusDisableTvVisitorNameColorTvVisitorNameAndroidColorTextColorStateExpire = 0;
        android.graphics.drawable.Drawable viewModelStatusEnableTvPasswordLabelDrawableTvPasswordLabelAndroidDrawableIcPasscodeDetailsPasswordTvPasswordLabelAndroidDrawableIcPasscodeDetailsPasswordExpire = null;
        int viewModelStatusDisableTvPasswordLabelColorTvPasswordLabelAndroidColorTextColorStateExpireTvPasswordLabelAndroidColorTextColorStateNormal = 0;
        int viewModelStatusDisableTvDoorCodeColorTvDoorCodeAndroidColorTextColorStateExpireTvDoorCodeAndroidColorTextColorStateNormal = 0;
        int viewModelStatusDisableTvQrTipColorTvQrTipAndroidColorTextColorStateExpireTvQrTipAndroidColorTextColorStateNormal = 0;
        java.lang.String viewModelStatusDisableTvQrTipVisitorNameJavaLangString = null;
        java.lang.String viewModelStatusDisableTvWelcomeAndroidStringWelcomeText = null;
        int viewModelStatusDisableIvBackAndroidViewVisible = 0;

        // Any of the three bits means the status may differ: there is a new observable value, a
        // new model or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                }
                // Called on every such pass, even with null, so the listener follows the current
                // model's status and is dropped when the model or its status is null.
                updateRegistration(0, viewModelStatus);


                // With no model or no status the value stays 0, which is not 1, so the screen
                // falls back to the expired look.
                if (viewModelStatus != null) {
                    viewModelStatusGetValue = viewModelStatus.get();
                }


                // a status of 1 shows the passcode as valid, any other value as expired
                boolean viewModelStatusGetValueEnable = (viewModelStatusGetValue) == (1);
                // These bits go into the local copy only, one pair per value computed below with
                // one bit for each branch; mDirtyFlags is untouched, so they start no further
                // pass.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelStatusGetValueEnable) {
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
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                    } else {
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
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }

                // Each value below is chosen by the same flag: status 1 picks the normal icon or
                // colour, and any other status picks the expire variant. For example, status 2
                // gives ic_passcode_details_endtime_expire here and text_color_state_expire for
                // the end-time label.
                viewModelStatusEnableTvEndTimeDrawableTvEndTimeAndroidDrawableIcPasscodeDetailsEndtimeTvEndTimeAndroidDrawableIcPasscodeDetailsEndtimeExpire = viewModelStatusGetValueEnable ? getDrawableFromResource(tvEndTimeLabel, R.drawable.ic_passcode_details_endtime) : getDrawableFromResource(tvEndTimeLabel, R.drawable.ic_passcode_details_endtime_expire);
                viewModelStatusEnableTvUsernameLabelDrawableTvUsernameLabelAndroidDrawableIcPasscodeDetailsUsernameTvUsernameLabelAndroidDrawableIcPasscodeDetailsUsernameExpire = viewModelStatusGetValueEnable ? getDrawableFromResource(tvUsernameLabel, R.drawable.ic_passcode_details_username) : getDrawableFromResource(tvUsernameLabel, R.drawable.ic_passcode_details_username_expire);
                viewModelStatusEnableTvStartTimeLabelDrawableTvStartTimeLabelAndroidDrawableIcPasscodeDetailsStarttimeTvStartTimeLabelAndroidDrawableIcPasscodeDetailsStarttime = viewModelStatusGetValueEnable ? getDrawableFromResource(tvStartTimeLabel, R.drawable.ic_passcode_details_starttime) : getDrawableFromResource(tvStartTimeLabel, R.drawable.ic_passcode_details_starttime_expire);
                viewModelStatusDisableTvDoorCodeColorTvDoorCodeAndroidColorTextColorStateExpireTvDoorCodeAndroidColorTextColorStateNormal = viewModelStatusGetValueEnable ? getColorFromResource(tvDoorCode, R.color.text_color_state_normal) : getColorFromResource(tvDoorCode, R.color.text_color_state_expire);
                viewModelStatusDisableTvQrTipColorTvQrTipAndroidColorTextColorStateExpireTvQrTipAndroidColorTextColorStateNormal = viewModelStatusGetValueEnable ? getColorFromResource(tvQrTip, R.color.text_color_state_normal) : getColorFromResource(tvQrTip, R.color.text_color_state_expire);
                viewModelStatusEnableTvPasswordLabelDrawableTvPasswordLabelAndroidDrawableIcPasscodeDetailsPasswordTvPasswordLabelAndroidDrawableIcPasscodeDetailsPasswordExpire = viewModelStatusGetValueEnable ? getDrawableFromResource(tvPasswordLabel, R.drawable.ic_passcode_details_password) : getDrawableFromResource(tvPasswordLabel, R.drawable.ic_passcode_details_password_expire);
                viewModelStatusDisableTvPasswordLabelColorTvPasswordLabelAndroidColorTextColorStateExpireTvPasswordLabelAndroidColorTextColorStateNormal = viewModelStatusGetValueEnable ? getColorFromResource(tvPasswordLabel, R.color.text_color_state_normal) : getColorFromResource(tvPasswordLabel, R.color.text_color_state_expire);
                viewModelStatusDisableTvStartTimeValueColorTvStartTimeValueAndroidColorTextColorStateExpireTvStartTimeValueAndroidColorTextColorStateNormal = viewModelStatusGetValueEnable ? getColorFromResource(tvStartTimeValue, R.color.text_color_state_normal) : getColorFromResource(tvStartTimeValue, R.color.text_color_state_expire);
                viewModelStatusDisableTvEndTimeValueColorTvEndTimeValueAndroidColorTextColorStateExpireTvEndTimeValueAndroidColorTextColorStateNormal = viewModelStatusGetValueEnable ? getColorFromResource(tvEndTimeValue, R.color.text_color_state_normal) : getColorFromResource(tvEndTimeValue, R.color.text_color_state_expire);
                // The welcome text is one of two fixed literals picked by status, not a resource
                // lookup.
                viewModelStatusDisableTvWelcomeAndroidStringWelcomeText = viewModelStatusGetValueEnable ? "\u6b22\u8fce\u6765\u8bbf\uff01" : " \u5df2\u8fc7\u671f\uff01";
                viewModelStatusDisableTvUsernameLabelColorTvUsernameLabelAndroidColorTextColorStateExpireTvUsernameLabelAndroidColorTextColorStateNormal = viewModelStatusGetValueEnable ? getColorFromResource(tvUsernameLabel, R.color.text_color_state_normal) : getColorFromResource(tvUsernameLabel, R.color.text_color_state_expire);
                viewModelStatusDisableTvStartTimeLabelColorTvStartTimeLabelAndroidColorTextColorStateExpireTvStartTimeLabelAndroidColorTextColorStateNormal = viewModelStatusGetValueEnable ? getColorFromResource(tvStartTimeLabel, R.color.text_color_state_normal) : getColorFromResource(tvStartTimeLabel, R.color.text_color_state_expire);
                viewModelStatusDisableTvEndTimeLabelColorTvEndTimeLabelAndroidColorTextColorStateExpireTvEndTimeLabelAndroidColorTextColorStateNormal = viewModelStatusGetValueEnable ? getColorFromResource(tvEndTimeLabel, R.color.text_color_state_normal) : getColorFromResource(tvEndTimeLabel, R.color.text_color_state_expire);
                // Picks the colour id first and then looks it up once; the result matches the
                // two-lookup form used for the other colours.
                viewModelStatusDisableTvVisitorNameColorTvVisitorNameAndroidColorTextColorStateExpire = getColorFromResource(tvVisitorName, viewModelStatusGetValueEnable ? R.color.text_color_state_normal : R.color.text_color_state_expire);
                // The back button shows only in the expired state: status 1 gives GONE, and any
                // other value gives VISIBLE.
                viewModelStatusDisableIvBackAndroidViewVisible = viewModelStatusGetValueEnable ? android.view.View.GONE : android.view.View.VISIBLE;
                // The QR tip follows the same pattern, with one of two fixed literals chosen by
                // status.
                viewModelStatusDisableTvQrTipVisitorNameJavaLangString = viewModelStatusGetValueEnable ? "\u8bf7\u5c06\u4e8c\u7ef4\u7801\u6b63\u5bf9\u626b\u63cf\u8bbe\u5907\u4e0a\u65b9\u6444\u50cf\u5934\u4fdd\u6301\u8ddd\u79bb\uff1a10-20\u5398\u7c73\u4e4b\u95f4" : "\u4e8c\u7ef4\u7801\u5df2\u8fc7\u671f";
            }
        }
        // The passcode texts depend on 0x2 or 0x4 only, since the passcode itself is not observed;
        // changing it inside the model without calling setViewModel or invalidateAll leaves these
        // views as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                viewModelPasscode = viewModel.passcode;
            }


            // With no passcode, all four strings stay null and the matching views below are
            // cleared.
            if (viewModelPasscode != null) {
                viewModelPasscodeEndTime = viewModelPasscode.getEndTime();
                viewModelPasscodeVisitor_name = viewModelPasscode.getVisitor_name();
                viewModelPasscodeDoorCode = viewModelPasscode.getDoorCode();
                viewModelPasscodeStartTime = viewModelPasscode.getStartTime();
            }
        }

        // Writes the values computed above; the mask matches the one that computed them, so no
        // view is given a default 0 or null by mistake.
        if ((dirtyFlags & 0x7L) != 0) {

            // ivBack belongs to the superclass but is written here because its visibility depends
            // on status.
            this.ivBack.setVisibility(viewModelStatusDisableIvBackAndroidViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcome, viewModelStatusDisableTvWelcomeAndroidStringWelcomeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvEndTimeLabel, viewModelStatusEnableTvEndTimeDrawableTvEndTimeAndroidDrawableIcPasscodeDetailsEndtimeTvEndTimeAndroidDrawableIcPasscodeDetailsEndtimeExpire);
            this.tvEndTimeLabel.setTextColor(viewModelStatusDisableTvEndTimeLabelColorTvEndTimeLabelAndroidColorTextColorStateExpireTvEndTimeLabelAndroidColorTextColorStateNormal);
            this.tvEndTimeValue.setTextColor(viewModelStatusDisableTvEndTimeValueColorTvEndTimeValueAndroidColorTextColorStateExpireTvEndTimeValueAndroidColorTextColorStateNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQrTip, viewModelStatusDisableTvQrTipVisitorNameJavaLangString);
            this.tvQrTip.setTextColor(viewModelStatusDisableTvQrTipColorTvQrTipAndroidColorTextColorStateExpireTvQrTipAndroidColorTextColorStateNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvUsernameLabel, viewModelStatusEnableTvUsernameLabelDrawableTvUsernameLabelAndroidDrawableIcPasscodeDetailsUsernameTvUsernameLabelAndroidDrawableIcPasscodeDetailsUsernameExpire);
            this.tvUsernameLabel.setTextColor(viewModelStatusDisableTvUsernameLabelColorTvUsernameLabelAndroidColorTextColorStateExpireTvUsernameLabelAndroidColorTextColorStateNormal);
            this.tvVisitorName.setTextColor(viewModelStatusDisableTvVisitorNameColorTvVisitorNameAndroidColorTextColorStateExpire);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvPasswordLabel, viewModelStatusEnableTvPasswordLabelDrawableTvPasswordLabelAndroidDrawableIcPasscodeDetailsPasswordTvPasswordLabelAndroidDrawableIcPasscodeDetailsPasswordExpire);
            this.tvPasswordLabel.setTextColor(viewModelStatusDisableTvPasswordLabelColorTvPasswordLabelAndroidColorTextColorStateExpireTvPasswordLabelAndroidColorTextColorStateNormal);
            this.tvDoorCode.setTextColor(viewModelStatusDisableTvDoorCodeColorTvDoorCodeAndroidColorTextColorStateExpireTvDoorCodeAndroidColorTextColorStateNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvStartTimeLabel, viewModelStatusEnableTvStartTimeLabelDrawableTvStartTimeLabelAndroidDrawableIcPasscodeDetailsStarttimeTvStartTimeLabelAndroidDrawableIcPasscodeDetailsStarttime);
            this.tvStartTimeLabel.setTextColor(viewModelStatusDisableTvStartTimeLabelColorTvStartTimeLabelAndroidColorTextColorStateExpireTvStartTimeLabelAndroidColorTextColorStateNormal);
            this.tvStartTimeValue.setTextColor(viewModelStatusDisableTvStartTimeValueColorTvStartTimeValueAndroidColorTextColorStateExpireTvStartTimeValueAndroidColorTextColorStateNormal);
        }
        // Same mask as the fetch above, so the four texts receive exactly the values just read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTimeValue, viewModelPasscodeEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitorName, viewModelPasscodeVisitor_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoorCode, viewModelPasscodeDoorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTimeValue, viewModelPasscodeStartTime);
        }
        // Only a full rebind attaches the listeners; they never change, so later passes with 0x1
        // or 0x2 skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnFirst.setOnClickListener(mOnClickFirst);
            this.btnSecond.setOnClickListener(mOnClickSecond);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is the id given to each ClickCallback in the constructor; an unknown id does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PasscodeDetailViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click made while no model is set is ignored rather than failing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.shareQrCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PasscodeDetailViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The second button has the same null guard as the first.
                    viewModel.saveQrCode();
                }
                break;
            }
        }
    }
}
