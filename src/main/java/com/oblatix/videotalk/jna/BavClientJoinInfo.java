package com.oblatix.videotalk.jna;

/**
 * A client that joined a room, as the talk engine reports it.
 */
public class BavClientJoinInfo {
    public int m_uRoomId;
    public int m_uClientId;
    public String m_szUserName;
}
