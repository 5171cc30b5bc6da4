/*
 * Builds TransactionViewModel for Dagger: each get call takes a TransactionRepository from the
 * provider and constructs a new view model with it, and create is a static helper returning a
 * factory around the given provider.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.TransactionRepository;

public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public TransactionViewModel_Factory(
      Provider<TransactionRepository> transactionRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public TransactionViewModel get() {
    return new TransactionViewModel(transactionRepositoryProvider.get());
  }

  public static TransactionViewModel_Factory create(
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new TransactionViewModel_Factory(transactionRepositoryProvider);
  }
}
