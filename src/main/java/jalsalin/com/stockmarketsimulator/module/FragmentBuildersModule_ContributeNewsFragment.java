/*
 * Puts the NewsFragment subcomponent builder into the fragment injector-factory map under
 * NewsFragment's class key. Looking up that key then yields a builder that creates an injector for
 * a given NewsFragment instance.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.NewsFragment;

/** Base Module to expose {@link NewsFragment}'s members. */
@Module(subcomponents = FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewsFragment {
  private FragmentBuildersModule_ContributeNewsFragment() {}

  /**
   * Binds aliases the builder type to the factory type without new code; IntoMap adds the entry,
   * and a second entry with the same key would be rejected.
   */
  @Binds
  @IntoMap
  @FragmentKey(NewsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NewsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsFragment> {}
  }
}
