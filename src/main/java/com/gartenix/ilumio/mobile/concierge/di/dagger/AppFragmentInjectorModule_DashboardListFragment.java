/*
 * Lets dagger.android inject DashboardListFragment: the module declares a subcomponent for it as a
 * child of the including component and binds that subcomponent's factory under
 * DashboardListFragment.class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_DashboardListFragment.DashboardListFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_DashboardListFragment {
  private AppFragmentInjectorModule_DashboardListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DashboardListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardListFragmentSubcomponent.Factory builder);

  /**
   * Its inject method fills the fragment's Inject-annotated members from this subcomponent and the
   * parent's bindings.
   */
  @Subcomponent
  public interface DashboardListFragmentSubcomponent extends AndroidInjector<DashboardListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardListFragment> {}
  }
}
