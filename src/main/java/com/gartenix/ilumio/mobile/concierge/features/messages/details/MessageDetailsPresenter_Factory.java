/*
 * Builds MessageDetailsPresenter instances for Dagger from five providers: messages helper,
 * messages manager, analytics adapter, bottom menu config and RxJava schedulers. create stores the
 * providers. get pulls one value from each and passes them to newInstance, which calls the
 * presenter constructor. newInstance is static, so code that already holds the five dependencies
 * can build a presenter without providers.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.details;

import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailsPresenter_Factory
    implements Factory<MessageDetailsPresenter> {
  private final Provider<MessagesHelper> messageHelperProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  private final Provider<BottomMenuConfigProvider> bottomMenuConfigProvider;

  private final Provider<RxJavaSchedulers> rxJavaSchedulersProvider;

  public MessageDetailsPresenter_Factory(
      Provider<MessagesHelper> messageHelperProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
    this.messageHelperProvider = messageHelperProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.bottomMenuConfigProvider = bottomMenuConfigProvider;
    this.rxJavaSchedulersProvider = rxJavaSchedulersProvider;
  }

  @Override
  public MessageDetailsPresenter get() {
    // Each get() reaches newInstance and so constructs a new presenter. Whether the five
    // dependencies are shared between presenters depends on how their own providers are bound.
    return newInstance(messageHelperProvider.get(), messagesManagerProvider.get(), analyticsServiceProvider.get(), bottomMenuConfigProvider.get(), rxJavaSchedulersProvider.get());
  }

  public static MessageDetailsPresenter_Factory create(
      Provider<MessagesHelper> messageHelperProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
    return new MessageDetailsPresenter_Factory(messageHelperProvider, messagesManagerProvider, analyticsServiceProvider, bottomMenuConfigProvider, rxJavaSchedulersProvider);
  }

  /**
   * The parameters are passed to the constructor by position, and get() relies on the same order.
   * If the presenter constructor's signature changes, this method and get() must change with it.
   */
  public static MessageDetailsPresenter newInstance(MessagesHelper messageHelper,
      MessagesManager messagesManager, AnalyticsServiceAdapter analyticsService,
      BottomMenuConfigProvider bottomMenuConfigProvider, RxJavaSchedulers rxJavaSchedulers) {
    return new MessageDetailsPresenter(messageHelper, messagesManager, analyticsService, bottomMenuConfigProvider, rxJavaSchedulers);
  }
}
