/*
 * Dagger members injector that fills four fields of a ContactFragment from providers supplied at
 * construction. injectMembers asks each provider for a value at the moment of injection and hands
 * it to the matching static setter, which writes the fragment field directly. The setters can also
 * be called alone to set a single field.
 */
package com.gartenix.ilumio.mobile.concierge.features.contact;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.ChatUtils;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.repository.ContactRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ContactFragment_MembersInjector(Provider<ContactRepository> contactRepositoryProvider,
      Provider<ChatUtils> chatUtilsProvider, Provider<RxJavaSchedulers> schedulersProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it only keeps the providers and
   * resolves no value until injectMembers runs.
   */
  public static MembersInjector<ContactFragment> create(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ContactFragment_MembersInjector(
        contactRepositoryProvider, chatUtilsProvider, schedulersProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    injectContactRepository(instance, contactRepositoryProvider.get());
    injectChatUtils(instance, chatUtilsProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * These direct field writes compile only because the fields are not private and this class sits
   * in the fragment's package.
   */
  public static void injectContactRepository(
      ContactFragment instance, ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }

  public static void injectChatUtils(ContactFragment instance, ChatUtils chatUtils) {
    instance.chatUtils = chatUtils;
  }

  public static void injectSchedulers(ContactFragment instance, RxJavaSchedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectAnalyticsService(
      ContactFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
