/*
 * Robolectric tests of the commute page reached from the service tab. Gates added on the test
 * server are listed by name, and a tap on each is judged by the loading dialog and the toast that
 * follow. A second test signs in with a token the backend rejects and expects the page's state
 * layout to show its network error.
 */
package com.norvitec.smartlife.ui.main.service;

import static com.norvitec.smartlife.testing.Screens.fromService;
import static com.norvitec.smartlife.testing.Screens.shows;
import static com.norvitec.smartlife.testing.Screens.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.service.commute.CommuteActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommuteTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void theServiceTabListsTheGatesAndOnlyTheBlockGateUnlocks() {
        // Two gates for the house; the first one's device id belongs to the gate whose tap is
        // expected to unlock.
        backend.server.addGate(backend.houseId, "fake-device-block-gate", "小区东门");
        backend.server.addGate(backend.houseId, "g-garage", "地库入口");
        View screen = fromService(backend, "通行").getWindow().getDecorView();
        BackendRule.await(() -> shows(screen, "地库入口"));

        tap(screen, "地库入口");
        Dialog loading = ShadowDialog.getLatestDialog();
        // Tapping the garage gate must not leave a loading dialog showing: either none was shown
        // or the latest one is closed.
        assertTrue(loading == null || !loading.isShowing());
        tap(screen, "小区东门");
        // The block gate shows a loading dialog while its unlock runs, and the dialog must be
        // closed once the success toast shows.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        BackendRule.await(() -> "开锁成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedLoadShowsTheNetworkError() {
        // A token the backend does not accept makes the page's load fail.
        backend.signIn("not-a-token");
        CommuteActivity commute = Robolectric.buildActivity(CommuteActivity.class).setup().get();
        StateFrameLayout state = commute.findViewById(R.id.sfl_state_layout);
        BackendRule.await(() -> state.getState() == StateFrameLayout.STATE_NET_ERROR);
    }
}
