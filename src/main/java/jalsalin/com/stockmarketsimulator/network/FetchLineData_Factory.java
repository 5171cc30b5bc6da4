/*
 * Builds FetchLineData instances for dependency injection, pulling a fresh value from each of its
 * four providers on every get call, so nothing is cached between calls.
 */
package jalsalin.com.stockmarketsimulator.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchLineData_Factory implements Factory<FetchLineData> {
  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<BitChartService> bitChartServiceProvider;

  private final Provider<String> symbolProvider;

  private final Provider<Integer> timeFrameProvider;

  public FetchLineData_Factory(Provider<StockExecutors> stockExecutorsProvider,
      Provider<BitChartService> bitChartServiceProvider, Provider<String> symbolProvider,
      Provider<Integer> timeFrameProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.bitChartServiceProvider = bitChartServiceProvider;
    this.symbolProvider = symbolProvider;
    this.timeFrameProvider = timeFrameProvider;
  }

  @Override
  public FetchLineData get() {
    // The Integer from timeFrameProvider is unboxed into the int constructor parameter, so a null
    // time frame throws NullPointerException here.
    return new FetchLineData(stockExecutorsProvider.get(), bitChartServiceProvider.get(), symbolProvider.get(), timeFrameProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; no FetchLineData is created until get
   * runs.
   */
  public static FetchLineData_Factory create(Provider<StockExecutors> stockExecutorsProvider,
      Provider<BitChartService> bitChartServiceProvider, Provider<String> symbolProvider,
      Provider<Integer> timeFrameProvider) {
    return new FetchLineData_Factory(stockExecutorsProvider, bitChartServiceProvider, symbolProvider, timeFrameProvider);
  }
}
