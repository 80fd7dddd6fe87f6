package com.oblatix.sdk.videotalk.meeting;

/**
 * Stream choices of a device in a talk.
 */
public final class EZRtcParam {

    private EZRtcParam() {
    }

    public enum StreamType {
        MAIN, SUB
    }
}
