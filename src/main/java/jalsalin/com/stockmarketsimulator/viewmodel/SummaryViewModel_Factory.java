/*
 * Creates SummaryViewModel for Dagger: get pulls a SummaryRepository from the provider on each
 * call and builds a new view model, and the static create wraps a provider in a new factory.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.SummaryRepository;

public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  private final Provider<SummaryRepository> summaryRepositoryProvider;

  public SummaryViewModel_Factory(Provider<SummaryRepository> summaryRepositoryProvider) {
    this.summaryRepositoryProvider = summaryRepositoryProvider;
  }

  @Override
  public SummaryViewModel get() {
    return new SummaryViewModel(summaryRepositoryProvider.get());
  }

  public static SummaryViewModel_Factory create(
      Provider<SummaryRepository> summaryRepositoryProvider) {
    return new SummaryViewModel_Factory(summaryRepositoryProvider);
  }
}
