/*
 * Hosts the login screen: a two-page ViewPager holding the account page and the verification page,
 * with LoginEvent posts on the RxBus choosing which page to show. The activity also gives its
 * binding a view model for WeChat and session login, clears incoming sticky login notifications
 * without acting on them, and ends the whole process on exit.
 */
package com.norvitec.smartlife.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;
import com.norvitec.common.adapter.MyFragmentPagerAdapter;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityLoginBinding;
import com.norvitec.smartlife.ui.base.notification.NotificationItem;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.login.event.LoginEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseVMActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The view model is not kept in a field; only the binding holds it.
        binding.setViewModel(new LoginViewModel2(this));
        // Page order matters: switchPage sends SWITCH_TO_ACCOUNT to index 0 and any other tab to index
        // 1.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new LoginAccountFragment());
        fragments.add(new LoginVerificationFragment());
        binding.viewPager.setAdapter(new MyFragmentPagerAdapter(this, new ArrayList<>(), fragments));
        // The true flag reverses the pages' drawing order while the transformer animates swipes
        // between them.
        binding.viewPager.setPageTransformer(true, new DefaultTransformer());
        observeLoginEvent(binding.viewPager);
    }

    private void observeLoginEvent(ViewPager viewPager) {
        // bindToLifecycle ends the subscription with the activity, so a LoginEvent posted later
        // does not touch a dead ViewPager.
        RxBus.getInstance().toObservable(LoginEvent.class).compose(bindToLifecycle())
                .subscribe(event -> switchPage(viewPager, event));
    }

    private static void switchPage(ViewPager viewPager, LoginEvent event) throws Exception {
        // Any tab value other than SWITCH_TO_ACCOUNT, including unknown ones, shows the verification
        // page.
        if (event.getTab() == LoginEvent.SWITCH_TO_ACCOUNT) {
            viewPager.setCurrentItem(0, true);
        } else {
            viewPager.setCurrentItem(1, true);
        }
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void handleNewLoginEvent(NotificationItem notificationItem) {
        // The sticky event is only cleared, so it is not delivered again to later subscribers; no
        // UI is shown for it here.
        EventBus.getDefault().removeStickyEvent(notificationItem);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void exitApp() {
        // Kills the process outright instead of only finishing activities.
        System.exit(0);
    }
}
