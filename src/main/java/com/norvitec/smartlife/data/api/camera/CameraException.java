/*
 * Camera-specific exception built on the camera SDK's BaseException, carrying the error code that
 * ApiObserver reads to choose its message. The constructors pass through a message, a code and,
 * optionally, an extra code and ErrorInfo.
 */
package com.norvitec.smartlife.data.api.camera;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;

public class CameraException extends BaseException {

    public CameraException(String message, int errorCode) {
        super(message, errorCode);
    }

    public CameraException(String message, int errorCode, ErrorInfo errorInfo) {
        super(message, errorCode, errorInfo);
    }

    public CameraException(String message, int errorCode, int extraCode, ErrorInfo errorInfo) {
        super(message, errorCode, extraCode, errorInfo);
    }
}
