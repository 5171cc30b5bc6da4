/*
 * Puts WebViewFragment into the fragment injector map, keyed by its class, so injecting a
 * WebViewFragment builds the subcomponent declared below and injects the fragment's members.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.WebViewFragment;

@Module(
  subcomponents = {
    FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.class
  }
)
public abstract class FragmentBuildersModule_ContributeWebViewFragment {
  private FragmentBuildersModule_ContributeWebViewFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> 
  bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    /**
     * AndroidInjector.Builder takes the fragment instance as its seed, which makes it available to
     * bindings inside this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {}
  }
}
