package com.qualerix.mobile.lib.xbase.channel;

/**
 * Outcome of one publish: the broker took the message, or it could not be sent.
 */
public interface IChannelPublishCallback {
    void onSucceed();

    void onFailed();
}
