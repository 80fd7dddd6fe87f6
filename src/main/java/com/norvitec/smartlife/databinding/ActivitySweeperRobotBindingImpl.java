/*
 * Drives a sweeper robot control screen from a SweeperRobotState. The cleaning flag and a set of
 * status tags decide which buttons and texts are enabled and whether the control list is shown.
 * The state has no observables registered, so updates happen only when setViewModel or
 * invalidateAll marks mDirtyFlags. Changes inside the same state object are not seen until one of
 * those is called again. On each pass, executeBindings reads cleaning first and consults the tags
 * only when it is false.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySweeperRobotBindingImpl extends ActivitySweeperRobotBinding  {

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
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView modeText;
    @NonNull
    private final android.widget.TextView batteryText;

    public ActivitySweeperRobotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 13 tagged views, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySweeperRobotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is registered, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[8]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[5]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[7]
            , (com.norvitec.smartlife.widget.SquareHeightButton) bindings[6]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[3]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[4]
            , (com.norvitec.smartlife.widget.SquareWidthButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.autoButton.setTag(null);
        this.chargeButton.setTag(null);
        this.downButton.setTag(null);
        this.edgewiseButton.setTag(null);
        this.fixedPointButton.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.upButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[10];
        this.statusText.setTag(null);
        this.modeText = (android.widget.TextView) bindings[11];
        this.modeText.setTag(null);
        this.batteryText = (android.widget.TextView) bindings[9];
        this.batteryText.setTag(null);
        this.controlList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x2; together with 0x1 it forms mask 0x3, which gates every
                // view update.
                mDirtyFlags = 0x2L;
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
            // Accepts only variable id 23; the value must be a SweeperRobotState or the cast
            // throws.
            if (23 == variableId) {
                setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.SweeperRobotActivity.SweeperRobotState) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.SweeperRobotActivity.SweeperRobotState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone brings a full update, since every view step of executeBindings is
            // gated by 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is ever registered, so there is nothing to mark.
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
        com.norvitec.smartlife.ui.main.family.deviceControl.SweeperRobotActivity.SweeperRobotState viewModel = mViewModel;
        // Every value defaults to false or null. A null view model therefore yields cleaning false
        // and no tags: every button and text is disabled and the control list is visible.
        boolean viewModelCharge = false;
        boolean viewModelEdgewise = false;
        boolean viewModelCleaning = false;
        java.util.Set<java.lang.String> viewModelStatusTags = null;
        boolean viewModelUp = false;
        boolean viewModelFixedpoint = false;
        boolean viewModelPower = false;
        boolean viewModelLeft = false;
        boolean viewModelAuto = false;
        int viewModelCleaningViewGONEViewVISIBLE = 0;
        boolean viewModelDown = false;
        boolean viewModelRight = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cleaning
                        viewModelCleaning = viewModel.cleaning;
                    }
                // The branch bits go only into the local copy, one bit of each pair per tag. When
                // cleaning is true, the higher bit of each pair (0x8, 0x20, …) is set, otherwise
                // the lower one (0x4, 0x10, …). The tag checks below test only lower bits, so
                // while cleaning no contains call runs.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelCleaning) {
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
                    }
                }
                // read viewModel.cleaning ? View.GONE : View.VISIBLE
                viewModelCleaningViewGONEViewVISIBLE = ((viewModelCleaning) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x155154 combines lower branch bits, so statusTags is read only when cleaning is false.
        if ((dirtyFlags & 0x155154L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusTags
                        viewModelStatusTags = viewModel.statusTags;
                    }

                    // read viewModel.statusTags.contains(...) only where the matching flag is set
                    viewModelFixedpoint = ((dirtyFlags & 0x1000L) != 0 && viewModelStatusTags != null) ? viewModelStatusTags.contains("fixedpoint") : false;
                    // Example: with cleaning false and statusTags {"auto","up"}, viewModelAuto and
                    // viewModelUp become true and every other tag value stays false.
                    viewModelAuto = ((dirtyFlags & 0x4L) != 0 && viewModelStatusTags != null) ? viewModelStatusTags.contains("auto") : false;
                    viewModelPower = ((dirtyFlags & 0x40000L) != 0 && viewModelStatusTags != null) ? viewModelStatusTags.contains("power") : false;
                    viewModelRight = ((dirtyFlags & 0x100000L) != 0 && viewModelStatusTags != null) ? viewModelStatusTags.contains("right") : false;
                    viewModelEdgewise = ((dirtyFlags & 0x10000L) != 0 && viewModelStatusTags != null) ? viewModelStatusTags.contains("edgewise") : false;
                    viewModelUp = ((dirtyFlags & 0x4000L) != 0 && viewModelStatusTags != null) ? viewModelStatusTags.contains("up") : false;
                    viewModelCharge = ((dirtyFlags & 0x100L) != 0 && viewModelStatusTags != null) ? viewModelStatusTags.contains("charge") : false;
                    viewModelLeft = ((dirtyFlags & 0x40L) != 0 && viewModelStatusTags != null) ? viewModelStatusTags.contains("left") : false;
                    viewModelDown = ((dirtyFlags & 0x10L) != 0 && viewModelStatusTags != null) ? viewModelStatusTags.contains("down") : false;
        }
        // Each view is enabled when cleaning is true or its own tag is present; the three texts
        // follow the edgewise, charge and power tags. In the example, only autoButton and upButton
        // are enabled and controlList is VISIBLE. With cleaning true, all are enabled and
        // controlList is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.autoButton.setEnabled(viewModelCleaning || viewModelAuto);
            this.chargeButton.setEnabled(viewModelCleaning || viewModelCharge);
            this.downButton.setEnabled(viewModelCleaning || viewModelDown);
            this.edgewiseButton.setEnabled(viewModelCleaning || viewModelEdgewise);
            this.fixedPointButton.setEnabled(viewModelCleaning || viewModelFixedpoint);
            this.leftButton.setEnabled(viewModelCleaning || viewModelLeft);
            this.rightButton.setEnabled(viewModelCleaning || viewModelRight);
            this.upButton.setEnabled(viewModelCleaning || viewModelUp);
            this.statusText.setEnabled(viewModelCleaning || viewModelEdgewise);
            this.modeText.setEnabled(viewModelCleaning || viewModelCharge);
            this.batteryText.setEnabled(viewModelCleaning || viewModelPower);
            this.controlList.setVisibility(viewModelCleaningViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flags 2-21 (0x4L-0x200000L): branches of viewModel.cleaning ? true : viewModel.statusTags.contains(...)
    flag mapping end*/
}
