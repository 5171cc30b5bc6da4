/*
 * Puts TransactionFragment into the fragment injector map under TransactionFragment.class, with
 * the subcomponent builder as the factory, so a dispatching injector can inject a
 * TransactionFragment.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.TransactionFragment;

@Module(
  subcomponents = {
    FragmentBuildersModule_ContributeTransactionFragment.TransactionFragmentSubcomponent.class
  }
)
public abstract class FragmentBuildersModule_ContributeTransactionFragment {
  private FragmentBuildersModule_ContributeTransactionFragment() {}

  // @Binds only aliases the builder to the factory type; the builder itself comes from the
  // subcomponent named in this module's subcomponents list.
  @Binds
  @IntoMap
  @FragmentKey(TransactionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> 
  bindAndroidInjectorFactory(TransactionFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TransactionFragmentSubcomponent extends AndroidInjector<TransactionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TransactionFragment> {}
  }
}
