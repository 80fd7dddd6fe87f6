/*
 * Robolectric tests that drive the community notice screens and the complaint screen against the
 * backend kept by BackendRule. Each test reaches a screen through Screens.fromService or
 * Robolectric.buildActivity, acts on views by their visible text or child index, and follows the
 * activity that was started next. Results are checked through the live list data, the latest toast
 * and the texts on screen. Asynchronous results are checked through BackendRule.await rather than
 * asserted at once.
 */
package com.norvitec.smartlife.ui.main.service;

import static com.norvitec.smartlife.testing.Screens.follow;
import static com.norvitec.smartlife.testing.Screens.fromService;
import static com.norvitec.smartlife.testing.Screens.shows;
import static com.norvitec.smartlife.testing.Screens.showsTimeSince;
import static com.norvitec.smartlife.testing.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.service.communityNotice.CommunityNoticeActivity;
import com.norvitec.smartlife.ui.main.service.communityNotice.NoticeListFragment;
import com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail.CommunityNoticeDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoticeAndComplaintTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void noticeTabsListTheNoticesAndOpeningOneShowsItAndMarksItRead() {
        // Taken before the notices are added, so it is the reference time that showsTimeSince
        // compares the detail's creation time against.
        long made = System.currentTimeMillis();
        // The two notices differ in the int argument, and only the type-1 one lands in the first
        // tab's list (size 1 below), so that number decides the tab a notice is listed under.
        backend.server.addNotice(backend.houseId, 1, "停水通知", "<p>周三停水</p>");
        backend.server.addNotice(backend.houseId, 0, "物业费通知", "<p>请缴费</p>");
        CommunityNoticeActivity notices = (CommunityNoticeActivity) fromService(backend, "社区公告");
        // The tab strip is found by position, as the third child of the view pager's parent, so a
        // change to that layout's child order breaks this cast.
        TabLayout tabs = (TabLayout) ((ViewGroup) notices.findViewById(R.id.view_pager).getParent()).getChildAt(2);
        assertEquals("社区公告", tabs.getTabAt(0).getText().toString());
        assertEquals("物业消息", tabs.getTabAt(1).getText().toString());
        // The first fragment in the manager is taken to be the first tab's list; its items are the
        // adapter data the assertions read.
        NoticeListFragment community = (NoticeListFragment) notices.getSupportFragmentManager().getFragments().get(0);
        BackendRule.await(() -> community.getItems().size() == 1);
        assertFalse(community.getItems().get(0).isRead());

        // Running the main looper lets the list lay out its rows, so tap can find the row by its
        // title text.
        shadowOf(Looper.getMainLooper()).idle();
        tap(community.requireView(), "停水通知");
        Activity detail = follow(notices);
        TextView title = detail.findViewById(R.id.title);
        BackendRule.await(() -> "停水通知".contentEquals(title.getText()));
        assertEquals("社区公告", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        assertTrue(showsTimeSince(detail.findViewById(R.id.create_time), "yyyy-MM-dd HH:mm", made));
        // Opening the detail is what flips the read flag, and the list's item must reflect it
        // without the test reopening the list.
        BackendRule.await(() -> community.getItems().size() == 1 && community.getItems().get(0).isRead());
    }

    @Test
    public void anUnknownNoticeIsReported() {
        FamilyTestSupport.signIn(backend);
        // The extra key must match the one the detail activity reads; the id names no notice on
        // the test server, which yields the error toast.
        Intent intent = new Intent().putExtra("BUNDLE_KEY_COMMUNITY_NOTICE_ID", "n-unknown");
        Robolectric.buildActivity(CommunityNoticeDetailActivity.class, intent).setup();
        BackendRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("公告不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aComplaintNeedsContentAndIsSentToTheProperty() {
        Activity complaints = fromService(backend, "投诉表扬");
        tap(complaints.getWindow().getDecorView(), "我要投诉");
        Activity submit = follow(complaints);
        assertEquals("我要投诉", submit.getTitle().toString());
        ViewGroup form = (ViewGroup) ((ViewGroup) submit.findViewById(R.id.fl_content)).getChildAt(0);
        // Child 0 of the form is the text field and child 2 the submit button; tapping with the
        // field empty gives a toast and leaves the screen open.
        form.getChildAt(2).performClick();
        assertEquals("请填写投诉内容", ShadowToast.getTextOfLatestToast());

        ((EditText) form.getChildAt(0)).setText("电梯坏了");
        // Taken just before the valid submit, so the time on the new list row can be checked
        // against it.
        long sent = System.currentTimeMillis();
        form.getChildAt(2).performClick();
        // The submit screen finishing is the sign that the backend accepted the complaint.
        BackendRule.await(submit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // the list under the buttons shows it, with the time it was sent
        View list = complaints.getWindow().getDecorView();
        BackendRule.await(() -> shows(list, "电梯坏了"));
        assertTrue(shows(list, "已提交"));
        assertTrue(showsTimeSince(list, "yyyy-MM-dd HH:mm", sent));
    }
}
