/*
 * RxBus consumer that casts each item to NetworkStateEvent and passes its type and ssid to the
 * activity's onEventReceived hook. It is subscribed only to the NetworkStateEvent stream, so every
 * item it receives matches the cast.
 */
package com.norvitec.common.base;

import com.norvitec.common.receiver.NetworkStateChangeReceiver;

import io.reactivex.functions.Consumer;

final class NetworkEventConsumer implements Consumer {
    private final AppBaseActivity activity;

    private NetworkEventConsumer(AppBaseActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(AppBaseActivity activity) {
        return new NetworkEventConsumer(activity);
    }

    @Override
    public void accept(Object o) {
        NetworkStateChangeReceiver.NetworkStateEvent event = (NetworkStateChangeReceiver.NetworkStateEvent) o;
        activity.onEventReceived(event.type, event.ssid);
    }
}
