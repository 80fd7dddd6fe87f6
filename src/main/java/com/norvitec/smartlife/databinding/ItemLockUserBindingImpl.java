/*
 * Binds one lock-user row. Setters store the user, the row position and an activity, and mark
 * dirty bits. executeBindings then writes an id text and a name into two views and attaches one
 * click listener to the root. The user is also observed, so a change to one of its properties
 * flags only the view that shows it. A click hands the current user and position to the activity's
 * onUserChanged. Bits: 0x1 user replaced, 0x2 position, 0x4 activity, 0x8 and 0x10 user property
 * changes, 0x20 full refresh.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean;

public class ItemLockUserBindingImpl extends ItemLockUserBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView idView;
    @NonNull
    private final android.widget.TextView nameView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public ItemLockUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLockUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which setUser fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.idView = (android.widget.TextView) bindings[1];
        this.idView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is a full refresh: it is in both text masks and is the only bit that
                // attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setPosition((Integer) variable);
        }
        else if (49 == variableId) {
            setUser((LockUserBean) variable);
        }
        else if (23 == variableId) {
            setActivity((LockUserManageActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings. Position matters only because
            // the click handler reads mPosition at the moment of the tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setUser(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean User) {
        // Registering before storing moves the listener from any previous user to this one, so the
        // new user's property changes reach onFieldChange under local id 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setActivity(@Nullable LockUserManageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; any other slot falls through to false, so no rebind
                // happens.
                return onUserChanged((LockUserBean) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(LockUserBean User, int fieldId) {
        // fieldId 0 means the whole object changed and dirties both texts through 0x1. 13 sets
        // 0x8, which only the id text's mask 0x29 includes, and 22 sets 0x10, which only the
        // name's mask 0x31 includes. Any other property returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String userName = null;
        java.lang.String userIdText = null;
        com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean user = mUser;
        LockUserManageActivity activity = mActivity;

        // 0x39 covers the user bits and the full refresh, and the inner masks split it. Example:
        // if only 0x10 is set, 0x29 is false and 0x31 is true, so only nameView is rewritten.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                // read ("用户id:") + (user.id)
                userIdText = "\u7528\u6237id:" + (user != null ? user.getId() : null);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full refresh. Because the handler reads the
            // fields when clicked, it never needs re-attaching when variables change.
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.idView, userIdText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, userName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // user
        com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean user = mUser;
        // position
        java.lang.Integer position = mPosition;
        // activity
        LockUserManageActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // The values are read at click time, so the latest user and position are passed on; with
        // no activity set, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onUserChanged(user, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
