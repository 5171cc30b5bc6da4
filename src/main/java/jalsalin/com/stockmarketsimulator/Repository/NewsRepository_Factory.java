/*
 * Dagger factory for NewsRepository. It holds providers for StockExecutors and
 * FinanceYahooService, queries both on each get call and constructs a new repository from the
 * results.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.network.FinanceYahooService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<StockExecutors> appExecutorsProvider;

  private final Provider<FinanceYahooService> financeYahooServiceProvider;

  public NewsRepository_Factory(
      Provider<StockExecutors> appExecutorsProvider,
      Provider<FinanceYahooService> financeYahooServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.financeYahooServiceProvider = financeYahooServiceProvider;
  }

  @Override
  public NewsRepository get() {
    // Arguments follow the constructor's order, executors first and then the service.
    return new NewsRepository(appExecutorsProvider.get(), financeYahooServiceProvider.get());
  }

  public static NewsRepository_Factory create(
      Provider<StockExecutors> appExecutorsProvider,
      Provider<FinanceYahooService> financeYahooServiceProvider) {
    return new NewsRepository_Factory(appExecutorsProvider, financeYahooServiceProvider);
  }
}
