/*
 * Supplies StockViewModelFactory to Dagger by reading the class-to-provider map from its provider
 * on each get call and passing it to the constructor; create is a static shortcut for the
 * constructor.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class StockViewModelFactory_Factory implements Factory<StockViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public StockViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public StockViewModelFactory get() {
    // A new StockViewModelFactory is built on every get call, with the map the provider returns at
    // that moment.
    return new StockViewModelFactory(creatorsProvider.get());
  }

  public static StockViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new StockViewModelFactory_Factory(creatorsProvider);
  }
}
