/*
 * Factory for BitSearchService backed by AppModule.provideBitSearchService. A null return from the
 * module makes get and the static proxy throw NullPointerException instead of handing out null.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalsalin.com.stockmarketsimulator.network.BitSearchService;

public final class AppModule_ProvideBitSearchServiceFactory
    implements Factory<BitSearchService> {
  private final AppModule module;

  public AppModule_ProvideBitSearchServiceFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Invoking this again creates a fresh client, Gson and Retrofit each time; the module method
   * keeps no state between calls.
   */
  @Override
  public BitSearchService get() {
    return Preconditions.checkNotNull(
        module.provideBitSearchService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideBitSearchServiceFactory create(AppModule module) {
    return new AppModule_ProvideBitSearchServiceFactory(module);
  }

  /** Proxies {@link AppModule#provideBitSearchService()}. */
  public static BitSearchService proxyProvideBitSearchService(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBitSearchService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
