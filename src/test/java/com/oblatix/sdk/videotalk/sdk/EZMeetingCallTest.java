/*
 * Drives EZMeetingCall end to end under Robolectric: a host creates a meeting, a guest joins it
 * with the room id and password, and the guest leaves while the host stays. Every call built by
 * call() writes its callbacks as short strings into one shared queue, and next() reads them in
 * arrival order. Each assertion therefore depends on the order of events across both calls. The
 * host's join must come after its room creation, and the guest's quit must come after its join.
 */
package com.oblatix.sdk.videotalk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.oblatix.sdk.videotalk.EvcParam;
import com.oblatix.videotalk.jna.BavClientJoinInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EZMeetingCallTest {

    /**
     * A blocking queue, because callbacks can arrive on other threads while the test thread waits
     * in next().
     */
    private final LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();

    private EZMeetingCall call(String user, EvcParam param) {
        // Only the error, room-created, quit and join callbacks record an event. Frame, stats,
        // client-update and bad-net callbacks are dropped, so they cannot break the expected
        // order.
        return new EZMeetingCall(null, user, true, false, new EZMeetingCall.CallBack() {
            @Override public void onError(int code, String message) { events.add("error " + code); }
            @Override public void onFirstFrameDisplayed(int width, int height, int clientId) { }
            @Override public void onRoomCreated(int roomId, int clientId, String customId) { events.add("created " + roomId + " " + customId); }
            @Override public void onQuitRoom(int roomId, int clientId) { events.add("quit " + roomId); }
            @Override public void onJoinRoom(BavClientJoinInfo info, String customId) { events.add("joined " + info.m_uRoomId + " " + info.m_szUserName); }
            @Override public void onClientStat(int clientId, int stat) { }
            @Override public void onClientUpdated(BavClientJoinInfo info) { }
            @Override public void onBadNet(int level) { }
        }, param, new VideoCallParams());
    }

    private String next() throws InterruptedException {
        // Waits at most 5 seconds. On timeout it returns "nothing", so the assertion fails with a
        // readable message instead of a NullPointerException in startsWith.
        String event = events.poll(5, TimeUnit.SECONDS);
        return event == null ? "nothing" : event;
    }

    @Test
    public void aCreatedMeetingIsJoinedByItsRoomAndPasswordAndLeftAgain() throws Exception {
        EvcParam hostParam = new EvcParam();
        EZMeetingCall host = call("host", hostParam);
        host.createMeeting("1234", "family", "4");

        String created = next();
        assertTrue(created, created.startsWith("created ") && created.endsWith(" family"));
        // The room id is the second token, so "created 815 family" gives 815.
        int roomId = Integer.parseInt(created.split(" ")[1]);
        assertEquals("joined " + roomId + " host", next());
        assertTrue(host.isTalking());
        // the call's own mic and camera choice went into the talk
        assertTrue(hostParam.enableVideo && !hostParam.enableAudio);

        EZMeetingCall guest = call("guest", new EvcParam());
        guest.joinMeeting(roomId, "1234", "family");
        assertEquals("joined " + roomId + " guest", next());

        guest.quitMeeting();
        assertEquals("quit " + roomId, next());
        // isTalking can lag behind the quit callback, so the test polls up to 50 × 100 ms = 5 s
        // before asserting.
        for (int i = 0; i < 50 && guest.isTalking(); i++) {
            Thread.sleep(100);
        }
        assertFalse(guest.isTalking());
        assertTrue(host.isTalking());
    }
}
