/*
 * Declares that SplashFragment gets its own injector subcomponent; SplashModule installs this
 * module under the splash activity's subcomponent.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.fragment.SplashFragment;

@Module
public abstract class SplashFragmentModule {

    @ContributesAndroidInjector
    abstract SplashFragment contributeSplashFragment();

}
