package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalsalin.com.stockmarketsimulator.network.FinanceYahooService;

/**
 * Factory for FinanceYahooService that calls AppModule.provideFinanceYahooService without any
 * inputs. Both get and the static proxy throw NullPointerException with the given message when the
 * module yields null.
 */
public final class AppModule_ProvideFinanceYahooServiceFactory
    implements Factory<FinanceYahooService> {
  private final AppModule module;

  public AppModule_ProvideFinanceYahooServiceFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Because the module method takes no arguments, this factory needs only the module, and each
   * call builds a new XML-backed client.
   */
  @Override
  public FinanceYahooService get() {
    return Preconditions.checkNotNull(
        module.provideFinanceYahooService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideFinanceYahooServiceFactory create(AppModule module) {
    return new AppModule_ProvideFinanceYahooServiceFactory(module);
  }

  /** Proxies {@link AppModule#provideFinanceYahooService()}. */
  public static FinanceYahooService proxyProvideFinanceYahooService(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFinanceYahooService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
