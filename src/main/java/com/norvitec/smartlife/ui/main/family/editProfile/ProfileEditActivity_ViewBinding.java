/*
 * Connects the six clickable views of ProfileEditActivity's layout (area, time, repeat, task,
 * save, delete) to its single onClick, which tells them apart by view id. Each view is looked up
 * once in the constructor and kept in a field so unbind can detach it later. The binding may be
 * unbound only once.
 */
package com.norvitec.smartlife.ui.main.family.editProfile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class ProfileEditActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null target marks the binding as already released.
     */
    private ProfileEditActivity target;

    private View viewSelectArea;
    private View viewSetTime;
    private View viewRepeat;
    private View viewTask;
    private View viewSave;
    private View viewDelete;

    @UiThread
    public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.ll_select_area, "method 'onClick'");
        viewSelectArea = view;
        // DebouncingOnClickListener forwards to doClick and filters rapid repeat taps before they
        // reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_set_time, "method 'onClick'");
        viewSetTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_repeat, "method 'onClick'");
        viewRepeat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_task, "method 'onClick'");
        viewTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws rather than passing quietly, since every view field is already null
        // by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops the references from the views back to the activity.
        viewSelectArea.setOnClickListener(null);
        viewSelectArea = null;
        viewSetTime.setOnClickListener(null);
        viewSetTime = null;
        viewRepeat.setOnClickListener(null);
        viewRepeat = null;
        viewTask.setOnClickListener(null);
        viewTask = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
