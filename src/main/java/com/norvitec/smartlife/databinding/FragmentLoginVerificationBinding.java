/*
 * Declares the verification login layout's cellphone EditText and clear-phone icon, together with
 * a bindable LoginVerificationViewModel. The setter is abstract, and the getter returns the stored
 * model or null.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.login.LoginVerificationViewModel;

/**
 * The verification-code login form.
 */
public abstract class FragmentLoginVerificationBinding extends ViewDataBinding {
    @NonNull
    public final EditText cellphone;
    @NonNull
    public final ImageView ivInputClearPhone;
    /**
     * Filled by the subclass setter, and null before the first call.
     */
    @Bindable
    protected LoginVerificationViewModel mViewModel;

    protected FragmentLoginVerificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText cellphone, ImageView ivInputClearPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellphone = cellphone;
        this.ivInputClearPhone = ivInputClearPhone;
    }

    /**
     * The concrete binding implements this to mark the model bit and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable LoginVerificationViewModel viewModel);

    @Nullable
    public LoginVerificationViewModel getViewModel() {
        return mViewModel;
    }
}
