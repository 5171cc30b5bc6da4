/*
 * Launches the app and checks what the start seeds: the $10,000.00 cash, the three tab titles, the
 * search bar and the test ad ids. It also checks that the features dialog shows on the first start
 * and records version 1.6. A second launch must then open no new dialog.
 */
package jalsalin.com.stockmarketsimulator;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import jalsalin.com.stockmarketsimulator.common.MainPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Job 1: the start seeds the account, the history and the ad ids, then shows the main screen. */
public class StartTest extends AppTest {

    @Test
    public void startSeedsDataAndShowsTabs() {
        MainActivity main = launch();
        View root = main.getWindow().getDecorView();
        // The cash text may appear after launch returns, so the test waits for it before reading
        // the tree.
        waitUntil(() -> texts(root).contains("$10,000.00"));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Summary", "Order History", "Learn")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_bar).getVisibility());
        assertEquals("test-app-id", MainPreferences.getAppID());
        assertEquals("test-banner-id", MainPreferences.getBannerId());

        Dialog features = ShadowDialog.getLatestDialog();
        assertTrue(features.isShowing());
        assertEquals("1.6", MainPreferences.getVersion());
        features.dismiss();
        launch();
        // If the same dialog object is still the latest, the second launch opened no dialog.
        assertSame(features, ShadowDialog.getLatestDialog());
    }
}
