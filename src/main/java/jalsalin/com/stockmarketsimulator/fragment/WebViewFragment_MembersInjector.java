/*
 * Injects a WebViewFragment. Each injectMembers call draws one value from each provider, passes
 * the view-model factory to BaseFragment's injector for the inherited field, and stores the
 * navigation controller in mNav through the static helper.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavProvider;

  public WebViewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavProvider = mNavProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavProvider) {
    return new WebViewFragment_MembersInjector(viewModelFactoryProvider, mNavProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMNav(instance, mNavProvider.get());
  }

  /**
   * Sets mNav directly, so code in this package can inject the field without a provider.
   */
  public static void injectMNav(WebViewFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
