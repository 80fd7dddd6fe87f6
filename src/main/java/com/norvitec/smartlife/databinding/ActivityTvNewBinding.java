/*
 * Gives typed, final access to every key of the TV remote screen and to a RecyclerView that holds
 * further keys. Unlike the other screens, the single bindable variable is a TvActivityNew.KeyState
 * named state, so its accessors are setState and getState rather than a view-model pair.
 * Subclasses look up the views, feed them to the constructor and implement setState.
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
import com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew;
import com.norvitec.smartlife.widget.SquareHeightButton;
import com.norvitec.smartlife.widget.SquareWidthButton;

/**
 * The TV remote: its keys and the list of extra keys.
 */
public abstract class ActivityTvNewBinding extends ViewDataBinding {
    /**
     * Back, exit, menu and the digit keys are plain TextViews, while the larger keys are Button or
     * one of the square button widgets. The field type decides which methods a caller can use
     * without a cast.
     */
    @NonNull
    public final TextView backButton;
    @NonNull
    public final SquareHeightButton bootButton;
    @NonNull
    public final Button channelDownButton;
    @NonNull
    public final Button channelUpButton;
    @NonNull
    public final SquareWidthButton downButton;
    @NonNull
    public final TextView exitButton;
    @NonNull
    public final SquareWidthButton leftButton;
    @NonNull
    public final TextView menuButton;
    @NonNull
    public final SquareHeightButton muteButton;
    /**
     * number0Button through number9Button are ten separate fields, not an array, so code that maps
     * a digit to its key has to choose the field by name.
     */
    @NonNull
    public final TextView number0Button;
    @NonNull
    public final TextView number1Button;
    @NonNull
    public final TextView number2Button;
    @NonNull
    public final TextView number3Button;
    @NonNull
    public final TextView number4Button;
    @NonNull
    public final TextView number5Button;
    @NonNull
    public final TextView number6Button;
    @NonNull
    public final TextView number7Button;
    @NonNull
    public final TextView number8Button;
    @NonNull
    public final TextView number9Button;
    @NonNull
    public final Button okButton;
    @NonNull
    public final SquareHeightButton powerButton;
    @NonNull
    public final SquareWidthButton rightButton;
    @NonNull
    public final SquareHeightButton signalButton;
    @NonNull
    public final SquareWidthButton upButton;
    @NonNull
    public final Button volumeUpButton;
    @NonNull
    public final Button volumeDownButton;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setState is called. getState returns whatever was stored last, including null.
     */
    @Bindable
    protected TvActivityNew.KeyState mState;

    /**
     * All twenty-seven view arguments are assigned one to one. Many share a type, so an argument
     * out of order would still compile and would wire the wrong key.
     */
    protected ActivityTvNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView backButton, SquareHeightButton bootButton, Button channelDownButton, Button channelUpButton, SquareWidthButton downButton, TextView exitButton, SquareWidthButton leftButton, TextView menuButton, SquareHeightButton muteButton, TextView number0Button, TextView number1Button, TextView number2Button, TextView number3Button, TextView number4Button, TextView number5Button, TextView number6Button, TextView number7Button, TextView number8Button, TextView number9Button, Button okButton, SquareHeightButton powerButton, SquareWidthButton rightButton, SquareHeightButton signalButton, SquareWidthButton upButton, Button volumeUpButton, Button volumeDownButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bootButton = bootButton;
        this.channelDownButton = channelDownButton;
        this.channelUpButton = channelUpButton;
        this.downButton = downButton;
        this.exitButton = exitButton;
        this.leftButton = leftButton;
        this.menuButton = menuButton;
        this.muteButton = muteButton;
        this.number0Button = number0Button;
        this.number1Button = number1Button;
        this.number2Button = number2Button;
        this.number3Button = number3Button;
        this.number4Button = number4Button;
        this.number5Button = number5Button;
        this.number6Button = number6Button;
        this.number7Button = number7Button;
        this.number8Button = number8Button;
        this.number9Button = number9Button;
        this.okButton = okButton;
        this.powerButton = powerButton;
        this.rightButton = rightButton;
        this.signalButton = signalButton;
        this.upButton = upButton;
        this.volumeUpButton = volumeUpButton;
        this.volumeDownButton = volumeDownButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setState(@Nullable TvActivityNew.KeyState state);

    @Nullable
    public TvActivityNew.KeyState getState() {
        return mState;
    }
}
