/*
 * Exercises the popup behind the search bar's more button. choose() opens the popup and clicks the
 * item whose texts include the given title. The assertion helpers then consume the next started
 * intent and check it: either a chooser wrapping a send intent with the feedback subject, device
 * model and version, or a view intent for the app's own store page. The remove-ads item must leave
 * the user non-premium and start nothing. PromptTest reuses both assertion helpers for the rate
 * prompt's answers.
 */
package jalsalin.com.stockmarketsimulator;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import jalsalin.com.stockmarketsimulator.common.InAppPurchaseManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the search bar's more button opens feedback mail, rating and ad removal. */
public class MenuTest extends AppTest {

    /**
     * Expected both as the chooser's title and as the mail's subject.
     */
    static final String SUBJECT = "[Android] Feedback for Stock Simulator";

    @Test
    public void moreMenuSendsFeedbackRatesAndStaysUnpaid() throws Exception {
        MainActivity main = launch();
        choose(main, main.getString(R.string.email_feedback));
        assertFeedbackMail(main);

        choose(main, main.getString(R.string.rate_app));
        assertStoreOpened(main);

        choose(main, main.getString(R.string.remove_ads));
        idle();
        // After choosing remove ads and idling, premium must still be false and no activity must
        // have been started.
        assertFalse(InAppPurchaseManager.getIsPremium());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Taps the search bar's more button and the popup's item with this title. */
    static void choose(MainActivity main, String title) {
        main.findViewById(R.id.search_more).performClick();
        idle();
        // The latest popup is the one the click above just opened, and its content is a ListView.
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getCount(); i++) {
            // Matches by contained text, since a row may show more than its title.
            if (texts(items.getChildAt(i)).contains(title)) {
                // performItemClick runs the list's item listener as a tap would, with the row's
                // position and id.
                items.performItemClick(items.getChildAt(i), i, items.getItemIdAtPosition(i));
                return;
            }
        }
        // Reached only when no row shows the title; the message lists every text the popup shows.
        throw new AssertionError(title + " not in " + texts(items));
    }

    /** The feedback chooser: a mail with the subject and the device and version text. */
    static void assertFeedbackMail(MainActivity main) throws Exception {
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(SUBJECT, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(SUBJECT, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Exactly one recipient; its value is not checked.
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
        PackageInfo info = main.getPackageManager().getPackageInfo(main.getPackageName(), 0);
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // Both sides are lowercased, so the device line matches whatever case the text uses.
        assertTrue(text, text.toLowerCase().contains("device: " + Build.MODEL.toLowerCase()));
        // Version name and code must sit on consecutive lines, in that order.
        assertTrue(text, text.contains("Version name: " + info.versionName + "\nVersion code: " + info.versionCode));
    }

    /** The app's own store page, opened by Utils.redirect. */
    static void assertStoreOpened(MainActivity main) {
        // Read from the application's started intents, like LearnTest's store checks.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + main.getPackageName()), view.getData());
    }
}
