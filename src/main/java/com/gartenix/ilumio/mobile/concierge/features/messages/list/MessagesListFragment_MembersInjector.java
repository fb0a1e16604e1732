/*
 * Sets the four injected fields of a MessagesListFragment for Dagger: chat utils, messages
 * manager, threads manager and all-messages manager. The constructor or create keeps one Provider
 * per field. injectMembers reads each provider once and writes the value through the matching
 * static inject method, which can also be called on its own to set one field.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.list;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.ChatUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesListFragment_MembersInjector implements MembersInjector<MessagesListFragment> {
  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<ThreadsManager> threadsManagerProvider;

  private final Provider<AllMessagesManager> allMessagesManagerProvider;

  public MessagesListFragment_MembersInjector(
      Provider<ChatUtils> chatUtilsProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<ThreadsManager> threadsManagerProvider,
      Provider<AllMessagesManager> allMessagesManagerProvider) {
    this.chatUtilsProvider = chatUtilsProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.threadsManagerProvider = threadsManagerProvider;
    this.allMessagesManagerProvider = allMessagesManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that contract and not on
   * this class.
   */
  public static MembersInjector<MessagesListFragment> create(
      Provider<ChatUtils> chatUtilsProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<ThreadsManager> threadsManagerProvider,
      Provider<AllMessagesManager> allMessagesManagerProvider) {
    return new MessagesListFragment_MembersInjector(chatUtilsProvider, messagesManagerProvider, threadsManagerProvider, allMessagesManagerProvider);
  }

  @Override
  public void injectMembers(MessagesListFragment instance) {
    // Fields are assigned one provider at a time. If a provider throws, the fields set earlier in
    // this sequence stay set and the later ones keep their previous values.
    injectChatUtils(instance, chatUtilsProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectThreadsManager(instance, threadsManagerProvider.get());
    injectAllMessagesManager(instance, allMessagesManagerProvider.get());
  }

  /**
   * Direct field assignment requires the fragment's injected fields to be visible within this
   * package. Making them private would stop this code from compiling.
   */
  public static void injectChatUtils(MessagesListFragment instance, ChatUtils chatUtils) {
    instance.chatUtils = chatUtils;
  }

  public static void injectMessagesManager(MessagesListFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void injectThreadsManager(MessagesListFragment instance,
      ThreadsManager threadsManager) {
    instance.threadsManager = threadsManager;
  }

  public static void injectAllMessagesManager(MessagesListFragment instance,
      AllMessagesManager allMessagesManager) {
    instance.allMessagesManager = allMessagesManager;
  }
}
