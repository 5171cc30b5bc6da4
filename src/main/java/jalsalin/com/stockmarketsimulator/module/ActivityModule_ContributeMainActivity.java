/*
 * Wires MainActivity into dagger.android activity injection. The module declares a subcomponent
 * for MainActivity. It binds the subcomponent's builder as the factory used when
 * AndroidInjection.inject runs for that activity.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.MainActivity;

/**
 * Declares the subcomponent so the component that installs this module can create MainActivity
 * injectors.
 */
@Module(
  subcomponents = {
    ActivityModule_ContributeMainActivity.MainActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeMainActivity {
  // The module holds only abstract declarations, so nothing may instantiate it.
  private ActivityModule_ContributeMainActivity() {}

  // Maps MainActivity to this builder in the activity injector map, keyed by the activity's exact
  // class.
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> 
  bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  // FragmentBuildersModule is installed here, so the ten fragment injectors are children of the
  // activity subcomponent.
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * The builder is given the activity instance, so the subcomponent can supply that instance to
     * anything it injects.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
