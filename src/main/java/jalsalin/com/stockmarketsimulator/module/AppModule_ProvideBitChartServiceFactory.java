/*
 * Factory for BitChartService that calls AppModule.provideBitChartService on each get. Both get
 * and the static proxy throw NullPointerException if the module returns null.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalsalin.com.stockmarketsimulator.network.BitChartService;

public final class AppModule_ProvideBitChartServiceFactory
    implements Factory<BitChartService> {
  private final AppModule module;

  public AppModule_ProvideBitChartServiceFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Every call builds a new OkHttp client and Retrofit instance, so only a caching wrapper around
   * this factory keeps the service a single instance.
   */
  @Override
  public BitChartService get() {
    return Preconditions.checkNotNull(
        module.provideBitChartService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideBitChartServiceFactory create(AppModule module) {
    return new AppModule_ProvideBitChartServiceFactory(module);
  }

  /** Proxies {@link AppModule#provideBitChartService()}. */
  public static BitChartService proxyProvideBitChartService(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBitChartService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
