/*
 * Dagger factory that builds a new LearnRepository on each get call from the StockExecutors its
 * provider returns; create only wraps the provider.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.network.StockExecutors;

public final class LearnRepository_Factory implements Factory<LearnRepository> {
  private final Provider<StockExecutors> stockExecutorsProvider;

  public LearnRepository_Factory(Provider<StockExecutors> stockExecutorsProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
  }

  @Override
  public LearnRepository get() {
    return new LearnRepository(stockExecutorsProvider.get());
  }

  public static LearnRepository_Factory create(Provider<StockExecutors> stockExecutorsProvider) {
    return new LearnRepository_Factory(stockExecutorsProvider);
  }
}
