/*
 * Assembles the application's object graph (network services, a database with its DAOs,
 * repositories, view models and one view-model factory) and fills the injectable fields of the
 * application, both activities and their fragments. A caller goes through
 * builder().application(app).build(), which creates the component and runs initialize once to wire
 * every Provider in dependency order. Most services, DAOs and repositories sit behind DoubleCheck,
 * so each is created lazily on first use and then shared for the component's lifetime.
 * StockApplication receives an injector keyed by activity class, and each activity gets a
 * subcomponent whose own injector is keyed by fragment class. Injections that set a view-model
 * factory all hand over the one cached StockViewModelFactory, which is built from a class-keyed
 * map of view-model providers.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.MainActivity_MembersInjector;
import jalsalin.com.stockmarketsimulator.Repository.LearnRepository;
import jalsalin.com.stockmarketsimulator.Repository.LearnRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.NewsRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.OrderDetailRepository;
import jalsalin.com.stockmarketsimulator.Repository.OrderDetailRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.OrderHistoryRepository;
import jalsalin.com.stockmarketsimulator.Repository.OrderHistoryRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.SearchRepository;
import jalsalin.com.stockmarketsimulator.Repository.SearchRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.StockDetailRepository;
import jalsalin.com.stockmarketsimulator.Repository.StockDetailRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.SummaryRepository;
import jalsalin.com.stockmarketsimulator.Repository.SummaryRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.TransactionRepository;
import jalsalin.com.stockmarketsimulator.Repository.TransactionRepository_Factory;
import jalsalin.com.stockmarketsimulator.activity.BaseActivity_MembersInjector;
import jalsalin.com.stockmarketsimulator.activity.SplashActivity;
import jalsalin.com.stockmarketsimulator.activity.SplashActivity_MembersInjector;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.config.StockApplication_MembersInjector;
import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.SearchDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.fragment.BaseFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.LearnFragment;
import jalsalin.com.stockmarketsimulator.fragment.NewsFragment;
import jalsalin.com.stockmarketsimulator.fragment.NewsFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.OrderHistoryFragment;
import jalsalin.com.stockmarketsimulator.fragment.OrderHistoryFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment;
import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.SplashFragment;
import jalsalin.com.stockmarketsimulator.fragment.SplashFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.SummaryFragment;
import jalsalin.com.stockmarketsimulator.fragment.SummaryFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.TransactionDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionDetailFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.TransactionFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.WebViewFragment;
import jalsalin.com.stockmarketsimulator.fragment.WebViewFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.network.BitChartService;
import jalsalin.com.stockmarketsimulator.network.BitPriceService;
import jalsalin.com.stockmarketsimulator.network.BitSearchService;
import jalsalin.com.stockmarketsimulator.network.FinanceYahooService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;
import jalsalin.com.stockmarketsimulator.network.StockExecutors_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.LearnViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.LearnViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderDetailViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderDetailViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderHistoryViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderHistoryViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.SimulateViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SimulateViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.SplashViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SplashViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.StockViewModelFactory;
import jalsalin.com.stockmarketsimulator.viewmodel.StockViewModelFactory_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.SummaryViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SummaryViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.TransactionViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.TransactionViewModel_Factory;

/**
 * Root of the graph; its provider fields outlive any activity, so the inner subcomponent classes
 * read them through DaggerAppComponent.this instead of holding their own copies, and every
 * activity shares the same cached repositories.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Uncached: each get returns a brand-new builder, so every MainActivity injection starts from an
   * empty seed and yields its own subcomponent.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Same pattern as the MainActivity builder provider; looked up by the SplashActivity class in
   * the activity injector map.
   */
  private Provider<SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * Cached after the first get; SearchRepository is the only consumer wired here.
   */
  private Provider<BitSearchService> provideBitSearchServiceProvider;

  /**
   * A single cached StockExecutors; every repository provider below is given this same provider,
   * so all repositories share one executors object.
   */
  private Provider<StockExecutors> stockExecutorsProvider;

  /**
   * Returns exactly the Application handed to the Builder on every get; the database provider is
   * its only consumer here.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached database; the three DAO providers and several repositories take this provider, so all
   * of them work against one StockDB object.
   */
  private Provider<StockDB> provideDbProvider;

  /**
   * Derived from provideDbProvider and cached, so repeated lookups return the same DAO.
   */
  private Provider<SearchDao> searchDaoProvider;

  /**
   * Also derived from the shared database; SearchRepository is the only consumer wired here.
   */
  private Provider<AccountDao> accountDaoProvider;

  /**
   * Cached and shared: both SimulateViewModel and SplashViewModel are built with this same
   * repository.
   */
  private Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Kept as the concrete factory type and not wrapped in DoubleCheck, so this component does not
   * cache the SimulateViewModel it yields; only its repository is shared.
   */
  private SimulateViewModel_Factory simulateViewModelProvider;

  /**
   * Cached repository built from the executors and the database itself rather than from a DAO.
   */
  private Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private OrderHistoryViewModel_Factory orderHistoryViewModelProvider;

  private SplashViewModel_Factory splashViewModelProvider;

  /**
   * Cached DAO from the shared database; SummaryRepository is its only consumer wired here.
   */
  private Provider<PortfolioStockDao> portfolioStockDaoProvider;

  /**
   * Cached price service shared by the summary, stock-detail and transaction repositories.
   */
  private Provider<BitPriceService> provideBitPriceServiceProvider;

  private Provider<SummaryRepository> summaryRepositoryProvider;

  private SummaryViewModel_Factory summaryViewModelProvider;

  /**
   * Cached chart service; StockDetailRepository is its only consumer wired here.
   */
  private Provider<BitChartService> provideBitChartServiceProvider;

  private Provider<StockDetailRepository> stockDetailRepositoryProvider;

  /**
   * Cached service used only by the news repository.
   */
  private Provider<FinanceYahooService> provideFinanceYahooServiceProvider;

  /**
   * The one repository provider without DoubleCheck; StockDetailViewModel and NewsViewModel both
   * take this factory, so this component does not make them share one NewsRepository object.
   */
  private NewsRepository_Factory newsRepositoryProvider;

  /**
   * Uncached view-model factory that combines the cached stock-detail repository with the uncached
   * news repository.
   */
  private StockDetailViewModel_Factory stockDetailViewModelProvider;

  private Provider<TransactionRepository> transactionRepositoryProvider;

  private TransactionViewModel_Factory transactionViewModelProvider;

  /**
   * Cached repository, built like OrderHistoryRepository from executors and the database.
   */
  private Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  private OrderDetailViewModel_Factory orderDetailViewModelProvider;

  /**
   * Uncached; draws on the same news repository factory that StockDetailViewModel uses.
   */
  private NewsViewModel_Factory newsViewModelProvider;

  /**
   * Cached repository that needs only the shared executors.
   */
  private Provider<LearnRepository> learnRepositoryProvider;

  private LearnViewModel_Factory learnViewModelProvider;

  /**
   * Maps each view-model class to its provider; StockViewModelFactory is built from it, so adding
   * a view model takes a provider field, a line in initialize and a put in this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached, so every view-model factory injection in this component, at any level, receives the
   * same StockViewModelFactory object.
   */
  private Provider<StockViewModelFactory> stockViewModelFactoryProvider;

  /**
   * Private, so construction always passes through Builder.build, which has already ensured an
   * Application is present before initialize reads it.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each create call captures the current value of the fields passed to it, so a provider must be
   * assigned before any line that uses it; moving provideDbProvider below searchDaoProvider, for
   * example, would pass null into the DAO factory. Nothing beyond providers and the map of
   * providers is created here, since DoubleCheck and the factories defer construction to the first
   * get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous, uncached providers: each get builds a new builder object, which is what lets
    // several activity instances each get a fresh subcomponent.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck calls through to the AppModule factory on the first get only and returns that
    // same result on every later get, including from other threads.
    this.provideBitSearchServiceProvider =
        DoubleCheck.provider(AppModule_ProvideBitSearchServiceFactory.create(builder.appModule));
    // Executors first, because nearly every repository below takes this provider.
    this.stockExecutorsProvider = DoubleCheck.provider(StockExecutors_Factory.create());
    // Must precede provideDbProvider, which is handed this provider as the database's Application
    // argument.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Placed after applicationProvider and before the DAO and repository providers that take it.
    this.provideDbProvider =
        DoubleCheck.provider(
            AppModule_ProvideDbFactory.create(builder.appModule, applicationProvider));
    this.searchDaoProvider =
        DoubleCheck.provider(AppModule_SearchDaoFactory.create(builder.appModule, provideDbProvider));
    this.accountDaoProvider =
        DoubleCheck.provider(AppModule_AccountDaoFactory.create(builder.appModule, provideDbProvider));
    // Needs the search service, executors and both DAOs to be assigned already, which is why those
    // four lines come first.
    this.searchRepositoryProvider =
        DoubleCheck.provider(
            SearchRepository_Factory.create(
                provideBitSearchServiceProvider,
                stockExecutorsProvider,
                searchDaoProvider,
                accountDaoProvider));
    // SimulateViewModel and, two lines below, SplashViewModel are both built on the same cached
    // SearchRepository, so they see one shared repository.
    this.simulateViewModelProvider = SimulateViewModel_Factory.create(searchRepositoryProvider);
    this.orderHistoryRepositoryProvider =
        DoubleCheck.provider(
            OrderHistoryRepository_Factory.create(stockExecutorsProvider, provideDbProvider));
    // Built on the cached order-history repository just assigned.
    this.orderHistoryViewModelProvider =
        OrderHistoryViewModel_Factory.create(orderHistoryRepositoryProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(searchRepositoryProvider);
    // Created only here, just before the summary repository that is its sole consumer.
    this.portfolioStockDaoProvider =
        DoubleCheck.provider(
            AppModule_PortfolioStockDaoFactory.create(builder.appModule, provideDbProvider));
    // First assigned here, yet reused by the stock-detail and transaction repositories further
    // down, so it must stay above them.
    this.provideBitPriceServiceProvider =
        DoubleCheck.provider(AppModule_ProvideBitPriceServiceFactory.create(builder.appModule));
    // Combines executors, the database, the portfolio DAO and the price service; all four are
    // cached, so every summary view model sees the same objects.
    this.summaryRepositoryProvider =
        DoubleCheck.provider(
            SummaryRepository_Factory.create(
                stockExecutorsProvider,
                provideDbProvider,
                portfolioStockDaoProvider,
                provideBitPriceServiceProvider));
    this.summaryViewModelProvider = SummaryViewModel_Factory.create(summaryRepositoryProvider);
    // Assigned just before StockDetailRepository, its only consumer.
    this.provideBitChartServiceProvider =
        DoubleCheck.provider(AppModule_ProvideBitChartServiceFactory.create(builder.appModule));
    // Shares the cached price service with the summary and transaction repositories and adds the
    // chart service.
    this.stockDetailRepositoryProvider =
        DoubleCheck.provider(
            StockDetailRepository_Factory.create(
                stockExecutorsProvider,
                provideBitPriceServiceProvider,
                provideBitChartServiceProvider,
                provideDbProvider));
    // Needed by the news repository on the next line.
    this.provideFinanceYahooServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideFinanceYahooServiceFactory.create(builder.appModule));
    // A plain factory rather than DoubleCheck, so each get on it creates a NewsRepository instead
    // of returning a cached one.
    this.newsRepositoryProvider =
        NewsRepository_Factory.create(stockExecutorsProvider, provideFinanceYahooServiceProvider);
    // Takes both repositories; since the news factory is uncached, each StockDetailViewModel built
    // here is paired with its own NewsRepository.
    this.stockDetailViewModelProvider =
        StockDetailViewModel_Factory.create(stockDetailRepositoryProvider, newsRepositoryProvider);
    // Reuses the cached price service and the shared database.
    this.transactionRepositoryProvider =
        DoubleCheck.provider(
            TransactionRepository_Factory.create(
                stockExecutorsProvider, provideDbProvider, provideBitPriceServiceProvider));
    // Uncached view-model factory over the cached transaction repository.
    this.transactionViewModelProvider =
        TransactionViewModel_Factory.create(transactionRepositoryProvider);
    // Same inputs as OrderHistoryRepository, but a distinct cached repository.
    this.orderDetailRepositoryProvider =
        DoubleCheck.provider(
            OrderDetailRepository_Factory.create(stockExecutorsProvider, provideDbProvider));
    // Uncached view-model factory over the cached order-detail repository.
    this.orderDetailViewModelProvider =
        OrderDetailViewModel_Factory.create(orderDetailRepositoryProvider);
    // Reuses the news repository factory already given to StockDetailViewModel.
    this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider);
    this.learnRepositoryProvider =
        DoubleCheck.provider(LearnRepository_Factory.create(stockExecutorsProvider));
    // Last view-model factory; all nine must exist before the map below is built.
    this.learnViewModelProvider = LearnViewModel_Factory.create(learnRepositoryProvider);
    // The 9 passed to builder matches the nine puts that follow; the raw Provider casts let each
    // typed factory fit the map's Provider of ViewModel value type.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9)
            .put(SimulateViewModel.class, (Provider) simulateViewModelProvider)
            .put(OrderHistoryViewModel.class, (Provider) orderHistoryViewModelProvider)
            .put(SplashViewModel.class, (Provider) splashViewModelProvider)
            .put(SummaryViewModel.class, (Provider) summaryViewModelProvider)
            .put(StockDetailViewModel.class, (Provider) stockDetailViewModelProvider)
            .put(TransactionViewModel.class, (Provider) transactionViewModelProvider)
            .put(OrderDetailViewModel.class, (Provider) orderDetailViewModelProvider)
            .put(NewsViewModel.class, (Provider) newsViewModelProvider)
            .put(LearnViewModel.class, (Provider) learnViewModelProvider)
            .build();
    // Comes last because it depends on the map; wrapped in DoubleCheck so one factory object
    // serves the whole component.
    this.stockViewModelFactoryProvider =
        DoubleCheck.provider(
            StockViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Entry point for the application object; it only sets fields and creates no activity
   * subcomponent yet.
   */
  @Override
  public void inject(StockApplication stockApplication) {
    injectStockApplication(stockApplication);
  }

  /**
   * Sets only the activity injector; the returned instance is the same object passed in.
   */
  private StockApplication injectStockApplication(StockApplication instance) {
    StockApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Rebuilt on every call with exactly two entries, MainActivity and SplashActivity; an activity
   * of any other class has no builder to find here.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(2)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * The dispatching injector looks up an activity's exact runtime class in the map, seeds the
   * builder it finds with that activity, builds the subcomponent and calls its inject; a subclass
   * of MainActivity would not match the MainActivity key.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Start of every construction path: set the Application on the returned builder, then call
   * build.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for the root component; build can be called more than once, and each call
   * yields an independent component with its own caches.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * This Builder has no setter for it, so it is null until build and build always supplies a new
     * AppModule.
     */
    private AppModule appModule;

    private Application application;

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for a null argument, so a
     * null Application fails here rather than at build.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * The default AppModule is filled in before the Application check; if application was never
     * called, build throws IllegalStateException and no component is created.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Inner, non-static class so that the subcomponent it builds can reach the root's providers; the
   * dispatching injector calls seedInstance and then build.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    /**
     * Null until seedInstance runs; build throws IllegalStateException while it is still null.
     */
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so build's own null check catches only
     * the case where seedInstance was never called.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One subcomponent per injected MainActivity; it holds the fragment builder providers and the
   * activity it was seeded with.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Each of the ten fragment builder providers below returns a new builder per get, so every
     * fragment injection gets its own subcomponent.
     */
    private Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder>
        summaryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder>
        splashFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSimulateFragment.SimulateFragmentSubcomponent.Builder>
        simulateFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeStockDetailFragment.StockDetailFragmentSubcomponent.Builder>
        stockDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent.Builder>
        orderHistoryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeTransactionFragment.TransactionFragmentSubcomponent.Builder>
        transactionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeTransactionDetailFragment.TransactionDetailFragmentSubcomponent.Builder>
        transactionDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>
        newsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>
        webViewFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Builder>
        learnFragmentSubcomponentBuilderProvider;

    /**
     * The MainActivity this subcomponent was created for; every NavigationController handed out by
     * this subcomponent wraps it.
     */
    private MainActivity seedInstance;

    /**
     * Runs initialize immediately so the seed and all fragment providers are set before inject can
     * be called.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Copies the seed first, then creates one uncached provider per fragment type; none of these
     * builds a fragment subcomponent until the fragment injector asks for one.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      this.summaryFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder
                get() {
              return new SummaryFragmentSubcomponentBuilder();
            }
          };
      this.splashFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder
                get() {
              return new SplashFragmentSubcomponentBuilder();
            }
          };
      this.simulateFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSimulateFragment.SimulateFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSimulateFragment.SimulateFragmentSubcomponent.Builder
                get() {
              return new SimulateFragmentSubcomponentBuilder();
            }
          };
      this.stockDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeStockDetailFragment.StockDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeStockDetailFragment.StockDetailFragmentSubcomponent.Builder
                get() {
              return new StockDetailFragmentSubcomponentBuilder();
            }
          };
      this.orderHistoryFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent.Builder
                get() {
              return new OrderHistoryFragmentSubcomponentBuilder();
            }
          };
      this.transactionFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeTransactionFragment.TransactionFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeTransactionFragment.TransactionFragmentSubcomponent.Builder
                get() {
              return new TransactionFragmentSubcomponentBuilder();
            }
          };
      this.transactionDetailFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeTransactionDetailFragment.TransactionDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeTransactionDetailFragment.TransactionDetailFragmentSubcomponent.Builder
                get() {
              return new TransactionDetailFragmentSubcomponentBuilder();
            }
          };
      this.newsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder
                get() {
              return new NewsFragmentSubcomponentBuilder();
            }
          };
      this.webViewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder
                get() {
              return new WebViewFragmentSubcomponentBuilder();
            }
          };
      this.learnFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Builder
                get() {
              return new LearnFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point used by the activity dispatching injector right after building this
     * subcomponent.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Sets three fields in order: the cached view-model factory through the base-activity
     * injector, a NavigationController over the seed activity, and the fragment dispatching
     * injector; the cast turns the cached StockViewModelFactory into the lifecycle library's
     * factory type the injector method takes.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectMNavigationController(
          instance, getNavigationController());
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Creates a new object on every call, so MainActivity and each fragment injected through this
     * subcomponent receive separate NavigationController objects that all wrap the same activity.
     */
    private NavigationController getNavigationController() {
      return new NavigationController(seedInstance);
    }

    /**
     * Rebuilt on every call with ten entries; a fragment class hosted by MainActivity but absent
     * from this map has no builder to find.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(10)
          .put(SummaryFragment.class, (Provider) summaryFragmentSubcomponentBuilderProvider)
          .put(SplashFragment.class, (Provider) splashFragmentSubcomponentBuilderProvider)
          .put(SimulateFragment.class, (Provider) simulateFragmentSubcomponentBuilderProvider)
          .put(
              StockDetailFragment.class,
              (Provider) stockDetailFragmentSubcomponentBuilderProvider)
          .put(
              OrderHistoryFragment.class,
              (Provider) orderHistoryFragmentSubcomponentBuilderProvider)
          .put(
              TransactionFragment.class,
              (Provider) transactionFragmentSubcomponentBuilderProvider)
          .put(
              TransactionDetailFragment.class,
              (Provider) transactionDetailFragmentSubcomponentBuilderProvider)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(LearnFragment.class, (Provider) learnFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Resolves fragments the same way the root resolves activities: exact runtime class to
     * builder, then seed, build and inject.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Accepts the SummaryFragment to inject; build insists on a seed even though the subcomponent
     * it creates does not read it.
     */
    private final class SummaryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent
            .Builder {
      private SummaryFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SummaryFragment.class.getCanonicalName() + " must be set");
        }
        return new SummaryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SummaryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds nothing of its own; all it needs comes from the enclosing subcomponent and the root
     * component.
     */
    private final class SummaryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent {
      private SummaryFragmentSubcomponentImpl(SummaryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SummaryFragment summaryFragment) {
        injectSummaryFragment(summaryFragment);
      }

      /**
       * Sets the shared view-model factory first, then a NavigationController over the enclosing
       * subcomponent's MainActivity.
       */
      private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        SummaryFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the other fragment builders, here for SplashFragment under
     * MainActivity.
     */
    private final class SplashFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent
            .Builder {
      private SplashFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SplashFragment.class.getCanonicalName() + " must be set");
        }
        return new SplashFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SplashFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; it only forwards to the outer providers during injection.
     */
    private final class SplashFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SplashFragment splashFragment) {
        injectSplashFragment(splashFragment);
      }

      /**
       * Sets a view-model factory twice, through the base-fragment injector and through
       * SplashFragment's own; both calls receive the same cached StockViewModelFactory, and no
       * NavigationController is set.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        SplashFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SimulateFragment; rejects a missing or null seed like the others.
     */
    private final class SimulateFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSimulateFragment.SimulateFragmentSubcomponent
            .Builder {
      private SimulateFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSimulateFragment.SimulateFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SimulateFragment.class.getCanonicalName() + " must be set");
        }
        return new SimulateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SimulateFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent whose inject reaches outward for every value.
     */
    private final class SimulateFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSimulateFragment.SimulateFragmentSubcomponent {
      private SimulateFragmentSubcomponentImpl(SimulateFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SimulateFragment simulateFragment) {
        injectSimulateFragment(simulateFragment);
      }

      /**
       * Three assignments: the base-fragment view-model factory, a NavigationController, then
       * SimulateFragment's own view-model factory, which is the same cached object as the first.
       */
      private SimulateFragment injectSimulateFragment(SimulateFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        SimulateFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        SimulateFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for StockDetailFragment with the usual null checks on the seed.
     */
    private final class StockDetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeStockDetailFragment.StockDetailFragmentSubcomponent
            .Builder {
      private StockDetailFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeStockDetailFragment.StockDetailFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              StockDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new StockDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StockDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; its constructor takes the builder but reads nothing from it.
     */
    private final class StockDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeStockDetailFragment.StockDetailFragmentSubcomponent {
      private StockDetailFragmentSubcomponentImpl(StockDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(StockDetailFragment stockDetailFragment) {
        injectStockDetailFragment(stockDetailFragment);
      }

      /**
       * Same three-step pattern as SimulateFragment: shared factory, NavigationController, then
       * the shared factory again through the subclass injector.
       */
      private StockDetailFragment injectStockDetailFragment(StockDetailFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        StockDetailFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        StockDetailFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for OrderHistoryFragment with the same seed requirements.
     */
    private final class OrderHistoryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent
            .Builder {
      private OrderHistoryFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OrderHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent for OrderHistoryFragment.
     */
    private final class OrderHistoryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent {
      private OrderHistoryFragmentSubcomponentImpl(
          OrderHistoryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OrderHistoryFragment orderHistoryFragment) {
        injectOrderHistoryFragment(orderHistoryFragment);
      }

      /**
       * Sets the shared view-model factory and a NavigationController over the enclosing
       * MainActivity.
       */
      private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        OrderHistoryFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for TransactionFragment; seedInstance must run before build.
     */
    private final class TransactionFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeTransactionFragment.TransactionFragmentSubcomponent
            .Builder {
      private TransactionFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeTransactionFragment.TransactionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TransactionFragment.class.getCanonicalName() + " must be set");
        }
        return new TransactionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TransactionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent for TransactionFragment.
     */
    private final class TransactionFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeTransactionFragment.TransactionFragmentSubcomponent {
      private TransactionFragmentSubcomponentImpl(TransactionFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TransactionFragment transactionFragment) {
        injectTransactionFragment(transactionFragment);
      }

      /**
       * Sets the shared view-model factory and a NavigationController, like the summary and
       * order-history fragments.
       */
      private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        TransactionFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for TransactionDetailFragment with the same seed contract.
     */
    private final class TransactionDetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeTransactionDetailFragment.TransactionDetailFragmentSubcomponent
            .Builder {
      private TransactionDetailFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeTransactionDetailFragment
              .TransactionDetailFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TransactionDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new TransactionDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TransactionDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent for TransactionDetailFragment.
     */
    private final class TransactionDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeTransactionDetailFragment.TransactionDetailFragmentSubcomponent {
      private TransactionDetailFragmentSubcomponentImpl(
          TransactionDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TransactionDetailFragment transactionDetailFragment) {
        injectTransactionDetailFragment(transactionDetailFragment);
      }

      /**
       * Sets the shared view-model factory, then passes a new NavigationController to injectMNav.
       */
      private TransactionDetailFragment injectTransactionDetailFragment(
          TransactionDetailFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        TransactionDetailFragment_MembersInjector.injectMNav(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for NewsFragment with the usual null checks.
     */
    private final class NewsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
      private NewsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent for NewsFragment.
     */
    private final class NewsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewsFragment newsFragment) {
        injectNewsFragment(newsFragment);
      }

      /**
       * Sets the shared view-model factory, then passes a NavigationController to injectMNav.
       */
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        NewsFragment_MembersInjector.injectMNav(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for WebViewFragment; build throws IllegalStateException without a seed.
     */
    private final class WebViewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent
            .Builder {
      private WebViewFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WebViewFragment.class.getCanonicalName() + " must be set");
        }
        return new WebViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent for WebViewFragment.
     */
    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WebViewFragment webViewFragment) {
        injectWebViewFragment(webViewFragment);
      }

      /**
       * Same pair of assignments as NewsFragment: shared factory, then a NavigationController
       * through injectMNav.
       */
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        WebViewFragment_MembersInjector.injectMNav(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for LearnFragment with the same seed contract.
     */
    private final class LearnFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Builder {
      private LearnFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LearnFragment.class.getCanonicalName() + " must be set");
        }
        return new LearnFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LearnFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent for LearnFragment.
     */
    private final class LearnFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent {
      private LearnFragmentSubcomponentImpl(LearnFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LearnFragment learnFragment) {
        injectLearnFragment(learnFragment);
      }

      /**
       * Only the shared view-model factory is set; LearnFragment receives no NavigationController
       * here.
       */
      private LearnFragment injectLearnFragment(LearnFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the SplashActivity subcomponent; same seed rules as the MainActivity builder.
   */
  private final class SplashActivitySubcomponentBuilder
      extends SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    /**
     * Checked for null in build; the subcomponent created from it does not copy it.
     */
    private SplashActivity seedInstance;

    @Override
    public SplashModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One subcomponent per injected SplashActivity; it exposes only a SplashFragment builder, of a
   * type distinct from the one under MainActivity, so SplashFragment is injectable under either
   * activity.
   */
  private final class SplashActivitySubcomponentImpl
      implements SplashModule_ContributeSplashActivity.SplashActivitySubcomponent {
    /**
     * Uncached provider, so each SplashFragment injection under this activity gets a new builder.
     */
    private Provider<SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder>
        splashFragmentSubcomponentBuilderProvider;

    /**
     * Sets up the single fragment provider before inject can run.
     */
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates the SplashFragment builder provider; this is the only state this subcomponent keeps.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.splashFragmentSubcomponentBuilderProvider =
          new Provider<SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder>() {
            @Override
            public SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder
                get() {
              return new SplashFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Sets only the fragment dispatching injector; unlike MainActivity, SplashActivity receives no
     * view-model factory or NavigationController here.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * A single-entry map, so SplashFragment is the only fragment class this activity's injector
     * can resolve.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
          SplashFragment.class, (Provider) splashFragmentSubcomponentBuilderProvider);
    }

    /**
     * Built anew on each call from the one-entry map above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Same seed-then-build contract as the MainActivity-side SplashFragment builder.
     */
    private final class SplashFragmentSubcomponentBuilder
        extends SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder {
      private SplashFragment seedInstance;

      @Override
      public SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SplashFragment.class.getCanonicalName() + " must be set");
        }
        return new SplashFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SplashFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; injection draws only on the root component's cached view-model factory.
     */
    private final class SplashFragmentSubcomponentImpl
        implements SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SplashFragment splashFragment) {
        injectSplashFragment(splashFragment);
      }

      /**
       * Mirrors the MainActivity-side SplashFragment injection: the same cached
       * StockViewModelFactory is set twice, through the base injector and the subclass injector.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        SplashFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
