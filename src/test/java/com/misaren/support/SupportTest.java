/*
 * Checks that the first three Support rows each open a dialog titled for the page, whose WebView
 * loads the server's link for language 1.
 */
package com.misaren.support;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.misaren.driver.R;
import com.misaren.driver.SignedInTest;
import com.misaren.support.view.SupportFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Support (drawer item 3): about us, privacy policy and terms open the server's links.
 */
public class SupportTest extends SignedInTest {

    @Test
    public void thePagesOpenTheServersLinks() {
        SupportFragment support = openItem(startFromSplash(), 3, SupportFragment.class);
        RecyclerView rows = support.getView().findViewById(R.id.rvSupport);
        String[] links = {"https://example.com/driver/about-us?language_id=1", "https://example.com/driver/privacy-policy?language_id=1",
                "https://example.com/driver/terms?language_id=1"};
        String[] titles = {"About us", "Privacy policy", "Terms & conditions"};
        // Opening Support shows a loading dialog; it is captured here and the taps wait until it
        // is hidden.
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loading.isShowing());
        for (int row = 0; row < 3; row++) {
            tapRow(rows, row);
            Dialog page = ShadowDialog.getLatestDialog();
            assertEquals(titles[row], ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
            // Robolectric's shadow WebView records the last URL loaded into it.
            assertEquals(links[row], shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
            // Dismissed so the next tap's dialog becomes the latest one.
            page.dismiss();
        }
    }
}
