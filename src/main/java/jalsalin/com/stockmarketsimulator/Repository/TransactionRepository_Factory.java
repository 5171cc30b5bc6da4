/*
 * Builds TransactionRepository instances for dagger from three Providers that the constructor or
 * the static create method keeps as given. Each get call reads every provider once and returns a
 * new repository.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.network.BitPriceService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

public final class TransactionRepository_Factory implements Factory<TransactionRepository> {
  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<StockDB> stockDBProvider;

  private final Provider<BitPriceService> bitPriceServiceProvider;

  public TransactionRepository_Factory(
      Provider<StockExecutors> stockExecutorsProvider,
      Provider<StockDB> stockDBProvider,
      Provider<BitPriceService> bitPriceServiceProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.stockDBProvider = stockDBProvider;
    this.bitPriceServiceProvider = bitPriceServiceProvider;
  }

  @Override
  public TransactionRepository get() {
    // The arguments follow the repository constructor: executors, database, then price service.
    return new TransactionRepository(
        stockExecutorsProvider.get(), stockDBProvider.get(), bitPriceServiceProvider.get());
  }

  /**
   * Gives the same result as the constructor called with the same three providers.
   */
  public static TransactionRepository_Factory create(
      Provider<StockExecutors> stockExecutorsProvider,
      Provider<StockDB> stockDBProvider,
      Provider<BitPriceService> bitPriceServiceProvider) {
    return new TransactionRepository_Factory(
        stockExecutorsProvider, stockDBProvider, bitPriceServiceProvider);
  }
}
