package com.videogo.exception;

/* Plain stand-in for the EZ Open camera SDK's BaseException (com.videogo, vendor SDK, not served): an error with its code. */

import com.videogo.errorlayer.ErrorInfo;

public class BaseException extends Exception {

    private final int errorCode;
    private final ErrorInfo errorInfo;

    public BaseException(String message, int errorCode) {
        this(message, errorCode, null);
    }

    public BaseException(String message, int errorCode, ErrorInfo errorInfo) {
        super(message);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public BaseException(String message, int errorCode, int extraCode, ErrorInfo errorInfo) {
        this(message, errorCode, errorInfo);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
