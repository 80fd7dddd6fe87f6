/*
 * Opens NormalWebViewActivity through its static start helper from a bare activity, then builds
 * the page from the intent that helper recorded. It checks the toolbar title, that JavaScript is
 * on, and which URL was loaded. No backend is involved, so there is no BackendRule.
 */
package com.norvitec.smartlife.ui.common.webView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvitec.smartlife.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NormalWebViewActivityTest {

    @Test
    public void showsThePageItIsOpenedWithUnderItsTitle() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NormalWebViewActivity.start(from, "file:///android_asset/agreement.html", false, "服务协议");
        // The start helper only records the intent on the shadow; the page is built from it on the
        // next line.
        Intent opened = shadowOf(from).getNextStartedActivity();
        NormalWebViewActivity page = Robolectric.buildActivity(NormalWebViewActivity.class, opened).setup().get();

        assertEquals("服务协议", ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
        WebView web = page.findViewById(R.id.web_view);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Robolectric's WebView shadow records the last loaded URL instead of rendering it.
        assertEquals("file:///android_asset/agreement.html", shadowOf(web).getLastLoadedUrl());
    }
}
