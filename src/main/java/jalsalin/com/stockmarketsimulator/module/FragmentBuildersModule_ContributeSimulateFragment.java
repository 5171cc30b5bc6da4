/*
 * Makes SimulateFragment injectable by mapping its class to a subcomponent builder in the fragment
 * injector-factory map. The builder receives the fragment instance, builds a subcomponent and
 * injects the fragment's members from the bindings inherited from its parents.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment;

/** Base Module to expose {@link SimulateFragment}'s members. */
@Module(subcomponents = FragmentBuildersModule_ContributeSimulateFragment.SimulateFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSimulateFragment {
  private FragmentBuildersModule_ContributeSimulateFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SimulateFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SimulateFragmentSubcomponent.Builder builder);

  /**
   * One subcomponent instance is built per injected fragment, so each SimulateFragment gets its
   * own unscoped bindings.
   */
  @Subcomponent
  public interface SimulateFragmentSubcomponent extends AndroidInjector<SimulateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SimulateFragment> {}
  }
}
