/*
 * Puts StockDetailFragment into the fragment injector map, keyed by its class, with the builder of
 * a per-fragment subcomponent as the factory. Injecting a StockDetailFragment goes through the map
 * lookup, then this builder, then the subcomponent's members injection.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;

@Module(
  subcomponents = {
    FragmentBuildersModule_ContributeStockDetailFragment.StockDetailFragmentSubcomponent.class
  }
)
public abstract class FragmentBuildersModule_ContributeStockDetailFragment {
  private FragmentBuildersModule_ContributeStockDetailFragment() {}

  // The key must be unique in the map; a second binding for StockDetailFragment.class in the same
  // component fails when the graph is built.
  @Binds
  @IntoMap
  @FragmentKey(StockDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> 
  bindAndroidInjectorFactory(StockDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface StockDetailFragmentSubcomponent extends AndroidInjector<StockDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StockDetailFragment> {}
  }
}
