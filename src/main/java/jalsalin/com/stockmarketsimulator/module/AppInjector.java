/*
 * Connects the app's objects to Dagger at startup. init builds the component, injects the
 * application and then registers activity callbacks. For each activity created, the callback
 * injects the activity when it can and registers fragment callbacks, so fragments are injected
 * just before they attach. An activity created before init runs is never injected.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.fragment.BaseFragment;

/**
 * Builds the app component and injects each of the app's activities and fragments as it is
 * created, so none of them has to call the injector itself.
 */
public class AppInjector {
    /**
     * Holds only static methods, so it is never instantiated.
     */
    private AppInjector() {
    }

    public static void init(StockApplication stockApplication) {
        // The application is injected first so that it holds the injectors that the later
        // AndroidInjection calls look up.
        DaggerAppComponent.builder().application(stockApplication)
                .build().inject(stockApplication);
        // Only onActivityCreated does any work; the other callbacks are required by the interface
        // and left empty.
        stockApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Runs from the activity's super.onCreate, before its own onCreate body and before its
     * fragments are attached. Activities from outside the app (ads, billing) have no injector and
     * are left alone.
     */
    private static void handleActivity(Activity activity) {
        // This must run before any fragment attaches, because a fragment's injector is taken from
        // its host activity.
        if (activity instanceof HasSupportFragmentInjector || activity instanceof Injectable) {
            AndroidInjection.inject(activity);
        }
        if (activity instanceof FragmentActivity) {
            // Recursive, so the tab fragments in SimulateFragment's child fragment manager are
            // injected too. Every BaseFragment has an injector, including those that do not
            // declare Injectable (LearnFragment, SummaryFragment, OrderHistoryFragment,
            // TransactionDetailFragment).
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentPreAttached(FragmentManager fm, Fragment f,
                                                                  Context context) {
                                    // onFragmentPreAttached runs before the fragment's onAttach,
                                    // so its fields are set before its own lifecycle code reads
                                    // them; a fragment of neither type is left uninjected.
                                    if (f instanceof Injectable || f instanceof BaseFragment) {
                                        AndroidSupportInjection.inject(f);
                                    }
                                }
                            }, true);
        }
    }
}
