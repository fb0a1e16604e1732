/*
 * Builds MessagesPresenter objects for Dagger from six providers. The constructor and create only
 * store the providers, so nothing is resolved before get. Each get pulls one value from each
 * provider and passes them to newInstance, which calls the presenter's constructor. Whether
 * presenters share collaborators depends on what the providers return. newInstance can also be
 * called directly with objects that already exist.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.list;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.data.DataServiceMethods;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager;
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.NotificationHelper;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesPresenter_Factory implements Factory<MessagesPresenter> {
	/**
	 * Providers are held instead of values, so each dependency is fetched only when get runs.
	 */
	private final Provider<Context> contextProvider;

	private final Provider<DataServiceMethods> dataServiceProvider;

	private final Provider<CampaignHelper> campaignHelperProvider;

	private final Provider<RxJavaSchedulers> schedulersProvider;

	private final Provider<AllMessagesManager> allMessagesManagerProvider;

	private final Provider<NotificationHelper> notificationHelperProvider;

	public MessagesPresenter_Factory(
			Provider<Context> contextProvider, 
			Provider<DataServiceMethods> dataServiceProvider, 
			Provider<CampaignHelper> campaignHelperProvider, 
			Provider<RxJavaSchedulers> schedulersProvider, 
			Provider<AllMessagesManager> allMessagesManagerProvider, 
			Provider<NotificationHelper> notificationHelperProvider) {
		this.contextProvider = contextProvider;
		this.dataServiceProvider = dataServiceProvider;
		this.campaignHelperProvider = campaignHelperProvider;
		this.schedulersProvider = schedulersProvider;
		this.allMessagesManagerProvider = allMessagesManagerProvider;
		this.notificationHelperProvider = notificationHelperProvider;
	}

	@Override
	public MessagesPresenter get() {
		// Every provider is queried on each call, and a new presenter is constructed every time.
		// The arguments follow MessagesPresenter's constructor order: context, data service,
		// campaign helper, schedulers, all-messages manager, notification helper.
		return newInstance(contextProvider.get(), dataServiceProvider.get(), campaignHelperProvider.get(), schedulersProvider.get(), allMessagesManagerProvider.get(), notificationHelperProvider.get());
	}

	/**
	 * Static entry that wires the six providers into a factory; it only delegates to the
	 * constructor.
	 */
	public static MessagesPresenter_Factory create(
			Provider<Context> contextProvider, 
			Provider<DataServiceMethods> dataServiceProvider, 
			Provider<CampaignHelper> campaignHelperProvider, 
			Provider<RxJavaSchedulers> schedulersProvider, 
			Provider<AllMessagesManager> allMessagesManagerProvider, 
			Provider<NotificationHelper> notificationHelperProvider) {
		return new MessagesPresenter_Factory(contextProvider, dataServiceProvider, campaignHelperProvider, schedulersProvider, allMessagesManagerProvider, notificationHelperProvider);
	}

	/**
	 * Builds a presenter from objects already in hand, without going through any provider.
	 */
	public static MessagesPresenter newInstance(Context context, DataServiceMethods dataService, CampaignHelper campaignHelper, RxJavaSchedulers schedulers, AllMessagesManager allMessagesManager, NotificationHelper notificationHelper) {
		return new MessagesPresenter(context, dataService, campaignHelper, schedulers, allMessagesManager, notificationHelper);
	}
}
