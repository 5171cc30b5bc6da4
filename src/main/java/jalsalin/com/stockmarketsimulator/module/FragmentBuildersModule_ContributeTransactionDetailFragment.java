/*
 * Puts TransactionDetailFragment into the fragment injector map, keyed by its class. Each lookup
 * builds a new subcomponent from the builder bound here, seeds it with the fragment instance and
 * injects that fragment's members.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.TransactionDetailFragment;

@Module(
  subcomponents = {
    FragmentBuildersModule_ContributeTransactionDetailFragment.TransactionDetailFragmentSubcomponent.class
  }
)
public abstract class FragmentBuildersModule_ContributeTransactionDetailFragment {
  private FragmentBuildersModule_ContributeTransactionDetailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(TransactionDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> 
  bindAndroidInjectorFactory(TransactionDetailFragmentSubcomponent.Builder builder);

  // The subcomponent lists no modules of its own, so it can inject only from bindings that its
  // parent component supplies.
  @Subcomponent
  public interface TransactionDetailFragmentSubcomponent 
      extends AndroidInjector<TransactionDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TransactionDetailFragment> {}
  }
}
