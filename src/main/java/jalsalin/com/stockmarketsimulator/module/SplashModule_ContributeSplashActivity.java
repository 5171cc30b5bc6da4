/*
 * Puts SplashActivity into the activity injector map, keyed by its class, with the builder of a
 * subcomponent that injects one SplashActivity.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.activity.SplashActivity;

@Module(
  subcomponents = {
    SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.class
  }
)
public abstract class SplashModule_ContributeSplashActivity {
  private SplashModule_ContributeSplashActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> 
  bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  // Installing SplashFragmentModule here nests the fragment injector inside this subcomponent, so
  // a SplashFragment is injected with access to this subcomponent's bindings as well as the
  // parent's.
  @Subcomponent(modules = SplashFragmentModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
