package com.oblatix.sdk.videotalk.sdk;

/* Plain stand-in for the video-talk SDK's engine settings (com.oblatix.sdk.videotalk, not served). */

/**
 * Engine settings of a call; the defaults serve.
 */
public class VideoCallParams {
}
