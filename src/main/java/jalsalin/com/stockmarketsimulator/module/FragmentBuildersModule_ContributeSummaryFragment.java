/*
 * Lets SummaryFragment be injected through dagger.android. The module declares a subcomponent for
 * the fragment and enters its builder into the fragment injector map.
 * AndroidSupportInjection.inject looks up that map by the fragment's class and uses the builder to
 * create the subcomponent that fills the fragment.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.SummaryFragment;

/** Base Module to expose {@link SummaryFragment}'s members. */
@Module(subcomponents = FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSummaryFragment {
  /**
   * Private because every method is abstract, so the module is never instantiated.
   */
  private FragmentBuildersModule_ContributeSummaryFragment() {}

  /**
   * Puts the builder into the injector map under SummaryFragment.class. An
   * AndroidInjector.Builder is itself an AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(SummaryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SummaryFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own, so SummaryFragment's members resolve from the
   * enclosing components.
   */
  @Subcomponent
  public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {
    /**
     * The builder receives the fragment instance before build, which makes it available inside the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SummaryFragment> {}
  }
}
