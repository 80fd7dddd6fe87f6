/*
 * Holds RetryExhaustedException, a checked exception that carries only a message.
 */
package com.norvitec.common.retry;

public class RetryErrors {


    public static class RetryExhaustedException extends Exception {
        public RetryExhaustedException(String detailMessage) {
            super(detailMessage);
        }
    }
}
