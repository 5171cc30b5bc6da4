/*
 * Factory for OrderHistoryViewModel, with a static create method that wraps the repository
 * provider.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.OrderHistoryRepository;

public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  public OrderHistoryViewModel_Factory(Provider<OrderHistoryRepository> orderHistoryRepositoryProvider) {
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // It builds a new view model on every call, with whatever repository the provider yields at
    // that moment.
    return new OrderHistoryViewModel(orderHistoryRepositoryProvider.get());
  }

  public static OrderHistoryViewModel_Factory create(Provider<OrderHistoryRepository> orderHistoryRepositoryProvider) {
    return new OrderHistoryViewModel_Factory(orderHistoryRepositoryProvider);
  }
}
