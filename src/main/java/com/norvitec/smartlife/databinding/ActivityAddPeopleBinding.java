/*
 * Abstract binding for the add-people form that holds only the AddPeopleViewModel variable. The
 * subclass implements setViewModel and must store the model in mViewModel, because that field is
 * all getViewModel returns.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.AddPeopleViewModel;

/**
 * The add-people form. Its views are all bound inside the subclass.
 */
public abstract class ActivityAddPeopleBinding extends ViewDataBinding {
    /**
     * Marked bindable so that a change to it can be announced as a property change.
     */
    @Bindable
    protected AddPeopleViewModel mViewModel;

    protected ActivityAddPeopleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AddPeopleViewModel viewModel);

    /**
     * Returns null until a subclass has stored a view model.
     */
    @Nullable
    public AddPeopleViewModel getViewModel() {
        return mViewModel;
    }
}
