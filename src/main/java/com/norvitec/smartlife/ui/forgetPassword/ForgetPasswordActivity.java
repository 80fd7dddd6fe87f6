/*
 * Opens the reset-password page with a phone number passed from the login page: start packs it
 * into the Intent, and onCreate creates the view model, hands it the number and binds the layout
 * to it.
 */
package com.norvitec.smartlife.ui.forgetPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * 忘记密码：用短信验证码重设密码，成功后回到登录页。
 */
public class ForgetPasswordActivity extends BaseVMActivity {
    /**
     * Private key, so only start writes this extra; other launches leave it absent.
     */
    private static final String EXTRA_CELLPHONE = "extra_cellphone";

    /**
     * @param cellphone 登录页已填的手机号，预先填入
     */
    public static void start(Context context, String cellphone) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra(EXTRA_CELLPHONE, cellphone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ForgetPasswordViewModel viewModel = new ForgetPasswordViewModel(this);
        // Null when the page was opened without start; the number is set before the model is bound
        // to the layout.
        viewModel.setCellphone(getIntent().getStringExtra(EXTRA_CELLPHONE));
        bindLayout(R.layout.activity_forget_password, viewModel);
        setTitle("忘记密码");
    }
}
