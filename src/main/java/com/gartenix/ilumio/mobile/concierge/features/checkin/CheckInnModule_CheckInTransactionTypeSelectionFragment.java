/*
 * Wires CheckInTransactionTypeSelectionFragment into dagger.android. A subcomponent is declared
 * for the fragment, and its factory is bound into the injector factory map keyed by the fragment's
 * class.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.CheckInTransactionTypeSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CheckInnModule_CheckInTransactionTypeSelectionFragment.CheckInTransactionTypeSelectionFragmentSubcomponent.class)
public abstract class CheckInnModule_CheckInTransactionTypeSelectionFragment {
  private CheckInnModule_CheckInTransactionTypeSelectionFragment() {}

  /**
   * The class key must name the same fragment type the subcomponent injects, or a lookup finds an
   * injector for another type.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckInTransactionTypeSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInTransactionTypeSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckInTransactionTypeSelectionFragmentSubcomponent extends AndroidInjector<CheckInTransactionTypeSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckInTransactionTypeSelectionFragment> {}
  }
}
