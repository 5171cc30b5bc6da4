/*
 * before resets ProcessLifecycleOwner's fields by reflection and only then creates the providers,
 * so the process owner is started from a fresh state; after repeats the reset. open and
 * leaveAndReturn move the activities through their lifecycles in the order a device uses, and a
 * test calls them between before and after.
 */
package jalsalin.com.stockmarketsimulator;

import android.app.Application;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import jalsalin.com.stockmarketsimulator.activity.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's process as a device runs it, for tests of leaving and returning to the app: creates
 * the content providers the manifest declares, as a device does when the process starts
 * (Robolectric creates none itself) — among them the one that starts ProcessLifecycleOwner — and
 * drives the activities' lifecycles. ProcessLifecycleOwner's state is static and outlives each
 * test's application, so it is set back to that of a fresh process before (keeping the observer
 * this test's StockApplication added) and after each test.
 */
public class AppProcess extends ExternalResource {

    @Override
    protected void before() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The cast requires the application to be a LifecycleObserver; it is added to the new
        // registry because the old one is discarded.
        reset().addObserver((LifecycleObserver) app);
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // A manifest without providers yields null, which is treated as none.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
    }

    @Override
    protected void after() {
        reset();
    }

    private static LifecycleRegistry reset() {
        Object owner = ProcessLifecycleOwner.get();
        // Zero started and resumed activities, with pause and stop already sent: the state of a
        // process that has nothing on screen.
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        // A new registry starts at INITIALIZED and holds no observers or events from earlier
        // tests.
        LifecycleRegistry registry = new LifecycleRegistry(ProcessLifecycleOwner.get());
        ReflectionHelpers.setField(owner, "mRegistry", registry);
        // Clearing sInitialized lets LifecycleDispatcher register its callbacks again, with this
        // test's application, when the provider runs.
        ReflectionHelpers.<AtomicBoolean>getStaticField(ReflectionHelpers.loadClass(
                owner.getClass().getClassLoader(), "android.arch.lifecycle.LifecycleDispatcher"),
                "sInitialized").set(false);
        return registry;
    }

    /** Opens the app from the launcher; the splash screen pauses and ends as MainActivity starts. */
    public ActivityController<MainActivity> open() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        // The splash screen starts MainActivity later, so its intent is polled until it appears;
        // the assignment inside the lambda keeps it.
        AppTest.waitUntil(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        // Paused before MainActivity is set up and stopped afterwards, in the order of a real
        // activity switch.
        splash.pause();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        splash.stop().destroy();
        AppTest.idle();
        return main;
    }

    /** The user leaves the app (home), long enough for the process to pause, and comes back. */
    public void leaveAndReturn(ActivityController<MainActivity> main) {
        main.pause().stop();
        // One second on the main looper lets ProcessLifecycleOwner's delayed pause and stop
        // dispatch, so the process counts as in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().start().resume();
        // Runs whatever resuming posted before the caller checks its results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
