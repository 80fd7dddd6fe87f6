package com.oblatix.sdk.videotalk.meeting;

/* Plain stand-in for the video-talk SDK's stream choices (com.oblatix.sdk.videotalk, not served). */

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
