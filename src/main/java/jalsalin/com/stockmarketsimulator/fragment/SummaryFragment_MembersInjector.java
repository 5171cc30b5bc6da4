/*
 * Fills the injected fields of a SummaryFragment from two providers. Each injectMembers call asks
 * both providers for a value, hands the view-model factory to BaseFragment's injector for the
 * inherited field, and then sets the navigation controller through the static helper. Other
 * injectors can call that helper directly without holding any providers.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public SummaryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<SummaryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new SummaryFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Writes the package-visible field directly, so only code in this package can use it; the
   * fragment's navigation controller stays null until this runs.
   */
  public static void injectNavigationController(SummaryFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
