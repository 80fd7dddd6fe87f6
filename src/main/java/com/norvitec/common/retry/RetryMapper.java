package com.norvitec.common.retry;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 重试映射器
 *
 */
final class RetryMapper implements Function<Throwable, Observable> {
    /**
     * Reads and increments the counters of the shared RetryWithCount, so all mapped errors count
     * against one limit.
     */
    private final RetryWithCount retry;

    private RetryMapper(RetryWithCount retry) {
        this.retry = retry;
    }

    public static Function create(RetryWithCount retry) {
        return new RetryMapper(retry);
    }

    @Override
    public Observable apply(Throwable throwable) throws Exception {
        // Pre-increment: with maxRetries 3, errors 1 to 3 signal one resubscription each, and the
        // 4th is passed downstream as an error.
        if (++retry.retryCount <= retry.maxRetries) {
            return Observable.just(throwable); // 发射一次，retryWhen 重新订阅原始source
        }
        return Observable.error(throwable);
    }
}
