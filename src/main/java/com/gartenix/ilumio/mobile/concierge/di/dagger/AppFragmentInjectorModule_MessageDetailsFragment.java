/*
 * Lets MessageDetailsFragment be field-injected through dagger.android. The subcomponent declared
 * below is reached through its factory, which the @Binds @IntoMap method adds under the fragment's
 * class key.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.messages.details.MessageDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_MessageDetailsFragment.MessageDetailsFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_MessageDetailsFragment {
  private AppFragmentInjectorModule_MessageDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MessageDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageDetailsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is a child of the component that installs this module, so it sees all of that
   * component's bindings. It lists no modules of its own.
   */
  @Subcomponent
  public interface MessageDetailsFragmentSubcomponent extends AndroidInjector<MessageDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageDetailsFragment> {}
  }
}
