/*
 * Factory for OrderDetailViewModel. It first builds the instance through the constructor, then
 * assigns the repository field again through the members injector before returning it.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.OrderDetailRepository;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  public OrderDetailViewModel_Factory(Provider<OrderDetailRepository> orderDetailRepositoryProvider) {
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    OrderDetailViewModel instance = newOrderDetailViewModel(orderDetailRepositoryProvider.get());
    // The provider is called a second time here, and the field ends up holding this second result,
    // while the switchMap created in the constructor keeps using the first one.
    OrderDetailViewModel_MembersInjector.injectOrderDetailRepository(instance, orderDetailRepositoryProvider.get());
    return instance;
  }

  public static OrderDetailViewModel_Factory create(Provider<OrderDetailRepository> orderDetailRepositoryProvider) {
    return new OrderDetailViewModel_Factory(orderDetailRepositoryProvider);
  }

  public static OrderDetailViewModel newOrderDetailViewModel(
      OrderDetailRepository orderDetailRepository) {
    return new OrderDetailViewModel(orderDetailRepository);
  }
}
