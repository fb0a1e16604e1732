/*
 * Gives ReservationServiceBookFragment a dagger.android injector: a subcomponent whose factory is
 * stored in the class-keyed injector map. Each injection request for this fragment creates a new
 * subcomponent for that instance.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServiceBookFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_ReservationServiceBookFragment.ReservationServiceBookFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_ReservationServiceBookFragment {
  private AppFragmentInjectorModule_ReservationServiceBookFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReservationServiceBookFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReservationServiceBookFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<ReservationServiceBookFragment> gives the subcomponent an inject
   * method for exactly that fragment type.
   */
  @Subcomponent
  public interface ReservationServiceBookFragmentSubcomponent extends AndroidInjector<ReservationServiceBookFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReservationServiceBookFragment> {}
  }
}
