/*
 * Dagger members injector for OrderHistoryFragment. injectMembers sets the inherited
 * viewModelFactory through BaseFragment_MembersInjector, then navigationController. Each value is
 * taken from its own provider. onCreateView uses navigationController immediately, so this
 * injection must run before the view is created.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

public final class OrderHistoryFragment_MembersInjector
    implements MembersInjector<OrderHistoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public OrderHistoryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same two providers in the same order.
   */
  public static MembersInjector<OrderHistoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new OrderHistoryFragment_MembersInjector(
        viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Writes the field directly, so navigationController must stay non-private in this package.
   */
  public static void injectNavigationController(
      OrderHistoryFragment instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
