/*
 * Factory for the PortfolioStockDao binding, delegating to AppModule.portfolioStockDao with the
 * StockDB obtained from its provider. The instance method get and the static
 * proxyPortfolioStockDao run the same null check, which throws NullPointerException, so a null DAO
 * never reaches an injected field.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;

public final class AppModule_PortfolioStockDaoFactory implements Factory<PortfolioStockDao> {
  private final AppModule module;

  private final Provider<StockDB> dbProvider;

  public AppModule_PortfolioStockDaoFactory(AppModule module, Provider<StockDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Calling dbProvider.get here, rather than in the constructor, defers creating the database
   * until this DAO is actually needed.
   */
  @Override
  public PortfolioStockDao get() {
    return Preconditions.checkNotNull(
        module.portfolioStockDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the provider itself, not a StockDB, keeping construction of the factory cheap.
   */
  public static AppModule_PortfolioStockDaoFactory create(
      AppModule module, Provider<StockDB> dbProvider) {
    return new AppModule_PortfolioStockDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#portfolioStockDao(StockDB)}. */
  public static PortfolioStockDao proxyPortfolioStockDao(AppModule instance, StockDB db) {
    return Preconditions.checkNotNull(
        instance.portfolioStockDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
