/*
 * Factory that builds LearnViewModel, passing it a repository taken from the provider.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.LearnRepository;

public final class LearnViewModel_Factory implements Factory<LearnViewModel> {
  private final Provider<LearnRepository> repositoryProvider;

  public LearnViewModel_Factory(Provider<LearnRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LearnViewModel get() {
    // The provider is asked again on each get, and each call returns a new view model.
    return new LearnViewModel(repositoryProvider.get());
  }

  public static LearnViewModel_Factory create(Provider<LearnRepository> repositoryProvider) {
    return new LearnViewModel_Factory(repositoryProvider);
  }
}
