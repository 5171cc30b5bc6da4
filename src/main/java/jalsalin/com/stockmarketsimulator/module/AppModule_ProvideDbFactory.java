/*
 * Factory for the StockDB binding: it passes the Application from applicationProvider to
 * AppModule.provideDb. The four DAO factories depend on this database through their providers, and
 * a null database makes get or the static proxy throw NullPointerException.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.StockDB;

public final class AppModule_ProvideDbFactory implements Factory<StockDB> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Application is fetched only when the database is requested, and each call would build a
   * new Room database unless the caller caches the result.
   */
  @Override
  public StockDB get() {
    return Preconditions.checkNotNull(
        module.provideDb(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDbFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideDbFactory(module, applicationProvider);
  }

  /** Proxies {@link AppModule#provideDb(Application)}. */
  public static StockDB proxyProvideDb(AppModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
