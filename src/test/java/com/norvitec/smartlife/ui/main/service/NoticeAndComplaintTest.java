package com.norvitec.smartlife.ui.main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.model.CommonPageResponse;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.service.communityNotice.CommunityNoticeActivity;
import com.norvitec.smartlife.ui.main.service.communityNotice.NoticeListFragment;
import com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail.CommunityNoticeDetailActivity;
import com.norvitec.smartlife.ui.main.service.complainAndPraise.SubmitComplainAndPraiseActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NoticeAndComplaintTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void signIn() {
        FamilyTestSupport.signIn(backend);
    }

    @Test
    public void noticeTabsListTheNoticesAndOpeningOneMarksItRead() {
        String id = backend.server.addNotice(backend.houseId, 1, "停水通知", "<p>周三停水</p>");
        backend.server.addNotice(backend.houseId, 0, "物业费通知", "<p>请缴费</p>");
        CommunityNoticeActivity notices = Robolectric.buildActivity(CommunityNoticeActivity.class).setup().visible().get();
        TabLayout tabs = (TabLayout) ((ViewGroup) notices.findViewById(R.id.view_pager).getParent()).getChildAt(2);
        assertEquals("社区公告", tabs.getTabAt(0).getText().toString());
        assertEquals("物业消息", tabs.getTabAt(1).getText().toString());
        NoticeListFragment community = (NoticeListFragment) notices.getSupportFragmentManager().getFragments().get(0);
        BackendRule.await(() -> community.getItems().size() == 1);
        assertEquals("停水通知", community.getItems().get(0).getTitle());
        assertFalse(community.getItems().get(0).isRead());

        RecyclerView list = find(community.requireView());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        Intent open = shadowOf(notices).getNextStartedActivity();
        assertEquals(id, open.getStringExtra("BUNDLE_KEY_COMMUNITY_NOTICE_ID"));
        Robolectric.buildActivity(CommunityNoticeDetailActivity.class, open).setup();
        BackendRule.await(() -> community.getItems().size() == 1 && community.getItems().get(0).isRead());
    }

    private static RecyclerView find(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aComplaintNeedsContentAndIsSentToTheProperty() {
        Intent intent = new Intent().putExtra(SubmitComplainAndPraiseActivity.BUNDLE_KEY_TYPE, "complaint");
        SubmitComplainAndPraiseActivity submit = Robolectric.buildActivity(SubmitComplainAndPraiseActivity.class, intent).setup().get();
        assertEquals("我要投诉", submit.getTitle().toString());
        ViewGroup form = (ViewGroup) ((ViewGroup) submit.findViewById(R.id.fl_content)).getChildAt(0);
        form.getChildAt(2).performClick();
        assertEquals("请填写投诉内容", ShadowToast.getTextOfLatestToast());

        ((EditText) form.getChildAt(0)).setText("电梯坏了");
        form.getChildAt(2).performClick();
        BackendRule.await(submit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        AtomicReference<CommonPageResponse<?>> sent = new AtomicReference<>();
        DataManager.getInstance().getRoomPropertyList("complaint", 1, 10).subscribe(sent::set);
        BackendRule.await(() -> sent.get() != null);
        assertEquals(1, sent.get().getItems().size());
    }
}
