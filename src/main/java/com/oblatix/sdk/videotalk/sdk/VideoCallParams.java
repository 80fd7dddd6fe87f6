package com.oblatix.sdk.videotalk.sdk;

/**
 * Engine settings of a call; the defaults serve.
 */
public class VideoCallParams {
}
