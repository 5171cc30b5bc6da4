/*
 * Starts a local finance server on a free port, points the app at it through a system property,
 * and runs the real launch path. The splash activity is built and the main looper is pumped until
 * the splash starts its successor, and that intent then builds the main activity. After about two
 * more seconds of pumping, the visible text of the view tree is printed as an indented outline.
 * The decor view is then drawn into a bitmap and saved as a PNG.
 */
package jalsalin.com.stockmarketsimulator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import financestub.FinanceServer;
import jalsalin.com.stockmarketsimulator.activity.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app from its launcher in Robolectric against the finance stand-in, prints
 * what the main screen shows and writes a screenshot to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server take any free port, and url() then carries the port it chose.
        FinanceServer server = FinanceServer.start(0);
        // Set before any activity is built, so app code that reads this property sees the server's
        // URL.
        System.setProperty("stock.finance.url", server.url());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForNextActivity(splash);
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Twenty rounds of a 100 ms sleep plus an idle give background loads time to post their
        // results to the main thread before the tree is read.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = main.getWindow().getDecorView();
        print(root, "");
        // The size comes from the laid-out decor view, and Bitmap.createBitmap throws if either
        // size is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        server.stop();
    }

    private static Intent waitForNextActivity(Activity splash) throws InterruptedException {
        Intent next = null;
        // Polls up to 100 times at 50 ms, about five seconds in all, and returns null if the
        // splash never starts another activity.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree, so its text
        // never prints.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
