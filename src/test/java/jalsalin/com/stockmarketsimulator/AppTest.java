/*
 * Base class for the Robolectric UI tests. A static @BeforeClass starts one local finance server
 * for the JVM and points the app at it through the stock.finance.url system property before any
 * test launches the app. launch() drives the splash screen until it starts its next activity, then
 * builds MainActivity from that intent. waitUntil and idle alternate real sleeps with draining the
 * main looper, so that results posted back from background threads get applied. The view helpers
 * then read what the screens show and ignore anything that is not VISIBLE.
 */
package jalsalin.com.stockmarketsimulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import financestub.FinanceServer;
import jalsalin.com.stockmarketsimulator.activity.SplashActivity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user starts it: StockApplication from the manifest, the launcher, then
 * MainActivity, with the finance stand-in on this machine behind the app's services.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static, so every subclass running in the same JVM shares one server; it is set once and not
     * stopped here.
     */
    protected static FinanceServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The null check stops later test classes from starting a second server; port 0 lets the
        // system pick a free port.
        if (server == null) {
            server = FinanceServer.start(0);
        }
        // Set before any test method runs, so the app launched afterwards can read this address.
        System.setProperty("stock.finance.url", server.url());
    }

    /** Starts the launcher and returns the main screen it hands over to. */
    protected MainActivity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-element array lets the lambda below store the intent it finds, because a captured
        // local must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is kept on the first non-null result
        // and not asked for again.
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // Building from the captured intent gives MainActivity whatever extras the splash screen
        // put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // Lets work posted during setup land before the caller inspects the screen.
        idle();
        return main;
    }

    /** Lets background work and the main looper run until the condition holds (10 s at most). */
    protected static void waitUntil(Callable<Boolean> condition) {
        // Wall-clock deadline of 10000 ms; a condition still false after that fails the test
        // instead of hanging it.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // The looper is drained before each check, so results posted from background threads
            // are applied first.
            shadowOf(Looper.getMainLooper()).idle();
            // Any exception from the condition, such as a row that does not exist yet, counts as
            // not met, and the loop retries until the deadline.
            try {
                // Boolean.TRUE.equals treats a null answer as not met.
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                // not there yet
            }
        }
        fail("condition not met in time");
    }

    /** Gives queued background work a moment, then runs the main looper. */
    protected static void idle() {
        // Ten rounds of a 20 ms sleep followed by a looper drain, about 200 ms in all; unlike
        // waitUntil, there is no condition and it never fails.
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, without a final drain.
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Every shown text under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view hides its whole subtree, so the recursion stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. The walk is depth-first with the parent before its children, so
        // a row holding a title and then a price yields [title, price].
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown view whose text is exactly the given one. */
    protected static View viewWithText(View root, String text) {
        // Uses the same visibility rule as collect and returns the first match in depth-first
        // order, or null.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out at a tall size, so its rows exist as views. */
    protected static void layout(RecyclerView list) {
        // Without a measure and layout pass the list creates no child views. The 4000 px height
        // lets rows far down the list be bound as children as well.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }
}
