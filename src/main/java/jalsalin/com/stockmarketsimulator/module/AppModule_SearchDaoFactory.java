/*
 * Factory for the SearchDao binding, which hands the StockDB from dbProvider to
 * AppModule.searchDao. A null DAO is rejected by get and by the static proxy with a
 * NullPointerException carrying the given message.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.SearchDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;

public final class AppModule_SearchDaoFactory implements Factory<SearchDao> {
  private final AppModule module;

  private final Provider<StockDB> dbProvider;

  public AppModule_SearchDaoFactory(AppModule module, Provider<StockDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The database is resolved anew on each call, and the DAO is whatever StockDB.searchDao returns
   * for it.
   */
  @Override
  public SearchDao get() {
    return Preconditions.checkNotNull(
        module.searchDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_SearchDaoFactory create(AppModule module, Provider<StockDB> dbProvider) {
    return new AppModule_SearchDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#searchDao(StockDB)}. */
  public static SearchDao proxySearchDao(AppModule instance, StockDB db) {
    return Preconditions.checkNotNull(
        instance.searchDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
