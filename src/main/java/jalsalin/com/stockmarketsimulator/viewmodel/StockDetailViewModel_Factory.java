/*
 * Builds StockDetailViewModel instances for Dagger: each get call asks both providers for a
 * repository and passes them to the constructor. The static create method just wraps the two
 * providers in a new factory.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.NewsRepository;
import jalsalin.com.stockmarketsimulator.Repository.StockDetailRepository;

public final class StockDetailViewModel_Factory implements Factory<StockDetailViewModel> {
  private final Provider<StockDetailRepository> stockDetailRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public StockDetailViewModel_Factory(
      Provider<StockDetailRepository> stockDetailRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.stockDetailRepositoryProvider = stockDetailRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public StockDetailViewModel get() {
    // The providers are read on every call, not when the factory is built, so each view model gets
    // whatever the providers hand out at that moment.
    return new StockDetailViewModel(
        stockDetailRepositoryProvider.get(), newsRepositoryProvider.get());
  }

  public static StockDetailViewModel_Factory create(
      Provider<StockDetailRepository> stockDetailRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new StockDetailViewModel_Factory(stockDetailRepositoryProvider, newsRepositoryProvider);
  }
}
