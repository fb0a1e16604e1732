package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.transactions.LoyaltyTransactionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds LoyaltyTransactionsFragment to the class-keyed injector map used by Dagger Android. The
 * subcomponent declared here is created through its factory each time the fragment asks to be
 * injected. Because it lists no modules, it resolves every dependency from bindings in its parent
 * component.
 */
@dagger.Module(
    subcomponents = AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector.LoyaltyTransactionsFragmentSubcomponent.class
)
public abstract class AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector {
  private AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoyaltyTransactionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoyaltyTransactionsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {}
  )
  public interface LoyaltyTransactionsFragmentSubcomponent extends AndroidInjector<LoyaltyTransactionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyTransactionsFragment> {
    }
  }
}
