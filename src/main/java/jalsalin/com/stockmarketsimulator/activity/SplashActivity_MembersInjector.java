/*
 * Writes a DispatchingAndroidInjector into SplashActivity from a provider. create and the
 * constructor only keep the provider, and injectMembers fetches a value from it on each call.
 */
package jalsalin.com.stockmarketsimulator.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills SplashActivity's fragment injector from a provider.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new SplashActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is read at injection time, not when this injector is built.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Writes the package-private field directly, so that field must stay non-private and this class
   * must stay in the activity's package.
   */
  public static void injectDispatchingAndroidInjector(
      SplashActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
