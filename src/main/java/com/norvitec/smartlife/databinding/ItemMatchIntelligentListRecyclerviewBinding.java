/*
 * Declares the bindable values of a row in the remote control matching list: the
 * MatchIntelligentBean shown and the MatchIntelligentListActivity it is bound with. Both getters
 * return the fields as stored; the setters are abstract.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentListActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean;

/**
 * One remote control model to match.
 */
public abstract class ItemMatchIntelligentListRecyclerviewBinding extends ViewDataBinding {
    @Bindable
    protected MatchIntelligentBean mBean;
    /**
     * Holds the activity itself, so the binding keeps a reference to it until the field is set to
     * null.
     */
    @Bindable
    protected MatchIntelligentListActivity mActivity;

    protected ItemMatchIntelligentListRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable MatchIntelligentBean bean);

    @Nullable
    public MatchIntelligentBean getBean() {
        return mBean;
    }

    public abstract void setActivity(@Nullable MatchIntelligentListActivity activity);

    @Nullable
    public MatchIntelligentListActivity getActivity() {
        return mActivity;
    }
}
