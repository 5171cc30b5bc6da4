/*
 * Dagger members injector for StockDetailFragment: injectMembers asks each provider for a value
 * and writes it straight into the fragment's fields. The factory provider's get is called twice,
 * once for the base-class injector and once for the field that StockDetailFragment declares
 * itself, and the navigation controller provider once.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

public final class StockDetailFragment_MembersInjector
        implements MembersInjector<StockDetailFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<NavigationController> navigationControllerProvider;

    public StockDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<NavigationController> navigationControllerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigationControllerProvider = navigationControllerProvider;
    }

    public static MembersInjector<StockDetailFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<NavigationController> navigationControllerProvider) {
        return new StockDetailFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
    }

    @Override
    public void injectMembers(StockDetailFragment instance) {
        // The base class's fields are filled first, then this class's own, so the fragment's own
        // viewModelFactory is set as well as the one BaseFragment_MembersInjector fills.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectNavigationController(instance, navigationControllerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static setters let the fields be set without an injector instance; they write the fields
     * directly, which is why those fields are not private.
     */
    public static void injectNavigationController(StockDetailFragment instance,
            NavigationController navigationController) {
        instance.navigationController = navigationController;
    }

    public static void injectViewModelFactory(StockDetailFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
