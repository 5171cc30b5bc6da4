/*
 * Application entry point that starts Crashlytics, runs the injection setup and observes the
 * lifecycle of the whole process to keep two static flags. On each process resume it sets
 * isShouldShowApp from MainPreferences.get_first_time() and then calls set_first_time. On pause it
 * sets the flag to true and tells MainPreferences to count time. activityInjector hands Dagger the
 * injector that StockApplication_MembersInjector writes into the field.
 */
package jalsalin.com.stockmarketsimulator.config;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;

import com.crashlytics.android.Crashlytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.module.AppInjector;

public class StockApplication extends Application implements HasActivityInjector, LifecycleObserver {

    /**
     * Left package-private so StockApplication_MembersInjector can assign it; it is null until
     * that injection runs.
     */
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    public static boolean isShouldShowApp;
    public static boolean isShowIncreaseTime = true;

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * Crashlytics is started before AppInjector.init, and the static application reference is
     * assigned last. As a result, getInstance returns null until onCreate has run to its end.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());
        AppInjector.init(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        application = this;
    }

    private static StockApplication application;

    public static StockApplication getInstance() {
        return application;
    }


    /**
     * isShouldShowApp becomes false when get_first_time() is true and true otherwise.
     * set_first_time runs after the read, so this resume still sees the previous value.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResume() {
        if (MainPreferences.get_first_time()) {
            isShouldShowApp = false;
        } else {
            isShouldShowApp = true;
        }
        GLog.d("Increase Time App Resume");
        MainPreferences.set_first_time();
    }

    /**
     * Fires when the process as a whole pauses, not when a single activity pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onAppPause() {
        isShouldShowApp = true;
        MainPreferences.shouldCountTime(true);
        GLog.d("Increase Time App Pause");

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        GLog.d("Increase Time App Stop");
    }


}
