/*
 * Declares the views of the music server layout that code can reach directly, a linear layout, a
 * scroll view, a seek bar and the title text, along with the bindable MusicServerViewModel. A
 * subclass supplies the binding logic and passes each view to this constructor, which stores them
 * after the base class takes the root and observable slot count.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.vm.MusicServerViewModel;

public abstract class FragmentControlMusicServerV3Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected MusicServerViewModel viewModel;

    protected FragmentControlMusicServerV3Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout linearLayout
        , NestedScrollView scrollView
        , SeekBar seekBar
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.titleText = titleText;
    }

}
