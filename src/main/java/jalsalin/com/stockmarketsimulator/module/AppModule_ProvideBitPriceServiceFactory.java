/*
 * Factory for BitPriceService that forwards to AppModule.provideBitPriceService. Both get and the
 * static proxy turn a null result into a NullPointerException with a fixed message.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalsalin.com.stockmarketsimulator.network.BitPriceService;

public final class AppModule_ProvideBitPriceServiceFactory
    implements Factory<BitPriceService> {
  private final AppModule module;

  public AppModule_ProvideBitPriceServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BitPriceService get() {
    return Preconditions.checkNotNull(
        module.provideBitPriceService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideBitPriceServiceFactory create(AppModule module) {
    return new AppModule_ProvideBitPriceServiceFactory(module);
  }

  /** Proxies {@link AppModule#provideBitPriceService()}. */
  public static BitPriceService proxyProvideBitPriceService(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBitPriceService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
