/*
 * Supplies StockExecutors for dependency injection through one shared factory instance whose get
 * builds a new StockExecutors on every call.
 */
package jalsalin.com.stockmarketsimulator.network;

import dagger.internal.Factory;

public final class StockExecutors_Factory implements Factory<StockExecutors> {
  private static final StockExecutors_Factory INSTANCE = new StockExecutors_Factory();

  @Override
  public StockExecutors get() {
    return new StockExecutors();
  }

  public static StockExecutors_Factory create() {
    return INSTANCE;
  }
}
