/*
 * Calls the publish callback's onSucceed once PublishActionListener posts it to the UI thread,
 * after that listener has already checked that the callback is not null.
 */
package com.qualerix.mobile.lib.xbase.channel;

final class PublishSuccessTask implements Runnable {

    private PublishActionListener listener;

    PublishSuccessTask(PublishActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.publishTask.callback.onSucceed();
    }

}
