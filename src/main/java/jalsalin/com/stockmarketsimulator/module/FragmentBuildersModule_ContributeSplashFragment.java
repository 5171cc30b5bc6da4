/*
 * Puts SplashFragment into the fragment injector map: the entry keyed by SplashFragment.class is
 * the builder of a subcomponent that injects one SplashFragment. A dispatching injector looks up a
 * fragment's class, builds this subcomponent from that instance and injects its fields.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.SplashFragment;

@Module(
  subcomponents = {
    FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.class
  }
)
public abstract class FragmentBuildersModule_ContributeSplashFragment {
  private FragmentBuildersModule_ContributeSplashFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SplashFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> 
  bindAndroidInjectorFactory(SplashFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashFragment> {}
  }
}
