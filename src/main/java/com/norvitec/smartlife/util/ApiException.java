/*
 * Unchecked exceptions for failed API calls. The base class carries only a message;
 * ResponseException adds the backend's business code. NotLoggedInException extends
 * ResponseException, so catching ResponseException also catches login failures.
 */
package com.norvitec.smartlife.util;

/**
 * 接口调用失败
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }

    /**
     * 后台返回了错误的业务码
     */
    public static class ResponseException extends ApiException {
        /**
         * Kept as a String exactly as given; it may be null.
         */
        private final String code;

        public ResponseException(String code, String message) {
            super(message);
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * 未登录或登录已失效
     */
    public static class NotLoggedInException extends ResponseException {
        public NotLoggedInException(String code, String message) {
            super(code, message);
        }
    }
}
