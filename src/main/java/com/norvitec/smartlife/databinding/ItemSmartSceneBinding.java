/*
 * Declares the bindable values of a smart scene row: the SmartSceneItem in mObj and a
 * SmartSceneFragment.SceneClickHandler in mViewModel. Getters return the fields as stored; the
 * abstract setters leave rebinding to the subclass.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.discovery.smartScene.SmartSceneFragment;
import com.norvitec.smartlife.ui.main.discovery.smartScene.model.SmartSceneItem;

/**
 * One smart scene: picture, title and description; a tap opens it through the SceneClickHandler.
 */
public abstract class ItemSmartSceneBinding extends ViewDataBinding {
    @Bindable
    protected SmartSceneItem mObj;
    /**
     * Typed as SceneClickHandler, so whatever is set here receives the tap when the subclass
     * forwards one.
     */
    @Bindable
    protected SmartSceneFragment.SceneClickHandler mViewModel;

    protected ItemSmartSceneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setObj(@Nullable SmartSceneItem obj);

    @Nullable
    public SmartSceneItem getObj() {
        return mObj;
    }

    public abstract void setViewModel(@Nullable SmartSceneFragment.SceneClickHandler viewModel);

    @Nullable
    public SmartSceneFragment.SceneClickHandler getViewModel() {
        return mViewModel;
    }
}
