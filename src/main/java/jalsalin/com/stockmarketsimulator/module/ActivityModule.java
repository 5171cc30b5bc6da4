/*
 * Registers MainActivity for Dagger's Android injection, and its injector carries the fragment
 * bindings declared in FragmentBuildersModule.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.MainActivity;

@Module
public abstract class ActivityModule {
	@ContributesAndroidInjector(modules = FragmentBuildersModule.class)
	abstract MainActivity contributeMainActivity();
}
