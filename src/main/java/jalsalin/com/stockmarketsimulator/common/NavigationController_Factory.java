/*
 * Dagger factory that builds a NavigationController from the MainActivity that the provider
 * returns. Each get call constructs a new instance, and nothing is cached here.
 */
package jalsalin.com.stockmarketsimulator.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.MainActivity;

public final class NavigationController_Factory implements Factory<NavigationController> {
  private final Provider<MainActivity> mainActivityProvider;

  public NavigationController_Factory(Provider<MainActivity> mainActivityProvider) {
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public NavigationController get() {
    return new NavigationController(mainActivityProvider.get());
  }

  /**
   * Only wraps the given provider in a new factory.
   */
  public static NavigationController_Factory create(Provider<MainActivity> mainActivityProvider) {
    return new NavigationController_Factory(mainActivityProvider);
  }
}
