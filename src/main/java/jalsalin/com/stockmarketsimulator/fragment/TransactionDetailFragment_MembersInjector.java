package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

/**
 * Sets TransactionDetailFragment's viewModelFactory through the BaseFragment injector, then mNav.
 * Each injectMembers call takes one get() per provider.
 */
public final class TransactionDetailFragment_MembersInjector
    implements MembersInjector<TransactionDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavProvider;

  public TransactionDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavProvider = mNavProvider;
  }

  public static MembersInjector<TransactionDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavProvider) {
    return new TransactionDetailFragment_MembersInjector(viewModelFactoryProvider, mNavProvider);
  }

  @Override
  public void injectMembers(TransactionDetailFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMNav(instance, mNavProvider.get());
  }

  /**
   * This is a direct field write, so mNav must stay non-private. onCreateView calls mNav, so
   * injection has to happen before the view is created.
   */
  public static void injectMNav(TransactionDetailFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
