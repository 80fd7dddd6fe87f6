/*
 * Declares the bindable values of a lock user row: its position, the LockUserBean shown, and the
 * LockUserManageActivity it refers to. Getters read the fields directly, and the setters are left
 * abstract.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean;

/**
 * One lock user.
 */
public abstract class ItemLockUserBinding extends ViewDataBinding {
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected LockUserBean mUser;
    /**
     * A direct reference to the activity, held for as long as this binding keeps it; setting null
     * clears it.
     */
    @Bindable
    protected LockUserManageActivity mActivity;

    protected ItemLockUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Position is a boxed Integer, so null is a valid value.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setUser(@Nullable LockUserBean user);

    @Nullable
    public LockUserBean getUser() {
        return mUser;
    }

    public abstract void setActivity(@Nullable LockUserManageActivity activity);

    @Nullable
    public LockUserManageActivity getActivity() {
        return mActivity;
    }
}
