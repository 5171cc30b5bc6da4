/*
 * Builds StockDetailRepository instances for dagger by pulling each of the four dependencies from
 * a Provider and passing them to the repository constructor. The providers come in through the
 * constructor or the static create method and are kept as given. Each call to get asks every
 * provider again and returns a new repository.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.network.BitChartService;
import jalsalin.com.stockmarketsimulator.network.BitPriceService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

public final class StockDetailRepository_Factory implements Factory<StockDetailRepository> {
  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<BitPriceService> bitPriceServiceProvider;

  private final Provider<BitChartService> bitChartServiceProvider;

  private final Provider<StockDB> stockDBProvider;

  public StockDetailRepository_Factory(
      Provider<StockExecutors> stockExecutorsProvider,
      Provider<BitPriceService> bitPriceServiceProvider,
      Provider<BitChartService> bitChartServiceProvider,
      Provider<StockDB> stockDBProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.bitPriceServiceProvider = bitPriceServiceProvider;
    this.bitChartServiceProvider = bitChartServiceProvider;
    this.stockDBProvider = stockDBProvider;
  }

  @Override
  public StockDetailRepository get() {
    // The arguments follow the constructor's order of executors, price service, chart service and
    // database; each has a different type, so a mismatch fails to compile.
    return new StockDetailRepository(
        stockExecutorsProvider.get(),
        bitPriceServiceProvider.get(),
        bitChartServiceProvider.get(),
        stockDBProvider.get());
  }

  /**
   * Gives the same result as the constructor called with the same four providers.
   */
  public static StockDetailRepository_Factory create(
      Provider<StockExecutors> stockExecutorsProvider,
      Provider<BitPriceService> bitPriceServiceProvider,
      Provider<BitChartService> bitChartServiceProvider,
      Provider<StockDB> stockDBProvider) {
    return new StockDetailRepository_Factory(
        stockExecutorsProvider,
        bitPriceServiceProvider,
        bitChartServiceProvider,
        stockDBProvider);
  }
}
