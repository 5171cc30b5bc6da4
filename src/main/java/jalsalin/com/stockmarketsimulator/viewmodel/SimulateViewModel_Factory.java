/*
 * Factory that creates SimulateViewModel with a SearchRepository taken from the provider.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.SearchRepository;

public final class SimulateViewModel_Factory implements Factory<SimulateViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SimulateViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SimulateViewModel get() {
    // The provider is queried on each get, and a new view model is returned each time.
    return new SimulateViewModel(searchRepositoryProvider.get());
  }

  public static SimulateViewModel_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new SimulateViewModel_Factory(searchRepositoryProvider);
  }
}
