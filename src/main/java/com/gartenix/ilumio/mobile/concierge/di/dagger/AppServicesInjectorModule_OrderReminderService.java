/*
 * Registers the injector for OrderReminderService. The subcomponent below has its factory filed
 * under the service's class key, so dagger.android can fill the service's @Inject fields when the
 * service asks for injection.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.services.OrderReminderService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppServicesInjectorModule_OrderReminderService.OrderReminderServiceSubcomponent.class)
public abstract class AppServicesInjectorModule_OrderReminderService {
  private AppServicesInjectorModule_OrderReminderService() {}

  /**
   * Lookup is by the service instance's runtime class, so the key must name OrderReminderService
   * itself.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderReminderService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderReminderServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderReminderServiceSubcomponent extends AndroidInjector<OrderReminderService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderReminderService> {}
  }
}
