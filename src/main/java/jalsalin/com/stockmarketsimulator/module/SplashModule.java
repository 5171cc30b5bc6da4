/*
 * Declares an injector subcomponent for SplashActivity that also includes SplashFragmentModule, so
 * the activity's subcomponent can inject its splash fragment.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.activity.SplashActivity;

@Module
public abstract class SplashModule {

    @ContributesAndroidInjector(modules = SplashFragmentModule.class)
    abstract SplashActivity contributeSplashActivity();

}
