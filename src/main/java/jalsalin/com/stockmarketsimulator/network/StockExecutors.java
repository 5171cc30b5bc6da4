/*
 * One shared instance, created by the injector, hands out executors by role. Callers pick the
 * executor that suits the work and use mainThread to bring results back to the UI.
 */
package jalsalin.com.stockmarketsimulator.network;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's three executors. diskIO runs one task at a time, so database writes never overlap;
 * networkIO runs up to three requests at once; mainThread posts to the main looper.
 */
@Singleton
public class StockExecutors {
    private final Executor diskIO;

    private final Executor networkIO;

    private final Executor mainThread;

    @Inject
    public StockExecutors() {
        // Both pools queue tasks without limit: diskIO runs them in submission order, and
        // networkIO holds a fourth request until one of its three threads is free.
        this.diskIO = Executors.newSingleThreadExecutor();
        this.networkIO = Executors.newFixedThreadPool(3);
        this.mainThread = new MainThreadExecutor();
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    /**
     * Runs each command later on the main thread, even when called from it.
     */
    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mainThreadHandler.post(command);
        }
    }
}
