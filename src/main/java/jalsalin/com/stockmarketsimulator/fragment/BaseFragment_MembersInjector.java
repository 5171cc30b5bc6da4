/*
 * Sets the injected field of a BaseFragment from a provider. injectMembers asks the provider for a
 * factory on each call and passes it to the static setter. Subclass injectors can call that setter
 * directly.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseFragment's view model factory. The subclass injectors call injectViewModelFactory
 * before setting their own fields.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Calls get once per injection; whether every call returns the same factory depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes BaseFragment's own field. A subclass that declares a field of the same name (SplashFragment,
   * SimulateFragment, StockDetailFragment) has it set by its own injector.
   */
  public static void injectViewModelFactory(
      BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Assigns the public field directly, with no null check, so whatever the provider returned is
    // stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
