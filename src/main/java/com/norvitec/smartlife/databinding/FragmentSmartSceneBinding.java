/*
 * Declares the smart scene layout's radio group with its two radio buttons and the scene
 * RecyclerView, plus a bindable SceneClickHandler from SmartSceneFragment. A subclass supplies the
 * setter, and the getter returns the stored handler.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norvitec.smartlife.ui.main.discovery.smartScene.SmartSceneFragment;

/**
 * The smart scenes: the two groups and the scene list.
 */
public abstract class FragmentSmartSceneBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup rgSmartScene;
    @NonNull
    public final RadioButton rbEnv;
    @NonNull
    public final RadioButton rbDaily;
    @NonNull
    public final RecyclerView rvSmartScene;
    /**
     * Holds the handler handed to the binding; it is null until setViewModel runs.
     */
    @Bindable
    protected SmartSceneFragment.SceneClickHandler mViewModel;

    protected FragmentSmartSceneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RadioGroup rgSmartScene, RadioButton rbEnv, RadioButton rbDaily, RecyclerView rvSmartScene) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rgSmartScene = rgSmartScene;
        this.rbEnv = rbEnv;
        this.rbDaily = rbDaily;
        this.rvSmartScene = rvSmartScene;
    }

    /**
     * Abstract so the concrete binding can mark the handler bit and request a rebind when it is
     * stored.
     */
    public abstract void setViewModel(@Nullable SmartSceneFragment.SceneClickHandler viewModel);

    @Nullable
    public SmartSceneFragment.SceneClickHandler getViewModel() {
        return mViewModel;
    }
}
