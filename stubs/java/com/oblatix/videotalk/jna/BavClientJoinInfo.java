package com.oblatix.videotalk.jna;

/* Plain stand-in for the native talk engine's join record (com.oblatix.videotalk.jna, not served). */

/**
 * A client that joined a room, as the talk engine reports it.
 */
public class BavClientJoinInfo {
    public int m_uRoomId;
    public int m_uClientId;
    public String m_szUserName;
}
