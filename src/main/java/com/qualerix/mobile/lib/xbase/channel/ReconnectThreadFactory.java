package com.qualerix.mobile.lib.xbase.channel;

import java.util.concurrent.ThreadFactory;

/**
 * Names the channel's reconnect thread; it does not keep the process alive.
 */
final class ReconnectThreadFactory implements ThreadFactory {
    private final ChannelScheduler scheduler;

    ReconnectThreadFactory(ChannelScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "channel-reconnect");
        thread.setDaemon(true);
        return thread;
    }
}
