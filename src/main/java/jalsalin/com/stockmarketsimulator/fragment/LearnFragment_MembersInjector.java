/*
 * Dagger members injector for LearnFragment. injectMembers takes a ViewModelProvider.Factory from
 * its provider and hands it to BaseFragment_MembersInjector, which sets the inherited
 * viewModelFactory that onActivityCreated passes to ViewModelProviders.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnFragment_MembersInjector
    implements MembersInjector<LearnFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LearnFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LearnFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LearnFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LearnFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
