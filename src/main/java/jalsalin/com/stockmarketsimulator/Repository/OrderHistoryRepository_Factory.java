/*
 * Dagger factory that builds a new OrderHistoryRepository on each get call from the values its
 * StockExecutors and StockDB providers return at that moment. create wraps the two providers
 * without calling them.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

public final class OrderHistoryRepository_Factory implements Factory<OrderHistoryRepository> {
  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<StockDB> stockDBProvider;

  public OrderHistoryRepository_Factory(
      Provider<StockExecutors> stockExecutorsProvider, Provider<StockDB> stockDBProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.stockDBProvider = stockDBProvider;
  }

  @Override
  public OrderHistoryRepository get() {
    // Arguments follow the constructor's order, executors first and then the database.
    return new OrderHistoryRepository(stockExecutorsProvider.get(), stockDBProvider.get());
  }

  public static OrderHistoryRepository_Factory create(
      Provider<StockExecutors> stockExecutorsProvider, Provider<StockDB> stockDBProvider) {
    return new OrderHistoryRepository_Factory(stockExecutorsProvider, stockDBProvider);
  }
}
