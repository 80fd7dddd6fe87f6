/*
 * RxBus consumer for PageChangeEvent. It ignores the event's content and marks the activity as
 * needing exit confirmation, which handleBack acts on only when hasExitDialog() is true.
 */
package com.norvitec.common.base;

import io.reactivex.functions.Consumer;

final class PageChangeConsumer implements Consumer {
    private final AppBaseActivity activity;

    private PageChangeConsumer(AppBaseActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(AppBaseActivity activity) {
        return new PageChangeConsumer(activity);
    }

    @Override
    public void accept(Object o) {
        activity.setConfirmExit(true);
    }
}
