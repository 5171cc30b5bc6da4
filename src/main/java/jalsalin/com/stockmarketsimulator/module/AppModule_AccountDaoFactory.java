/*
 * Factory for the AccountDao binding: it calls AppModule.accountDao with the database taken from
 * dbProvider. Both get and the static proxy reject a null result by throwing NullPointerException
 * with the given message.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;

public final class AppModule_AccountDaoFactory implements Factory<AccountDao> {
  private final AppModule module;

  private final Provider<StockDB> dbProvider;

  public AppModule_AccountDaoFactory(AppModule module, Provider<StockDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * dbProvider is consulted on each call, not at construction, so the database is only resolved
   * when the DAO is first requested.
   */
  @Override
  public AccountDao get() {
    return Preconditions.checkNotNull(
        module.accountDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation entry that just pairs the module with the database provider.
   */
  public static AppModule_AccountDaoFactory create(AppModule module, Provider<StockDB> dbProvider) {
    return new AppModule_AccountDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#accountDao(StockDB)}. */
  public static AccountDao proxyAccountDao(AppModule instance, StockDB db) {
    return Preconditions.checkNotNull(
        instance.accountDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
