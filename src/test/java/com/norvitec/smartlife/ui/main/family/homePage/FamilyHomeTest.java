/*
 * Tests of the house tab, driven through MainActivity against the test backend. One test waits for
 * the subarea tabs and the light's page, then opens device management from the more popup. The
 * other enters main, stops the server, taps the 我的家 tab and expects the network-error state.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.family.deviceManage.DeviceManageActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The house tab: one page per subarea, the more popup. */
@RunWith(RobolectricTestRunner.class)
public class FamilyHomeTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void subareaPagesShowTheirDevicesAndMoreOpensDeviceManagement() {
        MainActivity main = FamilyTestSupport.houseTab(backend);
        TabLayout tabs = main.findViewById(R.id.tl_family_sub);
        // Tabs are filled asynchronously, so the test polls until there are two; the first one is
        // 客厅.
        BackendRule.await(() -> tabs.getTabCount() == 2);
        assertEquals("客厅", tabs.getTabAt(0).getText());
        // The light 吊灯 has to appear somewhere under the subarea pager.
        BackendRule.await(() -> withText(main.findViewById(R.id.vp_family_sub), "吊灯") != null);
        assertTrue(FamilyTestSupport.more(main, R.id.ll_device_manage) instanceof DeviceManageActivity);
    }

    @Test
    public void failedLoadShowsTheErrorState() throws Exception {
        AppPrefs.setKeyAreaGroup(false);
        MainActivity main = Screens.enterMain(backend);
        // The server is stopped after main is entered but before the tab is tapped, so only the
        // tab's own load fails.
        backend.server.stop();
        Screens.tap(main.getWindow().getDecorView(), "我的家");
        // Idling the main looper runs the work posted by the tap before polling starts.
        shadowOf(Looper.getMainLooper()).idle();
        StateFrameLayout state = main.findViewById(R.id.sf_layout);
        BackendRule.await(() -> state.getState() == StateFrameLayout.STATE_NET_ERROR);
    }
}
