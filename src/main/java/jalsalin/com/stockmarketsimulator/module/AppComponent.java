/*
 * Root singleton-scoped Dagger graph that joins the Android injector maps, the app-wide providers,
 * the activity bindings and SplashModule; StockApplication gets its members through inject.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.config.StockApplication;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class, ActivityModule.class, SplashModule.class})
public interface AppComponent {
	void inject(StockApplication stockApplication);

	@Component.Builder
	interface Builder {
		/**
		 * The Application must be given to the builder before build(), because AppModule.provideDb
		 * needs it.
		 */
		@BindsInstance
		Builder application(Application application);
		AppComponent build();
	}
}
