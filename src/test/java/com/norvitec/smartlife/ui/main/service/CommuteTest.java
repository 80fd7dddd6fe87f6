package com.norvitec.smartlife.ui.main.service;

import static org.junit.Assert.assertEquals;

import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.service.commute.CommuteActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommuteTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private StateFrameLayout openCommute() {
        CommuteActivity commute = Robolectric.buildActivity(CommuteActivity.class).setup().get();
        return commute.findViewById(R.id.sfl_state_layout);
    }

    @Test
    public void gatesLoadedShowTheList() {
        FamilyTestSupport.signIn(backend);
        StateFrameLayout state = openCommute();
        BackendRule.await(() -> state.getState() == StateFrameLayout.STATE_CONTENT);
    }

    @Test
    public void aFailedLoadShowsTheNetworkError() {
        backend.signIn("not-a-token");
        StateFrameLayout state = openCommute();
        BackendRule.await(() -> state.getState() == StateFrameLayout.STATE_NET_ERROR);
    }
}
