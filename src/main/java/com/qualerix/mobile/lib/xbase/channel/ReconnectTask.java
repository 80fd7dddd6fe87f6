package com.qualerix.mobile.lib.xbase.channel;

/**
 * Runs five seconds after reconnect(): a new connect, which the "wait" status lets through.
 */
final class ReconnectTask implements Runnable {
    private final ChannelService service;

    ReconnectTask(ChannelService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.connectMqtt();
    }
}
