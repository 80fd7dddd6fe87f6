/*
 * Shows a ToastEvent from AppBaseActivity's sticky subscriber through ToastUtils, using the
 * activity as context.
 */
package com.norvitec.common.base;

import com.norvitec.common.widget.toast.ToastEvent;
import com.norvitec.common.widget.toast.ToastEventCallback;
import com.norvitec.common.widget.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

final class ToastEventConsumer implements Consumer {
    private final AppBaseActivity activity;

    private ToastEventConsumer(AppBaseActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(AppBaseActivity activity) {
        return new ToastEventConsumer(activity);
    }

    @Override
    public void accept(Object o) {
        ToastUtils.showEvent(activity, (ToastEvent) o, new ToastEventCallback() {
            @Override
            public void onComplete(ToastEvent event) {
                super.onComplete(event);
                // The sticky event is removed only once the toast completes, so it stays available
                // to sticky subscribers until then.
                EventBus.getDefault().removeStickyEvent(event);
            }
        });
    }
}
