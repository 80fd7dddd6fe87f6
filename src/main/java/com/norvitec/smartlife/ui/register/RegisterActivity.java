/*
 * Shows the registration screen: it binds the layout to a RegisterViewModel, passes that view
 * model the openid from the launching intent, and makes the last part of the hint text a tappable
 * link to the service agreement web page.
 */
package com.norvitec.smartlife.ui.register;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityRegisterBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.common.webView.NormalWebViewActivity;

public class RegisterActivity extends BaseVMActivity {

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegisterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        RegisterViewModel viewModel = new RegisterViewModel(this);
        // A missing extra leaves openId null, and the view model then uses plain phone
        // registration instead of third-party registration.
        viewModel.setOpenId(getIntent().getStringExtra("extra_openid"));
        binding.setViewModel(viewModel);
        // setTint needs API 21, which is why onCreate carries the RequiresApi annotation.
        backButton.getDrawable().setTint(getResources().getColor(R.color.black));
        toolbarDivider.setVisibility(View.GONE);

        //设置服务协议文案
        SpannableString protocolSS = new SpannableString("注册即代表同意服务协议");
        // Offset 7 starts the span at the last four characters of the eleven-character text, so
        // only the agreement name is clickable. Changing the wording means changing this offset
        // too.
        protocolSS.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                NormalWebViewActivity.start(RegisterActivity.this,
                        "http://static.example/html/policy/service.html", false, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_primary));
            }
        }, 7, protocolSS.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap background, and LinkMovementMethod is what lets
        // the ClickableSpan receive taps at all.
        binding.hintText.setHighlightColor(getResources().getColor(R.color.transparent));
        binding.hintText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.hintText.setText(protocolSS);
    }
}
