package com.oblatix.sdk.videotalk.common;

/* Plain stand-in for the video-talk SDK's talk cloud, which hands out meeting rooms (com.oblatix.sdk.videotalk, not served): kept in memory. */

import com.oblatix.sdk.videotalk.EvcErrorMessage;
import com.videogo.exception.BaseException;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The meeting rooms. The talk cloud that hands them out is not part of this build; this keeps
 * them in memory: a new room per password-protected call, joined later by its id and password,
 * each client getting its own id.
 */
public final class ServerInfoManager {

    private static final ServerInfoManager instance = new ServerInfoManager();
    private final Map<Integer, String> passwords = new ConcurrentHashMap<>();
    private final AtomicInteger nextRoomId = new AtomicInteger(100001);
    private final AtomicInteger nextClientId = new AtomicInteger(1);

    private ServerInfoManager() {
    }

    public static ServerInfoManager getInstance() {
        return instance;
    }

    public RoomInfo genRoomInfoByPassword(String password, String customId, String limit) {
        int roomId = nextRoomId.getAndIncrement();
        passwords.put(roomId, password == null ? "" : password);
        return roomInfo(roomId, customId);
    }

    public RoomInfo getRoomInfoByRoomId(Integer roomId, String customId, String password) throws BaseException {
        String roomPassword = roomId == null ? null : passwords.get(roomId);
        if (roomPassword == null) {
            throw new BaseException(EvcErrorMessage.ROOM_NOT_FOUND.desc, EvcErrorMessage.ROOM_NOT_FOUND.code);
        }
        if (!Objects.equals(roomPassword, password == null ? "" : password)) {
            throw new BaseException(EvcErrorMessage.ROOM_PASSWORD_ERROR.desc, EvcErrorMessage.ROOM_PASSWORD_ERROR.code);
        }
        return roomInfo(roomId, customId);
    }

    private RoomInfo roomInfo(int roomId, String customId) {
        RoomInfo info = new RoomInfo();
        info.conferenceInfos = new ConferenceInfos();
        info.conferenceInfos.roomId = roomId;
        info.clientId = String.valueOf(nextClientId.getAndIncrement());
        info.customId = customId == null ? "" : customId;
        return info;
    }

    public static class RoomInfo {
        public ConferenceInfos conferenceInfos;
        public String clientId;
        public String customId;
    }

    /** The room and the media servers it runs on. */
    public static class ConferenceInfos {
        public int roomId;
        public String vtmIp = "localhost";
        public int vtmPort;
        public String vcIp = "localhost";
        public int vcPort;
    }
}
