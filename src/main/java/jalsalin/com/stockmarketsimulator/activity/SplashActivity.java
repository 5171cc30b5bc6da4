/*
 * Launcher activity that hosts the splash fragment and hands over to the main screen once that
 * fragment's activity-created step has run. It also serves as the fragment injector host, so the
 * splash fragment gets its dependencies from the injected dispatcher. The order is: set the
 * content view, register the lifecycle callback, add the fragment, then, from the callback, post
 * startMain to the main looper.
 */
package jalsalin.com.stockmarketsimulator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.fragment.SplashFragment;

/**
 * The launcher. Shows SplashFragment, whose view model seeds the search history and the account
 * and loads config.json, then opens MainActivity and finishes.
 */
public class SplashActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    /**
     * Filled by SplashActivity_MembersInjector and handed to any fragment that asks this activity
     * for its injector.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // SplashFragment reports nothing back: its work is started (and config.json read) by the
        // end of its onActivityCreated, so that is when MainActivity takes over. The seeding goes on
        // in the background, and the screens read the account and history as they are written.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentActivityCreated(FragmentManager fm, Fragment f,
                                                          Bundle savedInstanceState) {
                        // Registered with recursive set to false, so only this manager's own
                        // fragments are seen, not their children; of those, only SplashFragment
                        // starts the handover.
                        if (f instanceof SplashFragment) {
                            // Posted, so the handover does not run inside the fragment transaction.
                            new Handler(Looper.getMainLooper()).post(() -> startMain());
                        }
                    }
                }, false);
        // A recreated activity gets its SplashFragment back from the fragment manager.
        if (savedInstanceState == null) {
            // replace leaves SplashFragment as the only fragment in the container.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new SplashFragment())
                    .commit();
        }
    }

    private void startMain() {
        // The posted runnable can run after the activity has begun finishing; it then returns.
        // This check also stops a second posted call once finish() has already run.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the splash off the back stack, so Back from MainActivity does not return
        // to it.
        finish();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // One dispatcher serves every fragment type; this method only returns it.
        return dispatchingAndroidInjector;
    }
}
