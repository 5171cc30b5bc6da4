/*
 * Lists the fragments that receive members injection under MainActivity's injector. Each abstract
 * method makes Dagger create a child injector for one fragment type, keyed by that fragment's
 * class. A fragment left out of this list has no injector factory, so its injection call fails at
 * runtime with an error naming the class.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.fragment.LearnFragment;
import jalsalin.com.stockmarketsimulator.fragment.NewsFragment;
import jalsalin.com.stockmarketsimulator.fragment.OrderHistoryFragment;
import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment;
import jalsalin.com.stockmarketsimulator.fragment.SplashFragment;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.SummaryFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionFragment;
import jalsalin.com.stockmarketsimulator.fragment.WebViewFragment;

@Module
public abstract class FragmentBuildersModule {
	/**
	 * These methods take no arguments and are never called; only their return types matter, and
	 * their order has no effect.
	 */
	@ContributesAndroidInjector
	abstract SplashFragment contributeSplashFragment();
	
	@ContributesAndroidInjector
	abstract WebViewFragment contributeWebViewFragment();
	
	@ContributesAndroidInjector
	abstract SummaryFragment contributeSummaryFragment();
	
	@ContributesAndroidInjector
	abstract TransactionFragment contributeTransactionFragment();
	
	@ContributesAndroidInjector
	abstract SimulateFragment contributeSimulateFragment();
	
	@ContributesAndroidInjector
	abstract OrderHistoryFragment contributeOrderHistoryFragment();
	
	@ContributesAndroidInjector
	abstract StockDetailFragment contributeStockDetailFragment();

	@ContributesAndroidInjector
	abstract TransactionDetailFragment contributeTransactionDetailFragment();
	
	@ContributesAndroidInjector
	abstract LearnFragment contributeLearnFragment();
	
	@ContributesAndroidInjector
	abstract NewsFragment contributeNewsFragment();
}
