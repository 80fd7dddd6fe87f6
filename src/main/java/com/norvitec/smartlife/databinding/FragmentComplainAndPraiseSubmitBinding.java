/*
 * Exposes the complaint or praise form's ImageSelectorView, the only view other code can reach
 * directly, and holds a bindable CPSubmitViewModel. The subclass binds the text field and the
 * buttons and implements setViewModel. getViewModel returns null until a model is stored.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitViewModel;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView;

/**
 * A complaint or praise: content, images, submit and call.
 */
public abstract class FragmentComplainAndPraiseSubmitBinding extends ViewDataBinding {
    @NonNull
    public final ImageSelectorView imageSelectorView;
    @Bindable
    protected CPSubmitViewModel mViewModel;

    /**
     * The count passed up sizes ViewDataBinding's table of watched observables.
     */
    protected FragmentComplainAndPraiseSubmitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageSelectorView imageSelectorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSelectorView = imageSelectorView;
    }

    public abstract void setViewModel(@Nullable CPSubmitViewModel viewModel);

    @Nullable
    public CPSubmitViewModel getViewModel() {
        return mViewModel;
    }
}
