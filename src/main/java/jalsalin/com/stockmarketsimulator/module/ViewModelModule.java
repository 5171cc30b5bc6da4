/*
 * Collects ViewModel bindings into one map keyed by class and binds the ViewModelProvider.Factory
 * implementation. Each @IntoMap method adds one entry, so code can inject a map from Class to
 * Provider of ViewModel and create any listed model on demand from whatever binding the graph
 * holds for that class.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.viewmodel.LearnViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderDetailViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderHistoryViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SimulateViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SplashViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.StockViewModelFactory;
import jalsalin.com.stockmarketsimulator.viewmodel.SummaryViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.TransactionViewModel;

@Module
abstract class ViewModelModule{

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel splashViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SimulateViewModel.class)
    abstract ViewModel bindSimulateViewModel(SimulateViewModel simulateViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LearnViewModel.class)
    abstract ViewModel bindLearnViewModel(LearnViewModel learnViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SummaryViewModel.class)
    abstract ViewModel bindOrderSummaryViewModel(SummaryViewModel summaryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OrderHistoryViewModel.class)
    abstract ViewModel bindOrderHistoryViewModel(OrderHistoryViewModel orderHistoryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OrderDetailViewModel.class)
    abstract ViewModel bindOrderDetailViewModel(OrderDetailViewModel orderDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StockDetailViewModel.class)
    abstract ViewModel bindStockDetailViewModel(StockDetailViewModel stockDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NewsViewModel.class)
    abstract ViewModel bindNewsViewModel(NewsViewModel newsViewModel);

    /**
     * Each key may appear once; binding the same ViewModel class twice in this map fails when the
     * graph is built.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransactionViewModel.class)
    abstract ViewModel bindTransactionViewModel(TransactionViewModel transactionViewModel);

    /**
     * Anything that asks for ViewModelProvider.Factory receives a StockViewModelFactory.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(StockViewModelFactory stockViewModelFactory);

}
