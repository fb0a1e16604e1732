/*
 * Makes ContactFragment injectable through dagger.android by declaring its subcomponent and
 * binding the subcomponent's factory into the injector map keyed by fragment class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.contact.ContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_ContactFragment.ContactFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_ContactFragment {
  private AppFragmentInjectorModule_ContactFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContactFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
    /**
     * create receives the fragment itself, so anything in this subcomponent can take
     * ContactFragment as a dependency.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactFragment> {}
  }
}
