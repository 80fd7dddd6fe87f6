/*
 * Holds the projector remote's sixteen key views, its key list and the bindable view model nested
 * in ProjectorActivityNew. The views are fixed at construction, and a subclass implements
 * setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norvitec.smartlife.ui.main.family.deviceControl.ProjectorActivityNew;
import com.norvitec.smartlife.widget.SquareHeightButton;
import com.norvitec.smartlife.widget.SquareWidthButton;

/**
 * The projector remote: its keys and the list of extra keys.
 */
public abstract class ActivityProjectorNewBinding extends ViewDataBinding {
    /**
     * Up, down, left and right use SquareWidthButton, while home, lightness, mute, power and
     * signal use SquareHeightButton. Menu and return are plain TextViews, so casting every key to
     * Button would fail for those two.
     */
    @NonNull
    public final SquareWidthButton btnDown;
    @NonNull
    public final Button btnPicPlus;
    @NonNull
    public final Button btnPicMinus;
    @NonNull
    public final SquareHeightButton btnHome;
    @NonNull
    public final SquareWidthButton btnLeft;
    @NonNull
    public final SquareHeightButton btnLightness;
    @NonNull
    public final TextView btnMenu;
    @NonNull
    public final SquareHeightButton btnMute;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final SquareHeightButton btnPower;
    @NonNull
    public final TextView btnReturn;
    @NonNull
    public final SquareWidthButton btnRight;
    @NonNull
    public final SquareHeightButton btnSignal;
    @NonNull
    public final SquareWidthButton btnUp;
    @NonNull
    public final Button btnVolPlus;
    @NonNull
    public final Button btnVolMinus;
    /**
     * Nothing in this class sets an adapter or data on this list.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed by the nested class ProjectorActivityNew.ProjectorViewModel; null until a model is
     * stored.
     */
    @Bindable
    protected ProjectorActivityNew.ProjectorViewModel mViewModel;

    /**
     * Seventeen views follow the three base arguments and are stored in the order given. A
     * subclass must pass them in exactly this order, because several share a type and a swapped
     * pair would still compile.
     */
    protected ActivityProjectorNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SquareWidthButton btnDown, Button btnPicPlus, Button btnPicMinus, SquareHeightButton btnHome, SquareWidthButton btnLeft, SquareHeightButton btnLightness, TextView btnMenu, SquareHeightButton btnMute, Button btnOk, SquareHeightButton btnPower, TextView btnReturn, SquareWidthButton btnRight, SquareHeightButton btnSignal, SquareWidthButton btnUp, Button btnVolPlus, Button btnVolMinus, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDown = btnDown;
        this.btnPicPlus = btnPicPlus;
        this.btnPicMinus = btnPicMinus;
        this.btnHome = btnHome;
        this.btnLeft = btnLeft;
        this.btnLightness = btnLightness;
        this.btnMenu = btnMenu;
        this.btnMute = btnMute;
        this.btnOk = btnOk;
        this.btnPower = btnPower;
        this.btnReturn = btnReturn;
        this.btnRight = btnRight;
        this.btnSignal = btnSignal;
        this.btnUp = btnUp;
        this.btnVolPlus = btnVolPlus;
        this.btnVolMinus = btnVolMinus;
        this.recyclerView = recyclerView;
    }

    /**
     * Left to the subclass; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable ProjectorActivityNew.ProjectorViewModel viewModel);

    @Nullable
    public ProjectorActivityNew.ProjectorViewModel getViewModel() {
        return mViewModel;
    }
}
