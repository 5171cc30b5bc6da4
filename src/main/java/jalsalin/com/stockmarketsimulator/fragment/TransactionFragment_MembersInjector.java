/*
 * Injects a TransactionFragment by taking one value from each provider on every injectMembers
 * call. The view-model factory goes to BaseFragment's injector for the inherited field, and the
 * static helper writes the navigation controller. onCreateView uses both of them right away, so
 * injection must finish before the view is created.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

public final class TransactionFragment_MembersInjector
    implements MembersInjector<TransactionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public TransactionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<TransactionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new TransactionFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(TransactionFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Writes the package-visible field as given; if it is null, onCreateView fails when it calls
   * managementToolbar.
   */
  public static void injectNavigationController(TransactionFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
