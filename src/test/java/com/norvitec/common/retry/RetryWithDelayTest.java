/*
 * Checks that retryWhen with a RetryWithDelay built with 2 and 1 resubscribes a failing source
 * until it succeeds, and that once failures outnumber the first argument the source's own error
 * reaches the subscriber.
 */
package com.norvitec.common.retry;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class RetryWithDelayTest {

    private Observable<String> failingTimes(int failures, AtomicInteger calls) {
        // Each subscription counts one call; calls up to failures emit an error naming the call's
        // number, and later calls emit "up".
        return Observable.defer(() -> calls.incrementAndGet() <= failures
                ? Observable.<String>error(new IllegalStateException("down " + calls.get()))
                : Observable.just("up"));
    }

    @Test
    public void retriesUpToTheLimitThenPassesTheErrorOn() {
        AtomicInteger calls = new AtomicInteger();
        failingTimes(2, calls).retryWhen(new RetryWithDelay(2, 1)).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertValue("up");
        // Two failures and then the successful third subscription make 3 calls.
        assertEquals(3, calls.get());

        AtomicInteger calls2 = new AtomicInteger();
        // Three failures outlast two retries, so the third error, "down 3", is the one passed on.
        failingTimes(3, calls2).retryWhen(new RetryWithDelay(2, 1)).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertError(e -> "down 3".equals(e.getMessage()));
    }
}
