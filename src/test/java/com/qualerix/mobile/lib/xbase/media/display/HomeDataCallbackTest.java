/*
 * Checks how HomeDataCallback and HomeSkillListCallback turn a MockWebServer answer into onSucceed
 * or onFailed. home() serves one answer, makes one POST and blocks on a latch until the callback
 * fires. It then returns the newest entry in results. That entry belongs to this call, because no
 * two requests are in flight at once. The skill-list test repeats the same enqueue, call and wait
 * steps inline for a different response type.
 */
package com.qualerix.mobile.lib.xbase.media.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareResponse;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareSkillListData;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaHomeDataCallBack;
import com.qualerix.mobile.lib.xbase.media.callback.IMediaWareSkillListCallback;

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
public class HomeDataCallbackTest {

    private final MockWebServer server = new MockWebServer();
    private final List<String> results = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Any MockResponse may be passed, so a bad HTTP status can be tested as well as a bad body.
     */
    private String home(MockResponse answer) throws Exception {
        server.enqueue(answer);
        CountDownLatch done = new CountDownLatch(1);
        ((PostRequest) HttpRequest.post().url(server.url("/media/home").toString())).build()
                .enqueue(MediaWareResponse.class, new HomeDataCallback(new IGetMediaHomeDataCallBack() {
                    @Override
                    public void onSucceed(Object data) {
                        results.add("ok " + data);
                        done.countDown();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        results.add("failed " + errorCode + " " + errorMsg);
                        done.countDown();
                    }
                }));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return results.get(results.size() - 1);
    }

    @Test
    public void onlyASuccessfulEnvelopeWithDataReachesTheCaller() throws Exception {
        // Only success=true with data passes, and the data arrives as a map, here printed as
        // {banner=top}.
        assertEquals("ok {banner=top}", home(new MockResponse().setBody(
                "{\"response\":\"{\\\"success\\\":true,\\\"data\\\":{\\\"banner\\\":\\\"top\\\"}}\"}")));
        // success=false fails with -1 even though a data object is present.
        assertEquals("failed -1 homeData is empty or failed", home(new MockResponse().setBody(
                "{\"response\":\"{\\\"success\\\":false,\\\"data\\\":{}}\"}")));
        // A body without a "response" field fails with its own message.
        assertEquals("failed -1 response is empty", home(new MockResponse().setBody("{}")));
        // An HTTP error status passes through as the error code and reason phrase, here 503 and
        // "Service Unavailable".
        assertEquals("failed 503 Service Unavailable", home(new MockResponse().setResponseCode(503)
                .setStatus("HTTP/1.1 503 Service Unavailable")));
    }

    @Test
    public void theSkillListNeedsAnOkStatusInAnyCase() throws Exception {
        // Both bodies carry the same skill list and differ only in the status code. The lowercase
        // "ok" is accepted, and "DENIED" fails with -1 even though skills are present.
        for (String body : new String[]{
                "{\"statusResponse\":{\"code\":\"ok\"},\"skillInfo\":[\"music\"]}",
                "{\"statusResponse\":{\"code\":\"DENIED\"},\"skillInfo\":[\"music\"]}"}) {
            // MockWebServer answers in enqueue order, and each loop pass waits for its callback,
            // so each request gets its own body.
            server.enqueue(new MockResponse().setBody(body));
            CountDownLatch done = new CountDownLatch(1);
            ((PostRequest) HttpRequest.post().url(server.url("/media/skills").toString())).build()
                    .enqueue(MediaWareSkillListData.class, new HomeSkillListCallback(new IMediaWareSkillListCallback() {
                        @Override
                        public void onSucceed(Object skills) {
                            results.add("ok " + skills);
                            done.countDown();
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            results.add("failed " + errorCode);
                            done.countDown();
                        }
                    }));
            assertTrue(done.await(5, TimeUnit.SECONDS));
        }
        // Results follow the order of the bodies, and the successful one prints the skill list as
        // [music].
        assertEquals("[ok [music], failed -1]", results.toString());
    }
}
