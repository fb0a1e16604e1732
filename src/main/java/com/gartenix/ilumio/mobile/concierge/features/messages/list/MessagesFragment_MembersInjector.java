/*
 * Fills five injected fields of a MessagesFragment for Dagger: the messages helper, bottom menu
 * config provider, chat utils, analytics service and presenter. The injector keeps one Provider
 * per field, set once through the constructor or create. injectMembers takes a value from each
 * provider and writes it through the matching static inject method, in the order the fields are
 * declared. The static methods can also be called alone to set a single field.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.list;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.ChatUtils;
import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<MessagesHelper> messagesHelperProvider;

  private final Provider<BottomMenuConfigProvider> bottomMenuConfigProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Declared as the MessagesContract.Presenter interface, so the binding that backs this provider
   * decides which implementation the fragment receives.
   */
  private final Provider<MessagesContract.Presenter> presenterProvider;

  public MessagesFragment_MembersInjector(
      Provider<MessagesHelper> messagesHelperProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MessagesContract.Presenter> presenterProvider) {
    this.messagesHelperProvider = messagesHelperProvider;
    this.bottomMenuConfigProvider = bottomMenuConfigProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that contract and not on
   * this class.
   */
  public static MembersInjector<MessagesFragment> create(
      Provider<MessagesHelper> messagesHelperProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MessagesContract.Presenter> presenterProvider) {
    return new MessagesFragment_MembersInjector(messagesHelperProvider, bottomMenuConfigProvider, chatUtilsProvider, analyticsServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // Each field gets exactly one get() call per injection. Nothing is cached in this injector, so
    // injecting a second fragment asks every provider again.
    injectMessagesHelper(instance, messagesHelperProvider.get());
    injectBottomMenuConfigProvider(instance, bottomMenuConfigProvider.get());
    injectChatUtils(instance, chatUtilsProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's injected fields must remain visible within this
   * package. Making them private would stop this code from compiling.
   */
  public static void injectMessagesHelper(MessagesFragment instance,
      MessagesHelper messagesHelper) {
    instance.messagesHelper = messagesHelper;
  }

  public static void injectBottomMenuConfigProvider(MessagesFragment instance,
      BottomMenuConfigProvider bottomMenuConfigProvider) {
    instance.bottomMenuConfigProvider = bottomMenuConfigProvider;
  }

  public static void injectChatUtils(MessagesFragment instance, ChatUtils chatUtils) {
    instance.chatUtils = chatUtils;
  }

  public static void injectAnalyticsService(MessagesFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectPresenter(MessagesFragment instance,
      MessagesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
