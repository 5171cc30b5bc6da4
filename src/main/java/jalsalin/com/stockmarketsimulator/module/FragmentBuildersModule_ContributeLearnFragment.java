/*
 * Wires LearnFragment into Dagger's Android injection by putting its subcomponent builder into the
 * map of fragment injector factories under the LearnFragment class key. When a LearnFragment asks
 * to be injected, the injector finds the builder there.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.LearnFragment;

/** Base Module to expose {@link LearnFragment}'s members. */
@Module(subcomponents = FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLearnFragment {
  /**
   * The private constructor keeps this holder of annotations and abstract bindings from being
   * instantiated.
   */
  private FragmentBuildersModule_ContributeLearnFragment() {}

  /**
   * The builder itself serves as the factory, because AndroidInjector.Builder implements
   * AndroidInjector.Factory; its create call seeds the fragment and builds the subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(LearnFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LearnFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LearnFragmentSubcomponent extends AndroidInjector<LearnFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LearnFragment> {}
  }
}
