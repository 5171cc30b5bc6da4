/*
 * Member injector for OrderDetailViewModel that sets its package-visible repository field, either
 * from a stored provider through injectMembers or from a given instance through the static method.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.OrderDetailRepository;

public final class OrderDetailViewModel_MembersInjector
    implements MembersInjector<OrderDetailViewModel> {
  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  public OrderDetailViewModel_MembersInjector(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider) {
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
  }

  public static MembersInjector<OrderDetailViewModel> create(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider) {
    return new OrderDetailViewModel_MembersInjector(orderDetailRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderDetailViewModel instance) {
    // A fresh value is taken from the provider on every call, so repeated injection may assign a
    // different object each time.
    injectOrderDetailRepository(instance, orderDetailRepositoryProvider.get());
  }

  public static void injectOrderDetailRepository(
      OrderDetailViewModel instance, OrderDetailRepository orderDetailRepository) {
    // Direct field write; it works only because the field is package-visible in the same package.
    instance.orderDetailRepository = orderDetailRepository;
  }
}
