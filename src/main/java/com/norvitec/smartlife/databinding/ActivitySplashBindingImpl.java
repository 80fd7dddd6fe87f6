/*
 * Binds the visibility of a splash image and a content layout to two ObservableInt values of a
 * SplashViewModel. setViewModel and the two observables set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the bits and sets the visibility of only the views whose
 * inputs changed. There are no listeners, so data flows one way, from the view model to the views.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for contentVisibility, 1 for splashVisibility.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.splashImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8. Both masks 0xd and 0xe include it, so every
                // view is refreshed.
                mDirtyFlags = 0x8L;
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
            // Only variable id 23 is accepted; any other id returns false.
            if (23 == variableId) {
                setViewModel((com.norvitec.smartlife.ui.splash.SplashViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model rereads and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 marks bit 0x1 and slot 1 marks bit 0x2, each only for fieldId 0; anything else
        // returns false.
        switch (localFieldId) {
            case 0 :
                return flagFirstIntDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return flagSecondIntDirty((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean flagFirstIntDirty(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean flagSecondIntDirty(androidx.databinding.ObservableInt ViewModelSplashVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.splash.SplashViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSplashVisibility = null;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        int viewModelContentVisibilityGet = 0;
        int viewModelSplashVisibilityGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the content bit 0x1 plus 0x4 and 0x8. A splashVisibility change (0x2) fails
            // this mask and passes only 0xe, so only the splash image is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.getContentVisibility();
                    }
                    // Re-registering slot 0 on the current observable keeps change callbacks tied
                    // to the present view model; null is passed when there is none.
                    updateRegistration(0, viewModelContentVisibility);


                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibilityGet = viewModelContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.splashVisibility
                        viewModelSplashVisibility = viewModel.getSplashVisibility();
                    }
                    updateRegistration(1, viewModelSplashVisibility);


                    if (viewModelSplashVisibility != null) {
                        // read viewModel.splashVisibility.get()
                        viewModelSplashVisibilityGet = viewModelSplashVisibility.get();
                    }
            }
        }
        // With a null view model or observable, the value stays 0, which is View.VISIBLE, so the
        // view is shown.
        if ((dirtyFlags & 0xeL) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setVisibility(this.splashImage, viewModelSplashVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setVisibility(this.contentLayout, viewModelContentVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibility
        flag 1 (0x2L): viewModel.splashVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
