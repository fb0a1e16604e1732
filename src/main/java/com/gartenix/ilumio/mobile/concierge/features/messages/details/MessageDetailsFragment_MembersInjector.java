/*
 * Sets the message helper and presenter fields of a MessageDetailsFragment through Dagger's
 * MembersInjector contract. The constructor or create keeps one Provider per field, and
 * injectMembers asks each one for a value and writes it, helper first and presenter second. The
 * static inject methods write a single field directly, so they can also be called without any
 * provider.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.details;

import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsFragment_MembersInjector
    implements MembersInjector<MessageDetailsFragment> {
  private final Provider<MessagesHelper> messageHelperProvider;

  private final Provider<MessageDetailsPresenter> presenterProvider;

  public MessageDetailsFragment_MembersInjector(
      Provider<MessagesHelper> messageHelperProvider,
      Provider<MessageDetailsPresenter> presenterProvider) {
    this.messageHelperProvider = messageHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageDetailsFragment> create(
      Provider<MessagesHelper> messageHelperProvider,
      Provider<MessageDetailsPresenter> presenterProvider) {
    return new MessageDetailsFragment_MembersInjector(messageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailsFragment instance) {
    // Values are requested when injection runs, not when this injector is built, so the fragment
    // gets whatever each provider yields at that moment.
    injectMessageHelper(instance, messageHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectMessageHelper(
      MessageDetailsFragment instance, MessagesHelper messageHelper) {
    instance.messageHelper = messageHelper;
  }

  public static void injectPresenter(
      MessageDetailsFragment instance, MessageDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
