/*
 * Builds SummaryRepository instances for dagger from four Providers, which the constructor or the
 * static create method keeps as given. Each get call reads every provider once and returns a new
 * repository, so the providers decide whether the executors, database, DAO and price service are
 * shared.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.network.BitPriceService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

public final class SummaryRepository_Factory implements Factory<SummaryRepository> {
  private final Provider<StockExecutors> executorsProvider;

  private final Provider<StockDB> dbProvider;

  private final Provider<PortfolioStockDao> portfolioStockDaoProvider;

  private final Provider<BitPriceService> bitPriceServiceProvider;

  public SummaryRepository_Factory(
      Provider<StockExecutors> executorsProvider,
      Provider<StockDB> dbProvider,
      Provider<PortfolioStockDao> portfolioStockDaoProvider,
      Provider<BitPriceService> bitPriceServiceProvider) {
    this.executorsProvider = executorsProvider;
    this.dbProvider = dbProvider;
    this.portfolioStockDaoProvider = portfolioStockDaoProvider;
    this.bitPriceServiceProvider = bitPriceServiceProvider;
  }

  @Override
  public SummaryRepository get() {
    // The order of executors, database, portfolio DAO and price service mirrors the repository
    // constructor; the DAO is passed on its own alongside the database.
    return new SummaryRepository(
        executorsProvider.get(),
        dbProvider.get(),
        portfolioStockDaoProvider.get(),
        bitPriceServiceProvider.get());
  }

  /**
   * Gives the same result as the constructor called with the same four providers.
   */
  public static SummaryRepository_Factory create(
      Provider<StockExecutors> executorsProvider,
      Provider<StockDB> dbProvider,
      Provider<PortfolioStockDao> portfolioStockDaoProvider,
      Provider<BitPriceService> bitPriceServiceProvider) {
    return new SummaryRepository_Factory(
        executorsProvider, dbProvider, portfolioStockDaoProvider, bitPriceServiceProvider);
  }
}
