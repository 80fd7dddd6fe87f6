/*
 * Checks PlayInfoIntentCallback against a MockWebServer answer. The callback reads the
 * MediaWareResponse, whose "response" field carries JSON as a string. It hands the resulting
 * MediaEventTemplate to the caller's IMediaPlayInfoCallback and posts an EventMediaV3 on the
 * default EventBus, addressed to the given skill. The test subscribes to that bus itself, so it
 * sees both the caller's result and the posted event. tearDown removes the subscription and stops
 * the server.
 */
package com.qualerix.mobile.lib.xbase.media.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareResponse;
import com.qualerix.mobile.lib.entity.event.media.EventMediaV3;
import com.qualerix.mobile.lib.xbase.media.callback.IMediaPlayInfoCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayInfoIntentCallbackTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Thread-safe lists, because HTTP callbacks and bus events are added off the test thread while
     * the test thread reads them.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private final List<String> results = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onEvent(EventMediaV3 event) {
        events.add(event);
    }

    @After
    public void tearDown() throws Exception {
        // EventBus.getDefault() is process-wide, so a subscriber left registered would receive
        // events from later tests.
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    /**
     * Enqueues exactly one answer and then makes one call. The latch counts down on success or on
     * failure, so the await fails only if neither arrives within 5 s. Because each call waits
     * here, results keep the order of the requests.
     */
    private void request(String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        CountDownLatch done = new CountDownLatch(1);
        ((PostRequest) HttpRequest.post().url(server.url("/media/intent").toString())).build()
                .enqueue(MediaWareResponse.class, new PlayInfoIntentCallback(new IMediaPlayInfoCallback() {
                    @Override
                    public void onSucceed(MediaEventTemplate data) {
                        results.add("ok " + data);
                        done.countDown();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        results.add("failed " + errorCode);
                        done.countDown();
                    }
                }, "skill-music"));
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void playInfoReachesTheCallerAndIsPostedAsAnEventForTheSkill() throws Exception {
        EventBus.getDefault().register(this);
        // Escaped twice, once for Java and once because the inner JSON is a string value. The
        // server sends {"response":"{\"data\":{\"appId\":\"a7\",\"event\":\"play\"}}"}.
        request("{\"response\":\"{\\\"data\\\":{\\\"appId\\\":\\\"a7\\\",\\\"event\\\":\\\"play\\\"}}\"}");

        assertEquals("ok MediaEventTemplate{appId=a7, event=play}", results.get(0));
        // the event follows the callback on the same thread
        for (int i = 0; i < 100 && events.isEmpty(); i++) Thread.sleep(20);
        // The event takes appid and event from the template and the receiver from the skill id
        // passed to the callback. Its sender is "app" and its version is "3.0.0".
        assertEquals("[EventMediaV3{from=app, to=skill-music, appid=a7, event=play, version=3.0.0}]", events.toString());
    }

    @Test
    public void anEmptyAnswerFailsAndAnAnswerWithoutDataSucceedsEmptyWithoutAnEvent() throws Exception {
        EventBus.getDefault().register(this);
        // An empty response string reaches onFailed with code -1. The inner "{}" succeeds with
        // null data and posts no event.
        request("{\"response\":\"\"}");
        request("{\"response\":\"{}\"}");

        assertEquals("[failed -1, ok null]", results.toString());
        assertTrue(events.isEmpty());
    }
}
