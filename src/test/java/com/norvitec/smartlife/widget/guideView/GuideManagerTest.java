/*
 * Robolectric tests of GuideManager on a bare Activity whose only content is one button used as
 * the anchor. The test runs with a plain Application so the app's own startup is not involved. The
 * listener records show, page and hide events in order, and overlay finds the GuideView among the
 * content's children, returning null once the guide has closed. Pages are added with the manager's
 * add methods before show; next steps through them and skip hides the overlay at once.
 */
package com.norvitec.smartlife.widget.guideView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.norvitec.smartlife.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideManagerTest {

    private Activity activity;
    private Button anchor;
    private final List<String> events = new ArrayList<>();
    private GuideManager manager;

    @Before
    public void setUp() {
        // Setup runs the activity through its lifecycle so its content view exists before the
        // anchor is set.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = new Button(activity);
        // The anchor needs an id, since addRoundGuideTop finds it by id rather than by reference.
        anchor.setId(View.generateViewId());
        activity.setContentView(anchor);
        manager = new GuideManager(activity, new GuideOverlay.GuideOverlayListener() {
            @Override public void onShow() { events.add("show"); }
            @Override public void onPageChanged() { events.add("page"); }
            @Override public void onHide() { events.add("hide"); }
        });
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Returns null when the overlay has been removed, which the tests use as the sign that the
     * guide closed.
     */
    private GuideView overlay() {
        ViewGroup content = content();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof GuideView) return (GuideView) content.getChildAt(i);
        }
        return null;
    }

    @Test
    public void nextWalksThePagesInOrderAndTheLastOneClosesTheOverlay() {
        manager.addGuide(anchor);
        manager.addRoundGuideTop(activity, anchor.getId());
        manager.show();

        GuideView view = overlay();
        assertNotNull(view);
        // a page holds the shared skip button and its own tip
        assertEquals(2, view.getChildCount());
        view.findViewById(R.id.guide_next).performClick();
        assertNotNull(overlay());
        overlay().findViewById(R.id.guide_next).performClick();

        assertNull(overlay());
        // The expected order: show first, three page events for two pages and two next taps, then
        // hide once the last page is passed.
        assertEquals(List.of("show", "page", "page", "page", "hide"), events);
    }

    @Test
    public void skipEndsTheGuideAtOnce() {
        manager.addGuideInset(anchor);
        manager.addGuideWithTwoTips(anchor);
        manager.show();
        overlay().findViewById(R.id.guide_skip).performClick();

        assertNull(overlay());
        assertEquals("hide", events.get(events.size() - 1));
        // skipping keeps the pages not yet seen: showing again goes on with the two-tip page
        manager.show();
        // Three children: the shared skip button and the page's two tips.
        assertEquals(3, overlay().getChildCount());
    }
}
