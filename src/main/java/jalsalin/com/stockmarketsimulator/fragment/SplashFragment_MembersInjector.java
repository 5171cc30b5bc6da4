/*
 * Dagger members injector for SplashFragment. It fills both viewModelFactory fields: the inherited
 * one in BaseFragment and the hiding one declared in SplashFragment, each from a separate provider
 * get call.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector
    implements MembersInjector<SplashFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SplashFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SplashFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // SplashFragment.onActivityCreated reads its own field, so this second call is what gives that
    // field a factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SplashFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
