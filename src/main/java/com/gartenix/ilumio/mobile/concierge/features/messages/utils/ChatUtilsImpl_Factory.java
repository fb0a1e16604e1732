/*
 * Supplies ChatUtilsImpl objects through Dagger. The factory keeps providers for the hotel helper,
 * the hotel settings helper and the chat users manager. Each get call pulls one value from each
 * provider and builds a new ChatUtilsImpl through newInstance. create and the constructor only
 * store the providers, so no dependency is resolved before get.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.utils;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ChatUsersManager;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUtilsImpl_Factory implements Factory<ChatUtilsImpl> {
	private final Provider<HotelHelper> hotelHelperProvider;

	private final Provider<HotelSettingsHelper> hotelSettingsHelperProvider;

	private final Provider<ChatUsersManager> chatUserManagerProvider;

	public ChatUtilsImpl_Factory(
			Provider<HotelHelper> hotelHelperProvider, 
			Provider<HotelSettingsHelper> hotelSettingsHelperProvider, 
			Provider<ChatUsersManager> chatUserManagerProvider) {
		this.hotelHelperProvider = hotelHelperProvider;
		this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
		this.chatUserManagerProvider = chatUserManagerProvider;
	}

	@Override
	public ChatUtilsImpl get() {
		// Each call constructs a fresh ChatUtilsImpl, with the arguments in the order hotel
		// helper, settings helper, chat users manager.
		return newInstance(hotelHelperProvider.get(), hotelSettingsHelperProvider.get(), chatUserManagerProvider.get());
	}

	public static ChatUtilsImpl_Factory create(
			Provider<HotelHelper> hotelHelperProvider, 
			Provider<HotelSettingsHelper> hotelSettingsHelperProvider, 
			Provider<ChatUsersManager> chatUserManagerProvider) {
		return new ChatUtilsImpl_Factory(hotelHelperProvider, hotelSettingsHelperProvider, chatUserManagerProvider);
	}

	/**
	 * Static path that builds the object from dependencies already resolved, without using the
	 * providers.
	 */
	public static ChatUtilsImpl newInstance(HotelHelper hotelHelper, HotelSettingsHelper hotelSettingsHelper, ChatUsersManager chatUserManager) {
		return new ChatUtilsImpl(hotelHelper, hotelSettingsHelper, chatUserManager);
	}
}
