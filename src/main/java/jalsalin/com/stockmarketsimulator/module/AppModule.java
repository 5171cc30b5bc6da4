/*
 * Supplies app-wide singletons: one Room database with its four DAOs, and four Retrofit service
 * clients, each built with its own OkHttp client, timeouts and converter. The JSON clients parse
 * with Gson and adapt calls through LiveDataCallAdapterFactory. The finance.yahoo.com client
 * parses XML with Simple XML and adds no call adapter. Every base URL passes through baseUrl, and
 * every DAO comes from the single StockDB that the component caches.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.SearchDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.network.BitChartService;
import jalsalin.com.stockmarketsimulator.network.BitPriceService;
import jalsalin.com.stockmarketsimulator.network.BitSearchService;
import jalsalin.com.stockmarketsimulator.network.FinanceYahooService;
import jalsalin.com.stockmarketsimulator.network.LiveDataCallAdapterFactory;
import jalsalin.com.stockmarketsimulator.utils.FailSafeDoubleJsonDeserializer;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Including ViewModelModule means any component that lists AppModule also receives those bindings.
 */
@Module(includes = {ViewModelModule.class})
class AppModule {

	// The system property stock.finance.url (e.g. http://127.0.0.1:8080/), when set, replaces every base URL below.
	static String baseUrl(String url) { return System.getProperty("stock.finance.url", url); }

	@Singleton
	@Provides
	StockDB provideDb(Application app) {
		// fallbackToDestructiveMigration makes Room drop and recreate stock.db when the schema
		// version changes and no migration is supplied, so stored rows are lost instead of the
		// open failing.
		return Room.databaseBuilder(app, StockDB.class, "stock.db").fallbackToDestructiveMigration().build();
	}

	@Singleton
	@Provides
	BitSearchService provideBitSearchService() {

		// Twenty-second connect and read timeouts, so a stalled search request fails after that
		// long instead of waiting indefinitely.
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.readTimeout(20, TimeUnit.SECONDS)
				.connectTimeout(20, TimeUnit.SECONDS)
				.build();

		// Retrofit.Builder.baseUrl throws unless the URL's path ends in '/'; a bare host such as
		// this one passes, but an override through stock.finance.url with a path must keep the
		// trailing slash. The deserializer is registered for both Double and double because Gson
		// looks the two up as separate types, and registering only one would leave the other to
		// Gson's default number parsing.
		return new Retrofit.Builder()
				.baseUrl(baseUrl("https://finance.yahoo.com"))
				.addConverterFactory(GsonConverterFactory.create(
						new GsonBuilder()
								.registerTypeAdapter(Double.class, new FailSafeDoubleJsonDeserializer())
								.registerTypeAdapter(double.class, new FailSafeDoubleJsonDeserializer())
								.create()))
				.addCallAdapterFactory(new LiveDataCallAdapterFactory())
				.client(okHttpClient)
				.build()
				.create(BitSearchService.class);
	}

	@Singleton
	@Provides
	BitPriceService provideBitPriceService() {

		HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
		interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.readTimeout(20, TimeUnit.SECONDS)
				.connectTimeout(20, TimeUnit.SECONDS)
				.build();

		// Gson here has no custom adapters, so numbers get Gson's default parsing, unlike the
		// search client, which registers FailSafeDoubleJsonDeserializer.
		return new Retrofit.Builder()
				.baseUrl(baseUrl("https://query1.finance.yahoo.com/"))
				.addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
						.create()))
				.addCallAdapterFactory(new LiveDataCallAdapterFactory())
				.client(okHttpClient)
				.build()
				.create(BitPriceService.class);
	}

	@Singleton
	@Provides
	FinanceYahooService provideFinanceYahooService() {
		// Five-second timeouts, a quarter of the twenty seconds the JSON clients allow, so this
		// client gives up sooner on a slow response.
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.readTimeout(5, TimeUnit.SECONDS)
				.connectTimeout(5, TimeUnit.SECONDS)
				.build();

		// With no call adapter, FinanceYahooService methods are limited to Retrofit's built-in
		// return types. createNonStrict lets Simple XML skip elements and attributes that the
		// model classes don't map instead of failing, and AnnotationStrategy makes it honour
		// @Convert converters on those classes.
		return new Retrofit.Builder().baseUrl(baseUrl("https://finance.yahoo.com/"))
				.client(okHttpClient)
				.addConverterFactory(SimpleXmlConverterFactory.createNonStrict(new Persister(new AnnotationStrategy())))
				.build()
				.create(FinanceYahooService.class);
	}

	@Singleton
	@Provides
	BitChartService provideBitChartService() {

		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.readTimeout(20, TimeUnit.SECONDS)
				.connectTimeout(20, TimeUnit.SECONDS)
				.build();

		// Same host, timeouts and plain Gson as the price client; only the service interface it
		// creates differs.
		return new Retrofit.Builder()
				.baseUrl(baseUrl("https://query1.finance.yahoo.com/"))
				.addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
						   .create()))
				.addCallAdapterFactory(new LiveDataCallAdapterFactory())
				.client(okHttpClient)
				.build()
				.create(BitChartService.class);
	}

	// The four DAO providers each read from the one cached StockDB, and @Singleton also caches
	// each DAO, so repeated injections share one instance.
	@Singleton @Provides PortfolioStockDao portfolioStockDao(StockDB db) { return db.portfolioStockDao(); }
	@Singleton @Provides SearchDao searchDao(StockDB db) { return db.searchDao(); }
	@Singleton @Provides PortfolioTransactionDao portfolioTransactionDao(StockDB db) { return db.portfolioTransactionDao(); }
	@Singleton @Provides  AccountDao accountDao(StockDB db) { return db.accountDao(); }
}
