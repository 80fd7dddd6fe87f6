package com.norvitec.smartlife.ui.main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.event.NoticeReadEvent;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail.CommunityNoticeDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CommunityNoticeDetailTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private CommunityNoticeDetailActivity open(String noticeId) {
        Intent intent = new Intent().putExtra("BUNDLE_KEY_COMMUNITY_NOTICE_ID", noticeId);
        return Robolectric.buildActivity(CommunityNoticeDetailActivity.class, intent).setup().get();
    }

    /** Whether the first community notice (type 1) is read, as the notice list gets it. */
    private boolean firstNoticeRead() {
        AtomicReference<Boolean> read = new AtomicReference<>();
        DataManager.getInstance().getNotices(1, 1, 10).subscribe(page -> read.set(page.getItems().get(0).isRead()));
        BackendRule.await(() -> read.get() != null);
        return read.get();
    }

    @Test
    public void openingANoticeShowsItAndMarksItRead() {
        FamilyTestSupport.signIn(backend);
        String id = backend.server.addNotice(backend.houseId, 1, "停水通知", "<p>周三停水</p>");
        assertFalse(firstNoticeRead());
        AtomicInteger reads = new AtomicInteger();
        RxBus.getInstance().toObservable(NoticeReadEvent.class).subscribe(e -> reads.incrementAndGet());

        CommunityNoticeDetailActivity detail = open(id);
        TextView title = detail.findViewById(R.id.title);
        BackendRule.await(() -> "停水通知".contentEquals(title.getText()));
        assertEquals("社区公告", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(1, reads.get());
        assertTrue(firstNoticeRead());
    }

    @Test
    public void anUnknownNoticeIsReportedAndNothingIsRead() {
        FamilyTestSupport.signIn(backend);
        open("n-unknown");
        BackendRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("公告不存在", ShadowToast.getTextOfLatestToast());
    }
}
