/*
 * Factory for SplashViewModel, with a static create method taking the repository provider.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.SearchRepository;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SplashViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each get returns a new view model built with the provider's current repository.
    return new SplashViewModel(searchRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new SplashViewModel_Factory(searchRepositoryProvider);
  }
}
