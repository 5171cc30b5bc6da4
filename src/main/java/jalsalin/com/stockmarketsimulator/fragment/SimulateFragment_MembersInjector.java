/*
 * Dagger members injector for SimulateFragment. injectMembers sets, in order, the viewModelFactory
 * inherited from BaseFragment, then navigationController, then the fragment's own viewModelFactory
 * field, which hides the inherited one. Each value comes from a separate provider get call.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

public final class SimulateFragment_MembersInjector
    implements MembersInjector<SimulateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public SimulateFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<SimulateFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new SimulateFragment_MembersInjector(
        viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(SimulateFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    // SimulateFragment reads its own field in onActivityCreated. Without this call that field
    // would stay null even though the base field is set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationController(
      SimulateFragment instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Writes SimulateFragment's own public field, not the one in BaseFragment, which
   * BaseFragment_MembersInjector handles.
   */
  public static void injectViewModelFactory(
      SimulateFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
