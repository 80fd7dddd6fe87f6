package com.qualerix.mobile.lib.xbase.channel;

import java.util.concurrent.ThreadFactory;

/**
 * Names the channel's guardian thread; it does not keep the process alive.
 */
final class GuardianThreadFactory implements ThreadFactory {
    private final ChannelScheduler scheduler;

    GuardianThreadFactory(ChannelScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "channel-guardian");
        thread.setDaemon(true);
        return thread;
    }
}
