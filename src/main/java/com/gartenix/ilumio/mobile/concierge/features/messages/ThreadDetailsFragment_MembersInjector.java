/*
 * Sets the three injected fields of ThreadDetailsFragment from Dagger providers. injectMembers
 * takes one value from each provider per call, in the order bottom menu config, analytics, then
 * chat utils, and assigns it through the matching static method. Those static methods also let a
 * caller set a single field directly.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.ChatUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the providers rather than instances, so each injectMembers call asks every provider again.
 */
public final class ThreadDetailsFragment_MembersInjector implements MembersInjector<ThreadDetailsFragment> {
  private final Provider<BottomMenuConfigProvider> bottomMenuConfigProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  public ThreadDetailsFragment_MembersInjector(
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ChatUtils> chatUtilsProvider) {
    this.bottomMenuConfigProvider = bottomMenuConfigProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.chatUtilsProvider = chatUtilsProvider;
  }

  public static MembersInjector<ThreadDetailsFragment> create(
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ChatUtils> chatUtilsProvider) {
    return new ThreadDetailsFragment_MembersInjector(bottomMenuConfigProvider, analyticsServiceProvider, chatUtilsProvider);
  }

  @Override
  public void injectMembers(ThreadDetailsFragment instance) {
    // Assigns the fields directly, which is why the fragment declares them package-visible rather
    // than private.
    injectBottomMenuConfigProvider(instance, bottomMenuConfigProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectChatUtils(instance, chatUtilsProvider.get());
  }

  public static void injectBottomMenuConfigProvider(ThreadDetailsFragment instance,
      BottomMenuConfigProvider bottomMenuConfigProvider) {
    instance.bottomMenuConfigProvider = bottomMenuConfigProvider;
  }

  public static void injectAnalyticsService(ThreadDetailsFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectChatUtils(ThreadDetailsFragment instance, ChatUtils chatUtils) {
    instance.chatUtils = chatUtils;
  }
}
