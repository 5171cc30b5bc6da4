/*
 * Registers an injector for OrderHistoryFragment through a subcomponent whose builder is stored in
 * the fragment injector-factory map, keyed by OrderHistoryFragment.class. Injecting an
 * OrderHistoryFragment looks up that key, builds the subcomponent for that instance and fills its
 * fields.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.OrderHistoryFragment;

/** Base Module to expose {@link OrderHistoryFragment}'s members. */
@Module(subcomponents = FragmentBuildersModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOrderHistoryFragment {
  private FragmentBuildersModule_ContributeOrderHistoryFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(OrderHistoryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      OrderHistoryFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed on this subcomponent, so the fragment can only use bindings inherited
   * from its parent components.
   */
  @Subcomponent
  public interface OrderHistoryFragmentSubcomponent extends AndroidInjector<OrderHistoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderHistoryFragment> {}
  }
}
