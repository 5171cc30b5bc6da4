/*
 * Factory for the PortfolioTransactionDao binding, which calls AppModule.portfolioTransactionDao
 * with the database from dbProvider. get pulls the database on each call, and scoping to one
 * instance is left to whoever holds this factory. Both get and the static proxy throw
 * NullPointerException with the given message if the module returns null.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;

public final class AppModule_PortfolioTransactionDaoFactory
    implements Factory<PortfolioTransactionDao> {
  private final AppModule module;

  private final Provider<StockDB> dbProvider;

  public AppModule_PortfolioTransactionDaoFactory(AppModule module, Provider<StockDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call reaches dbProvider again; it does not remember an earlier DAO on its own.
   */
  @Override
  public PortfolioTransactionDao get() {
    return Preconditions.checkNotNull(
        module.portfolioTransactionDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_PortfolioTransactionDaoFactory create(
      AppModule module, Provider<StockDB> dbProvider) {
    return new AppModule_PortfolioTransactionDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#portfolioTransactionDao(StockDB)}. */
  public static PortfolioTransactionDao proxyPortfolioTransactionDao(
      AppModule instance, StockDB db) {
    return Preconditions.checkNotNull(
        instance.portfolioTransactionDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
