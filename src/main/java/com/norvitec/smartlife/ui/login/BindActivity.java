/*
 * Sets up the bind-account page: a LoginAccountViewModel gets the open id from the Intent, is
 * bound to the activity_bind layout, and the sign-up text is made clickable.
 */
package com.norvitec.smartlife.ui.login;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityBindBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * 微信首次登录：用已有账号和密码绑定微信，没有账号可去注册。
 */
public class BindActivity extends BaseVMActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginAccountViewModel viewModel = new LoginAccountViewModel(this);
        // Null when the Intent carries no "extra_openid", and it is passed on as is.
        viewModel.setOpenId(getIntent().getStringExtra("extra_openid"));
        // The cast holds only while bindLayout inflates activity_bind, whose generated binding
        // class is ActivityBindBinding.
        ActivityBindBinding binding = (ActivityBindBinding) bindLayout(R.layout.activity_bind, viewModel);
        // 注册文字中的点击部分需要 LinkMovementMethod 才能收到点击
        binding.signupText.setMovementMethod(LinkMovementMethod.getInstance());
        setTitle("绑定账号");
    }
}
