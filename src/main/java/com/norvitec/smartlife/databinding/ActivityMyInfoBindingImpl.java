/*
 * Binds the profile layout to a MyInfoPresenter. Its profile field is registered as an observable,
 * and the name, gender and birthday texts are rewritten from it on every pass. Five click
 * callbacks route the rows at indexes 1, 3 and 5 and the texts at 7 and 8 to the presenter's
 * picker, editor and QR code methods. mDirtyFlags bits are 0x1 profile, 0x2 presenter and 0x4 full
 * rebind, and listeners are attached only on the full-rebind bit.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * My profile: avatar, name, gender, birthday and the QR code entry; each row opens its editor on
 * the MyInfoPresenter, and the texts follow its profile.
 */
public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    /**
     * Null because the layout has nine tagged views and no includes; the ImageView at index 2 goes
     * to the base class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row whose click calls showAvatarPicker.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Name text, from profile.getName().
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Birthday text, from profile.getBirthday(); its click also calls showBirthdayPicker.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Text with no bound value; its click calls showQrcode.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    // dirty flag: one bit per observable and variable, 0x4L for a full rebind
    private long mDirtyFlags = -1L;

    public ActivityMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 tagged views by index, and the private constructor casts each
        // slot, so the layout order must match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, for profile; bindings[2] becomes ivAvatar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only its tag is cleared; nothing in this class writes its image.
        this.ivAvatar.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Each callback's id is the sourceId _internalCallbackOnClick switches on: 1 to 5 map to
        // showAvatarPicker, showNameEditor, showGenderPicker, showBirthdayPicker and showQrcode.
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback4 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        mCallback5 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 makes the first pass attach all five click listeners.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 23 is the only variable id accepted; any other id returns false.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.mine.myInfo.MyInfoPresenter) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Sets bit 0x2, which executeBindings does not test; the pass re-reads profile from the new
     * presenter anyway, and a null presenter clears the three texts.
     */
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.mine.myInfo.MyInfoPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // profile is slot 0, so a profile change sets bit 0x1 and the texts refresh on the
            // next pass.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made during the pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.mine.myInfo.MyInfoPresenter viewModel = mViewModel;
        com.norvitec.smartlife.ui.main.mine.myInfo.model.GetUserProfileResponse profile = viewModel != null ? viewModel.profile : null;
        // Re-registering slot 0 moves the listener to the current profile, or drops it when there
        // is none.
        updateRegistration(0, profile);
        // A missing presenter or profile sets all three texts to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, profile != null ? profile.getName() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, profile != null ? profile.getGender() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, profile != null ? profile.getBirthday() : null);
        // For example, a profile change leaves dirtyFlags at 0x1, 0x1 & 0x4 is 0, and the
        // listeners set on the first pass are kept, since they read mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
        }
    }

    /**
     * Clicks are ignored while no presenter is set; ids outside 1 to 5 do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.norvitec.smartlife.ui.main.mine.myInfo.MyInfoPresenter viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.showAvatarPicker();
                break;
            case 2:
                viewModel.showNameEditor();
                break;
            case 3:
                viewModel.showGenderPicker();
                break;
            case 4:
                viewModel.showBirthdayPicker();
                break;
            case 5:
                viewModel.showQrcode();
                break;
        }
    }
}
