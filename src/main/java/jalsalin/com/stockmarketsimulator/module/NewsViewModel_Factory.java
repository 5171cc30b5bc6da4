/*
 * Supplies NewsViewModel instances to the injector: create wraps a repository provider in a
 * factory, and each get() asks that provider again, so whether view models share one repository
 * depends only on how the provider is scoped.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.NewsRepository;

/**
 * Each get() builds a new NewsViewModel with the repository newsRepositoryProvider returns at that
 * moment.
 */
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    return new NewsViewModel(newsRepositoryProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsViewModel_Factory(newsRepositoryProvider);
  }
}
