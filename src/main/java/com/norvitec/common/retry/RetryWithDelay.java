/*
 * retryWhen handler that waits delayMillis before each resubscription and gives up after
 * maxRetries. Each upstream error is mapped either to a timer, whose single emission makes
 * retryWhen resubscribe, or, once the count passes the limit, to that same error, which ends the
 * chain.
 */
package com.norvitec.common.retry;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * RXJava　异常发生后，重复执行
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>,Observable<?>> {

    private final int maxRetries;
    private final int delayMillis;
    /**
     * Counts errors for the whole life of this instance; it is increased before the comparison.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public Observable<?> apply(@NonNull Observable<? extends Throwable> observable) throws Exception {
        return observable.flatMap(new Function<Throwable, Observable<?>>() {
            @Override
            public Observable<?> apply(@NonNull Throwable throwable) throws Exception {
                return retryAfterDelay(throwable);
            }

            public Observable<?> retryAfterDelay(@NonNull final Throwable throwable) throws Exception {
                ++retryCount;
                // Example with maxRetries 2 and delayMillis 500: errors 1 and 2 each wait 500 ms
                // and then resubscribe; error 3 makes retryCount 3, which is above 2, so the error
                // goes downstream.
                if (retryCount <= maxRetries) {
                    return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                }
                // Max retries hit. Just pass the error along.
                return Observable.error(throwable);
            }
        });
    }
}
