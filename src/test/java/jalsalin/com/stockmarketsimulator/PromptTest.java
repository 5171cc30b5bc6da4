/*
 * Checks the rate prompt across returns to the app, in one simulated process from the AppProcess
 * rule. The MainPreferences counter must rise by one per leave and return, and a new dialog must
 * appear exactly on the 2nd, 8th and 25th return, detected by comparing ShadowDialog's latest
 * dialog before and after each return. Each prompt gets a different answer: positive opens the
 * store page, negative leads to a help dialog whose OK sends feedback mail, and neutral only
 * closes the prompt, with no intent started.
 */
package jalsalin.com.stockmarketsimulator;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import jalsalin.com.stockmarketsimulator.common.MainPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: the rate prompt on the 2nd, 8th and 25th return to the app, and where its answers lead. */
public class PromptTest extends AppTest {

    @Rule
    public AppProcess process = new AppProcess();

    @Test
    public void ratePromptOnSecondEighthAndTwentyFifthReturn() throws Exception {
        ActivityController<MainActivity> controller = process.open();
        MainActivity main = controller.get();
        // The first open counts as 1 and shows a dialog, which is closed before counting further.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(1, MainPreferences.getCountTimeRateApp());

        // A short pause (say, behind the share chooser) is no return to the app.
        controller.pause().resume();
        // Running the looper lets anything posted by the resume happen before the counter is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, MainPreferences.getCountTimeRateApp());

        for (int opened = 2; opened <= 25; opened++) {
            // Kept to tell whether this return opened a new dialog.
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            process.leaveAndReturn(controller);
            assertEquals(opened, MainPreferences.getCountTimeRateApp());
            boolean prompted = before != ShadowDialog.getLatestDialog();
            // The message names the return that misbehaved; for example, return 3 must give no new
            // dialog.
            assertEquals("return " + opened, opened == 2 || opened == 8 || opened == 25, prompted);
            if (!prompted) {
                continue;
            }
            AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(rate.isShowing());
            if (opened == 2) {
                answer(rate, DialogInterface.BUTTON_POSITIVE, "4-5*");
                MenuTest.assertStoreOpened(main);
            } else if (opened == 8) {
                answer(rate, DialogInterface.BUTTON_NEGATIVE, "1-3*");
                AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
                assertTrue(help.isShowing());
                answer(help, DialogInterface.BUTTON_POSITIVE, "OK");
                MenuTest.assertFeedbackMail(main);
            } else {
                answer(rate, DialogInterface.BUTTON_NEUTRAL, "LATER");
                // LATER opens no further dialog, so the latest one is still the prompt.
                assertSame(rate, ShadowDialog.getLatestDialog());
                assertNull(shadowOf(main).getNextStartedActivity());
            }
            // Whatever the answer, the prompt must end up closed.
            assertFalse(rate.isShowing());
        }
    }

    private static void answer(AlertDialog dialog, int which, String label) {
        // The label is checked before the click, so a wrong button fails on its text.
        assertEquals(label, dialog.getButton(which).getText().toString());
        dialog.getButton(which).performClick();
        // Draining the looper makes the click's follow-up, a new dialog or intent, exist before
        // the caller checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
