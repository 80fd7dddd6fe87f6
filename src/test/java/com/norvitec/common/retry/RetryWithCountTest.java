/*
 * Checks that one RetryWithCount instance keeps a single retry count across every subscription
 * that uses it.
 */
package com.norvitec.common.retry;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class RetryWithCountTest {

    @Test
    public void theRetryBudgetCoversTheInstanceLifetimeNotEachSubscription() {
        AtomicInteger calls = new AtomicInteger();
        // Odd-numbered calls fail with their call number in the message and even ones emit "up",
        // so a subscription with a retry left fails once and then succeeds.
        Observable<String> flaky = Observable.defer(() -> calls.incrementAndGet() % 2 == 1
                ? Observable.<String>error(new IllegalStateException("down " + calls.get()))
                : Observable.just("up"));
        RetryWithCount retry = new RetryWithCount(flaky, 2);

        flaky.retryWhen(retry).test().assertValue("up");
        flaky.retryWhen(retry).test().assertValue("up");
        // both retries are spent: the third failure reaches the subscriber
        flaky.retryWhen(retry).test().assertError(e -> "down 5".equals(e.getMessage()));
        // Calls 1 fail, 2 up, 3 fail, 4 up, 5 fail with no retry left: five in total.
        assertEquals(5, calls.get());
    }
}
