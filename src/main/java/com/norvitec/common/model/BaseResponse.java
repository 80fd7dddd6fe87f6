package com.norvitec.common.model;

/**
 * Envelope of every backend answer: code "OK" carries data, any other code is an error whose text is msg.
 */
public class BaseResponse<T> {

    private String code;
    private String msg;
    private T data;

    public static final String CODE_OK = "OK";
    /** Code of the answer to a request without a valid login token. */
    public static final String CODE_NOT_LOGGED_IN = "NOT_LOGGED_IN";

    public boolean isOk() { return CODE_OK.equals(code); }

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public T getData() { return data; }
}
