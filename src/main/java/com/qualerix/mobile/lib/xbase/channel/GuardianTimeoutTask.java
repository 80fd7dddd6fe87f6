package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.util.Logger;

/**
 * Runs 30 seconds into a connect. An attempt that is still "connecting" by then is given up and
 * retried through reconnect().
 */
final class GuardianTimeoutTask implements Runnable {
    private final ChannelService service;

    GuardianTimeoutTask(ChannelService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if ("connecting".equals(ChannelCenter.getInstance().getMQTTStatus())) {
            Logger.w("The MQTT connect timed out.");
            service.reconnect();
        }
    }
}
