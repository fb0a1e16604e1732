/*
 * Makes ShopOrderFragment injectable by declaring a subcomponent that installs ShopModule and
 * binding its factory into the dagger.android injector map under ShopOrderFragment.class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.shops.ShopModule;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopOrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_ContributeShopOrderFragment.ShopOrderFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_ContributeShopOrderFragment {
  private AppFragmentInjectorModule_ContributeShopOrderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ShopOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopOrderFragmentSubcomponent.Factory builder);

  /**
   * ShopModule's bindings exist only in this subcomponent's graph, which carries no scope
   * annotation; a fresh subcomponent is built for each injected fragment.
   */
  @Subcomponent(modules = ShopModule.class)
  public interface ShopOrderFragmentSubcomponent extends AndroidInjector<ShopOrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShopOrderFragment> {}
  }
}
