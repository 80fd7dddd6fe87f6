/*
 * retryWhen handler that resubscribes at once after each error, up to maxRetries times (3 by
 * default), with RetryMapper deciding for each error. The count is kept on this instance, so every
 * error seen through it adds to one total.
 */
package com.norvitec.common.retry;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * rx.onError 可以通过retryWhen操作符重新订阅
 * retryWhen操作符返回一个Observable对象, 如果retryWhen操作符返回的这个Observable对象发射一个onError，则这个onError将会向下游传递；
 */
public class RetryWithCount implements Function<Observable<? extends Throwable>, Observable<?>> {
    int maxRetries;
    int retryCount;
    Observable source;

    public RetryWithCount(Observable<?> source) {
        this(source,3);
    }

    public RetryWithCount(Observable<?> source, int maxRetries) {
        this.source = source;
        this.maxRetries = maxRetries;
    }

    /**
     * flatMap 做类型转换  这里讲异常传递到下游
     *
     * @param errors 异常信息
     * @return 重复订阅收返回的信息
     * @throws Exception
     */
    @Override
    public Observable<?> apply(final Observable<? extends Throwable> errors) throws Exception {
        // For each error, RetryMapper emits a value, which makes retryWhen resubscribe, or emits
        // an error, which ends the chain.
        return errors.flatMap(RetryMapper.create(this));
    }
}
