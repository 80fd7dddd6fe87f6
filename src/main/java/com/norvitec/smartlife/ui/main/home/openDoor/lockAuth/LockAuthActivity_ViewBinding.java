/*
 * Looks up the submit button and the password field in the given view and assigns them to the
 * activity's fields, failing if either id is missing or has the wrong type. unbind nulls both
 * fields and the target reference.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockAuth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class LockAuthActivity_ViewBinding implements Unbinder {
    private LockAuthActivity target;

    @UiThread
    public LockAuthActivity_ViewBinding(LockAuthActivity target, View source) {
        this.target = target;

        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mSubmitBtn'", Button.class);
        target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LockAuthActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubmitBtn = null;
        target.mPasswordEt = null;
    }
}
