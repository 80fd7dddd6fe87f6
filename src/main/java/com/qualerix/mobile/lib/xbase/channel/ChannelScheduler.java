/*
 * Owns two lazily created single-thread scheduled executors, one for delayed reconnect attempts
 * and one for the connect timeout guard. Each schedule call rebuilds its executor if it was never
 * built or was shut down. Each stop call shuts the executor down with shutdownNow, which drops
 * tasks still waiting, and forgets it. ChannelService pairs them: updateStatusWithGuardian stops
 * and reschedules the guard, and onDestroy stops reconnects.
 */
package com.qualerix.mobile.lib.xbase.channel;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Channel Scheduler
 * Manage ScheduledExecutor.
 * Used to reconnect and times out.
 * The reconnect interval is fixed at five seconds.
 * And the timeout time is 30 seconds.
 */
public final class ChannelScheduler {

    private static volatile ChannelScheduler instance;
    private ScheduledExecutorService reconnectExecutor;
    private ScheduledExecutorService guardianExecutor;


    public static ChannelScheduler getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolHelper.class) {
                if (instance == null) {
                    instance = new ChannelScheduler();
                }
            }
        }
        return instance;
    }

    private ChannelScheduler() {
    }

    /**
     * Runs the task once on the reconnect thread; the wait is the fixed 5 in the given unit.
     */
    final void scheduleReconnect(@NonNull Runnable task, long delay, TimeUnit unit) {
        Logger.d("Start to run ScheduleTask.");
        if (reconnectExecutor == null || reconnectExecutor.isShutdown()) {
            initReconnectExecutor();
        }
        reconnectExecutor.schedule(task, 5L, unit);
    }

    final void stopReconnect() {
        if (reconnectExecutor == null || reconnectExecutor.isShutdown()) {
            return;
        }
        // shutdownNow interrupts a running task and discards pending ones; nulling the field makes
        // the next schedule call build a fresh executor.
        reconnectExecutor.shutdownNow();
        reconnectExecutor = null;
    }

    private void initReconnectExecutor() {
        Logger.d("Start to init reconnect Scheduled Executor.");
        reconnectExecutor = Executors.newSingleThreadScheduledExecutor(new ReconnectThreadFactory(this));
    }

    /**
     * Runs the task once on the guardian thread after the fixed 30 in the given unit, building the
     * executor first if needed.
     */
    final void scheduleGuardian(@NonNull Runnable task, long delay, TimeUnit unit) {
        Logger.d("Start to run ScheduleTask.");
        if (guardianExecutor == null || guardianExecutor.isShutdown()) {
            initGuardianExecutor();
        }
        guardianExecutor.schedule(task, 30L, unit);
    }

    final void stopGuardian() {
        if (guardianExecutor == null || guardianExecutor.isShutdown()) {
            return;
        }
        guardianExecutor.shutdownNow();
        guardianExecutor = null;
    }

    private void initGuardianExecutor() {
        Logger.d("Start to init Scheduled Executor.");
        guardianExecutor = Executors.newSingleThreadScheduledExecutor(new GuardianThreadFactory(this));
    }

}
