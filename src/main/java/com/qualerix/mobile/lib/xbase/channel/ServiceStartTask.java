package com.qualerix.mobile.lib.xbase.channel;

/**
 * Runs the service's connect on the pool when the service is started.
 */
final class ServiceStartTask implements Runnable {
    private final ChannelService service;

    ServiceStartTask(ChannelService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.connectMqtt();
    }
}
