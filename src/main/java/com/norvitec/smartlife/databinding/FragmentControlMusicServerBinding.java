/*
 * Holds the seek bar reference and the bindable MusicServerViewModel for the music server control
 * layout, and leaves view updates to a subclass that passes the seek bar into this constructor.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.vm.MusicServerViewModel;

public abstract class FragmentControlMusicServerBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar seekBar;

    @Bindable
    protected MusicServerViewModel viewModel;

    protected FragmentControlMusicServerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SeekBar seekBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekBar;
    }

}
