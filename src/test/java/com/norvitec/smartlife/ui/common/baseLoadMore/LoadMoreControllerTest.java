/*
 * Drives the message centre against the local backend from BackendRule. The helper deviceMessages
 * signs in, reaches the main screen, taps the message icon and picks the first message type, then
 * returns the list screen. One test seeds twelve messages and checks three things: a first page of
 * ten rows, a second page of two that turns load-more off, and a pull that reloads the first page.
 * The other test switches the server to answer 500 and checks that both spinners stop with an
 * error toast. Every wait goes through BackendRule.await, which idles the main looper where Rx
 * results arrive.
 */
package com.norvitec.smartlife.ui.common.baseLoadMore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityBaseLoadMoreBinding;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The message centre, opened from the home tab's message icon: a type's messages page by page
 * through the load-more controller (ten to a page).
 */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreControllerTest {

    /**
     * JUnit builds a new test instance, and so a new Backend, for each test, so the messages one
     * test adds are not seen by the other.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    /** From the home tab's message icon, the message centre's first type, the device messages. */
    private Activity deviceMessages() {
        // Signs in and follows the splash up to MainActivity on its home tab.
        MainActivity main = Screens.enterMain(backend);
        ArrayList<View> icon = new ArrayList<>();
        // The icon is found by its content description, since Screens.withText only matches shown
        // text or hints; the click is then performed on the icon's parent view.
        main.getWindow().getDecorView().findViewsWithText(icon, "消息中心", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((View) icon.get(0).getParent()).performClick();
        Activity centre = Screens.follow(main);
        // The type list is filled from the backend asynchronously, so the row must be shown before
        // an item click can open it.
        BackendRule.await(() -> Screens.shows(centre.getWindow().getDecorView(), "设备消息"));
        // Item 0 is the first type in lv_message_type; follow then builds the screen that click
        // started.
        shadowOf((ListView) centre.findViewById(R.id.lv_message_type)).performItemClick(0);
        return Screens.follow(centre);
    }

    @Test
    public void messagesLoadPageByPageAndAPullStartsAgainFromTheFirst() throws Exception {
        // Taken before the messages are created, so showsTimeSince can scan every second from here
        // to now for an HH:mm stamp.
        long since = System.currentTimeMillis();
        // Twelve messages with ten to a page give a full first page and a second page of two (12 =
        // 10 + 2).
        for (int i = 1; i <= 12; i++) {
            backend.server.addMessage(backend.houseId, "device", "灯已开启" + i);
        }
        Activity messages = deviceMessages();
        View screen = messages.getWindow().getDecorView();
        // The binding reached through the swipe view exposes the wrapper's RecyclerView and
        // SwipeToLoadLayout and the placeholder.
        ActivityBaseLoadMoreBinding list = DataBindingUtil.findBinding(messages.findViewById(R.id.swipe));
        RecyclerView rows = list.swipeToLoadLayoutWrapper.getRecyclerView();
        SwipeToLoadLayout swipe = list.swipeToLoadLayoutWrapper.getSwipe();

        // the first page loads by itself: the newest ten, unread
        BackendRule.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        assertTrue(Screens.shows(screen, "设备消息"));
        // The twelfth message, added last, must be among the first ten rows.
        assertTrue(Screens.shows(screen, "灯已开启12"));
        // made today: the time of day alone
        assertTrue(Screens.showsTimeSince(screen, "HH:mm", since));
        assertEquals(View.VISIBLE, unreadDot(rows).getVisibility());
        // Flushes pending data-binding work so the placeholder's visibility reflects the loaded
        // rows before it is read.
        list.executePendingBindings();
        assertEquals(View.GONE, list.placeholderView.getVisibility());

        // at the end of the list the next page is appended; it is the last
        swipe.setLoadingMore(true);
        // Only twelve messages exist, so the appended page brings the count from 10 to 12.
        BackendRule.await(() -> rows.getAdapter().getItemCount() == 12);
        // Idles a further second of main-looper time so work posted after the append runs before
        // the spinner and load-more state are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(swipe.isLoadingMore());
        assertFalse(swipe.isLoadMoreEnabled());

        // pulled down, the list starts again from the first page, now read, and can load more again
        Screens.pull(list.swipeRefreshLayout);
        // Back to 10 rows means the pull replaced the list instead of appending to it.
        BackendRule.await(() -> rows.getAdapter().getItemCount() == 10);
        // The same first row now has its dot gone, which the test expects after the list was
        // opened once.
        assertEquals(View.GONE, unreadDot(rows).getVisibility());
        assertTrue(swipe.isLoadMoreEnabled());
        swipe.setLoadingMore(true);
        BackendRule.await(() -> rows.getAdapter().getItemCount() == 12);

        // once the messages are gone, a pull shows the placeholder again
        backend.server.clearMessages(backend.houseId);
        Screens.pull(list.swipeRefreshLayout);
        // With no messages on the backend the reload yields zero rows.
        BackendRule.await(() -> rows.getAdapter().getItemCount() == 0);
        list.executePendingBindings();
        assertTrue(Screens.shows(screen, "暂无消息"));
    }

    @Test
    public void aFailedLoadOfMoreOrAFailedPullEndsItsSpinner() throws Exception {
        // Twelve messages again, so that loading more has a second page to request.
        for (int i = 1; i <= 12; i++) {
            backend.server.addMessage(backend.houseId, "device", "灯已开启" + i);
        }
        ActivityBaseLoadMoreBinding list = DataBindingUtil.findBinding(deviceMessages().findViewById(R.id.swipe));
        RecyclerView rows = list.swipeToLoadLayoutWrapper.getRecyclerView();
        SwipeToLoadLayout swipe = list.swipeToLoadLayoutWrapper.getSwipe();
        // The first page must arrive before the server is broken, so the failure hits only the
        // load-more and the pull.
        BackendRule.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);

        // from here the server answers every request with an error
        ((MockWebServer) FamilyTestSupport.field(backend.server, "server")).setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request, whatever its path, now gets a bare 500 with no body.
                return new MockResponse().setResponseCode(500);
            }
        });
        swipe.setLoadingMore(true);
        // setLoadingMore turns the footer spinner on at once; only its request fails later.
        assertTrue(swipe.isLoadingMore());
        BackendRule.await(() -> "服务器错误(500), 请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        BackendRule.await(() -> !swipe.isLoadingMore());
        // Clears the recorded toasts so the next await sees the pull's own toast, not the
        // load-more one.
        ShadowToast.reset();
        Screens.pull(list.swipeRefreshLayout);
        BackendRule.await(() -> "服务器错误(500), 请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The pull's spinner must stop after the failed request too, not only the footer one.
        BackendRule.await(() -> !list.swipeRefreshLayout.isRefreshing());
    }

    /**
     * Reads the first child of the first RecyclerView row; the test expects this to be the unread
     * dot. It needs at least one row laid out.
     */
    private static View unreadDot(RecyclerView rows) {
        return ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
    }
}
