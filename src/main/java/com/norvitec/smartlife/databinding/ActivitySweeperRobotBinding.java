/*
 * Exposes the sweeper robot screen's action buttons, its direction pad and a RecyclerView of extra
 * controls as final typed fields, and holds one bindable state object. The bound variable is a
 * SweeperRobotActivity.SweeperRobotState, even though its accessors are named for a view model. A
 * subclass implements setViewModel, and getViewModel reads the field back.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norvitec.smartlife.ui.main.family.deviceControl.SweeperRobotActivity;
import com.norvitec.smartlife.widget.SquareHeightButton;
import com.norvitec.smartlife.widget.SquareWidthButton;

/**
 * The sweeper robot remote.
 */
public abstract class ActivitySweeperRobotBinding extends ViewDataBinding {
    @NonNull
    public final Button autoButton;
    @NonNull
    public final SquareHeightButton chargeButton;
    @NonNull
    public final SquareWidthButton downButton;
    @NonNull
    public final SquareHeightButton edgewiseButton;
    @NonNull
    public final SquareHeightButton fixedPointButton;
    @NonNull
    public final SquareWidthButton leftButton;
    @NonNull
    public final SquareWidthButton rightButton;
    @NonNull
    public final SquareWidthButton upButton;
    @NonNull
    public final RecyclerView controlList;
    /**
     * Null until setViewModel stores a state. Binding expressions and getViewModel both read this
     * field.
     */
    @Bindable
    protected SweeperRobotActivity.SweeperRobotState mViewModel;

    /**
     * Each view passed in is kept as is. Several arguments share a type, so the subclass has to
     * supply them in exactly this order; a swap would still compile and would wire the wrong
     * button.
     */
    protected ActivitySweeperRobotBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button autoButton, SquareHeightButton chargeButton, SquareWidthButton downButton, SquareHeightButton edgewiseButton, SquareHeightButton fixedPointButton, SquareWidthButton leftButton, SquareWidthButton rightButton, SquareWidthButton upButton, RecyclerView controlList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoButton = autoButton;
        this.chargeButton = chargeButton;
        this.downButton = downButton;
        this.edgewiseButton = edgewiseButton;
        this.fixedPointButton = fixedPointButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.upButton = upButton;
        this.controlList = controlList;
    }

    public abstract void setViewModel(@Nullable SweeperRobotActivity.SweeperRobotState viewModel);

    @Nullable
    public SweeperRobotActivity.SweeperRobotState getViewModel() {
        return mViewModel;
    }
}
