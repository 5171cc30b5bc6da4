/*
 * Dagger members injector for NewsFragment. injectMembers first sets the inherited
 * viewModelFactory through BaseFragment_MembersInjector, then the mNav field. Each value comes
 * from its own provider get call, so whether instances are shared depends on how those providers
 * are bound.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

public final class NewsFragment_MembersInjector
    implements MembersInjector<NewsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavProvider;

  public NewsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavProvider = mNavProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavProvider) {
    return new NewsFragment_MembersInjector(viewModelFactoryProvider, mNavProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMNav(instance, mNavProvider.get());
  }

  /**
   * Assigns the field directly from outside the class, which is why mNav must stay non-private
   * within this package.
   */
  public static void injectMNav(NewsFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
