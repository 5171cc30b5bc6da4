/*
 * Fills StockApplication's package-private dispatchingAndroidInjector field from a Provider.
 * create wraps the provider in a new injector. injectMembers asks the provider for an instance
 * each time it runs and writes it through the static helper. That helper can also be called
 * directly when an injector is already at hand.
 */
package jalsalin.com.stockmarketsimulator.config;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StockApplication_MembersInjector implements MembersInjector<StockApplication> {
    private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

    public StockApplication_MembersInjector(
            Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<StockApplication> create(
            Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
        return new StockApplication_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(StockApplication instance) {
        // Calls get() on every injection, so whether instances are shared depends on the
        // provider's scope.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    }

    public static void injectDispatchingAndroidInjector(
            StockApplication instance,
            DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
