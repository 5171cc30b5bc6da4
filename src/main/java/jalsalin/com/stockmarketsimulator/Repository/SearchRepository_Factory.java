/*
 * Dagger factory for SearchRepository. It stores four providers, for the search service, the
 * executors, the search DAO and the account DAO, and on each get call queries all four and
 * constructs a new repository. create only wraps the providers and does not call them.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.SearchDao;
import jalsalin.com.stockmarketsimulator.network.BitSearchService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<BitSearchService> bitSearchServiceProvider;

  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<SearchDao> searchDaoProvider;

  private final Provider<AccountDao> accountDaoProvider;

  public SearchRepository_Factory(
      Provider<BitSearchService> bitSearchServiceProvider,
      Provider<StockExecutors> stockExecutorsProvider,
      Provider<SearchDao> searchDaoProvider,
      Provider<AccountDao> accountDaoProvider) {
    this.bitSearchServiceProvider = bitSearchServiceProvider;
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.searchDaoProvider = searchDaoProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public SearchRepository get() {
    // Providers are queried in the constructor's parameter order: service, executors, search DAO,
    // then account DAO. Each call yields whatever instances those providers hand out at that time.
    return new SearchRepository(
        bitSearchServiceProvider.get(),
        stockExecutorsProvider.get(),
        searchDaoProvider.get(),
        accountDaoProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<BitSearchService> bitSearchServiceProvider,
      Provider<StockExecutors> stockExecutorsProvider,
      Provider<SearchDao> searchDaoProvider,
      Provider<AccountDao> accountDaoProvider) {
    return new SearchRepository_Factory(
        bitSearchServiceProvider, stockExecutorsProvider, searchDaoProvider, accountDaoProvider);
  }
}
