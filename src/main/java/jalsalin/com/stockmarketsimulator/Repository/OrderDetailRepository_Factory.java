/*
 * Dagger factory that creates a new OrderDetailRepository on every get call from the executors and
 * database its two providers supply. The static create only wraps the providers.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

public final class OrderDetailRepository_Factory implements Factory<OrderDetailRepository> {
  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<StockDB> stockDBProvider;

  public OrderDetailRepository_Factory(
      Provider<StockExecutors> stockExecutorsProvider, Provider<StockDB> stockDBProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.stockDBProvider = stockDBProvider;
  }

  @Override
  public OrderDetailRepository get() {
    // Providers are queried only here, not when the factory is built, so they decide whether the
    // arguments are shared.
    return new OrderDetailRepository(stockExecutorsProvider.get(), stockDBProvider.get());
  }

  public static OrderDetailRepository_Factory create(
      Provider<StockExecutors> stockExecutorsProvider, Provider<StockDB> stockDBProvider) {
    return new OrderDetailRepository_Factory(stockExecutorsProvider, stockDBProvider);
  }
}
