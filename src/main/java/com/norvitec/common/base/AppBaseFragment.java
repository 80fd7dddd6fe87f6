/*
 * Base fragment that ties optional EventBus registration to onStart and onStop (off by default,
 * unlike the activity), and provides a toast helper, page-start helpers and child-fragment
 * transactions. The context is stored in onAttach, and getSafeContext falls back to getActivity if
 * nothing has been stored yet. All page starts build their Intent from getSafeContext.
 */
package com.norvitec.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norvitec.common.util.common.RxV4Fragment;
import com.norvitec.common.widget.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment公共父类
 */
public abstract class AppBaseFragment extends RxV4Fragment {
    /**
     * Set in onAttach and not cleared on detach, so getSafeContext keeps returning the last
     * attached context.
     */
    private Context context = null;

    @Override
    public void onStart() {
        super.onStart();
        // The same guard as the activity's, since onStart can run repeatedly.
        if (usesEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }


    protected void showToast(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    public Context getSafeContext() {
        // Covers calls made before onAttach has stored a context.
        if (context == null) {
            context = getActivity();
        }

        return context;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 页面跳转
    ///////////////////////////////////////////////////////////////////////////
    protected void startPage(Class<?> cls) {
        startActivity(new Intent(getSafeContext(), cls));
    }

    protected void startPageWithExtras(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getSafeContext(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    protected void startPageForResultWithExtras(Class<?> cls, int requestCode, Bundle extras) {
        Intent intent = new Intent(getSafeContext(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Uses the fragment's startActivityForResult, so the result returns to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Fragment 操作
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 替换子Fragment
     *
     * @param containerViewId id
     * @param fragment f
     */
    public void replaceChildFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction trx = getChildFragmentManager().beginTransaction();
        // replace removes the child fragments already in the container. commitAllowingStateLoss
        // does not throw after the state is saved, but the change can be lost if the state is
        // restored.
        trx.replace(containerViewId, fragment).commitAllowingStateLoss();
    }

    /**
     * 新增子Fragment
     *
     * @param containerViewId id
     * @param fragment f
     */
    public void addChildFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction trx = getChildFragmentManager().beginTransaction();
        // add places the new child above any children already in the container.
        trx.add(containerViewId, fragment).commitAllowingStateLoss();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Template methods
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 是否注册此Fragment到EventBus
     */
    protected boolean usesEventBus() {
        // Default false: the fragment is not registered with EventBus unless a subclass returns
        // true.
        return false;
    }

}
