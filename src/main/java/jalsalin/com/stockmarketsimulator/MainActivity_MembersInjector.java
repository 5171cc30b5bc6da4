/*
 * Fills MainActivity's injected fields from three providers. injectMembers sets the view model
 * factory through BaseActivity_MembersInjector first, then the navigation controller, then the
 * fragment injector. Each call to injectMembers calls get on every provider once, so whether
 * instances are shared depends on the providers themselves. The static inject methods write
 * MainActivity's package-private fields directly, so this class has to stay in MainActivity's
 * package.
 */
package jalsalin.com.stockmarketsimulator;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.activity.BaseActivity_MembersInjector;
import jalsalin.com.stockmarketsimulator.common.NavigationController;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  public MainActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory matching the constructor; it keeps the same provider order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new MainActivity_MembersInjector(
        viewModelFactoryProvider, mNavigationControllerProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base class field is set first, and the two MainActivity fields follow.
    BaseActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    injectMNavigationController(instance, mNavigationControllerProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectMNavigationController(
      MainActivity instance, NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }

  public static void injectDispatchingAndroidInjector(
      MainActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
