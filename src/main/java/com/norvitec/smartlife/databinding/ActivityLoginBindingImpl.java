/*
 * Binds a LoginViewModel2 to the login screen. A spinner's selected position follows
 * selectedEnvIndex, its enabled state follows devMode, and selections are reported to
 * onEnvSelected. Two header images and a central image forward taps to loginWithSession or
 * onWechatLoginClick; the central image is shown only in debug mode or for a visitor, as read from
 * AppPrefs on a full rebind. Observable changes and setViewModel set bits in mDirtyFlags and
 * request a rebind, and executeBindings applies only the views whose masks those bits hit. Clicks
 * and selections arrive through callbacks numbered 1 to 4, which look up the model at event time.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.generated.callback.OnItemSelected;
import com.norvitec.smartlife.ui.login.LoginViewModel2;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.widget.WrapContentHeightViewPager;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnItemSelected.ItemSelectedListener, ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // vp_container and ll_tip have ids but no binding expressions; they get slots 6 and 7 of
        // the eight-slot array and become viewPager and tipLayout.
        sViewsWithIds.put(R.id.vp_container, 6);
        sViewsWithIds.put(R.id.ll_tip, 7);
    }

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final ImageView mImageView;
    @Nullable
    private final View.OnClickListener mBackClick;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mItemSelectedListener;
    @Nullable
    private final View.OnClickListener mRegisterClick;
    @Nullable
    private final View.OnClickListener mImageClick;
    /**
     * 0x1 means selectedEnvIndex changed, 0x2 devMode changed, 0x4 view model replaced and 0x8
     * full rebind; higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 central image, 2 spinner, 3 right image, 4 left image, 5 text, 6
        // view pager and 7 tip layout; the two local fields hold selectedEnvIndex and devMode.
        super(bindingComponent, root, 2, (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[7], (Spinner) bindings[2], (TextView) bindings[5], (WrapContentHeightViewPager) bindings[6]);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.spinner.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Source ids are 1 central image, 2 spinner selection, 3 right image and 4 left image;
        // _internalCallbackOnClick and onItemSelected dispatch on them.
        this.mBackClick = new ClickCallback(this, 4);
        this.mItemSelectedListener = new OnItemSelected(this, 2);
        this.mRegisterClick = new ClickCallback(this, 3);
        this.mImageClick = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, and every view mask in executeBindings includes 0x8, so everything
            // is rebound.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the viewModel variable id; other ids return false.
        if (23 == variableId) {
            setViewModel((LoginViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in masks 0xd and 0xe, so a new model refreshes the spinner's position and
            // enabled state but not the image visibility, which only a full rebind recomputes.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is selectedEnvIndex and slot 1 is devMode, as registered in executeBindings,
        // regardless of the handler names.
        switch (localFieldId) {
            case 0:
                return onSelectionChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onAgreeChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onSelectionChanged(ObservableField<Integer> ViewModelSelectedEnvIndex, int fieldId) {
        // Only fieldId 0, the observable's whole-value change, marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onAgreeChanged(ObservableField<Boolean> ViewModelDevMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginViewModel2 viewModel = this.mViewModel;
        int ViewModelSelectedEnvIndexGet = 0;
        int imageViewVisibility = 0;
        Boolean ViewModelDevModeGet = null;
        ObservableField<Boolean> viewModelDevMode = null;
        ObservableField<Integer> viewModelSelectedEnvIndex = null;
        boolean AppPrefsIsDebugMode = false;
        boolean AppPrefsisVisitor = false;

        // On a full rebind, 0x20 records that debug mode is on and 0x10 that it is off; 0x10 gates
        // the isVisitor read below, so visitor state is queried only outside debug mode.
        if ((dirtyFlags & 0x8L) != 0) {

                // read AppPrefs.isDebugMode()
                AppPrefsIsDebugMode = AppPrefs.isDebugMode();
                if (AppPrefsIsDebugMode) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.selectedEnvIndex : null
                    viewModelSelectedEnvIndex = ((viewModel != null) ? viewModel.selectedEnvIndex : null);


                    // Re-registers slot 0 on the current model's observable; safeUnbox turns a
                    // null Integer into 0, so with no model or index the spinner is set to
                    // position 0.
                    updateRegistration(0, viewModelSelectedEnvIndex);


                    // read viewModel.selectedEnvIndex.get()
                    ViewModelSelectedEnvIndexGet = ViewDataBinding.safeUnbox(viewModelSelectedEnvIndex != null ? viewModelSelectedEnvIndex.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null ? viewModel.devMode : null
                    viewModelDevMode = ((viewModel != null) ? viewModel.devMode : null);


                    updateRegistration(1, viewModelDevMode);


                    // ViewModelDevModeGet stays null when there is no model or observable and is
                    // handed to setEnabled as it is.
                    if (viewModelDevMode != null) {
                        // read viewModel.devMode.get()
                        ViewModelDevModeGet = viewModelDevMode.get();
                    }
            }
        }
        // Example: with debug off, 0x10 is set, isVisitor is read, and true makes the image
        // visible; with debug on, 0x10 stays clear, the read is skipped and the visitor flag is
        // forced true below.
        if ((dirtyFlags & 0x10L) != 0) {

                // read AppPrefs.isVisitor()
                AppPrefsisVisitor = AppPrefs.isVisitor();
        }
        if ((dirtyFlags & 0x8L) != 0) {


                // Debug mode counts as a visitor here, so the image is VISIBLE if either check is
                // true and GONE otherwise.
                if (AppPrefsIsDebugMode) {
                        AppPrefsisVisitor = true;
                }
                if (AppPrefsisVisitor) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }


                // read AppPrefs.isDebugMode() || AppPrefs.isVisitor() ? View.VISIBLE : View.GONE
                imageViewVisibility = ((AppPrefsisVisitor) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners, the image's visibility and the text view's disabled state are set only on a
        // full rebind, so AppPrefs changes appear only after the next invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                this.imageLeft.setOnClickListener(mBackClick);
                this.imageRight.setOnClickListener(mRegisterClick);

                this.mImageView.setVisibility(imageViewVisibility);
                this.mImageView.setOnClickListener(mImageClick);
                // Only the item-selected listener is attached; the nothing-selected and inverse
                // listeners are null, so selections reach the model only through onEnvSelected.
                AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, mItemSelectedListener, (AdapterViewBindingAdapter.OnNothingSelected) null, (InverseBindingListener) null);
                BindingAdapters.setEnabled(this.textView, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for 0x1, 0x4 or 0x8; a devMode change alone (0x2) does not move the selection.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, ViewModelSelectedEnvIndexGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                BindingAdapters.setEnabled(this.spinner, ViewModelDevModeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at event time; each case does nothing if no model is set.
        LoginViewModel2 viewModel = this.mViewModel;



        // Ids 1 and 4 both call loginWithSession; id 2 is the spinner's selection callback, so it
        // goes to onItemSelected rather than here.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull1 = false;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.loginWithSession();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull3 = false;

                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {



                    viewModel.onWechatLoginClick();
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull4 = false;

                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {



                    viewModel.loginWithSession();
                }
                break;
            }
        }
    }

    /**
     * sourceId is not checked because 2 is the only selection source; arg1 is the selected item
     * view and arg2 its position.
     */
    @Override
    public final void onItemSelected(int sourceId, AdapterView arg0, View arg1, int arg2, long arg3) {
        LoginViewModel2 viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onEnvSelected(arg1, arg2);
        }
    }
}
