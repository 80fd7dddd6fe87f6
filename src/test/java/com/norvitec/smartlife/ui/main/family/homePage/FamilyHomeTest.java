package com.norvitec.smartlife.ui.main.family.homePage;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport.Host;
import com.norvitec.smartlife.ui.main.family.deviceManage.DeviceManageActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The house tab as MainActivity shows it: one page per subarea, the more popup. */
@RunWith(RobolectricTestRunner.class)
public class FamilyHomeTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private Host host;

    @Before
    public void signIn() {
        FamilyTestSupport.signIn(backend);
        AppPrefs.setKeyAreaGroup(false);
    }

    private View open() {
        host = Robolectric.buildActivity(Host.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FamilyFragmentNew()).commitNow();
        return host.findViewById(android.R.id.content);
    }

    @Test
    public void subareaPagesShowTheirDevicesAndMoreOpensDeviceManagement() {
        View root = open();
        TabLayout tabs = root.findViewById(R.id.tl_family_sub);
        BackendRule.await(() -> tabs.getTabCount() == 2);
        assertEquals("客厅", tabs.getTabAt(0).getText());
        BackendRule.await(() -> withText(root, "吊灯") != null);

        root.findViewById(R.id.iv_more).performClick();
        shadowOf(host.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_device_manage).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DeviceManageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedLoadShowsTheErrorState() throws Exception {
        backend.server.stop();
        View root = open();
        StateFrameLayout state = root.findViewById(R.id.sf_layout);
        BackendRule.await(() -> state.getState() == StateFrameLayout.STATE_NET_ERROR);
    }
}
