/*
 * Remote-control failure carrying either a numeric error code or the SDK's YKError, depending on
 * the constructor. The other value keeps its default, so ApiObserver, which reads only the
 * YKError, gets nothing from the code-only form.
 */
package com.norvitec.smartlife.data.api.remote;

import com.yaokan.sdk.model.YKError;

public class RemoteControlException extends Exception {

    public int errorCode;
    private YKError mYkError;

    public RemoteControlException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public RemoteControlException(YKError mYkError) {
        super();
        this.mYkError = mYkError;
    }

    public YKError getYkError() {
        return mYkError;
    }
}
