/*
 * Exposes the app's manager objects to the Dagger graph by returning each manager's own static
 * instance instead of constructing one. Because of @Singleton, each provider runs at most once per
 * component, so every class that injects a manager gets the reference from that first call. Code
 * that calls the static accessor directly may therefore reach the same object without going
 * through Dagger.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger

import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.infopages.InfoPagesManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ChatUsersManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.InstantAdvertManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager
import com.gartenix.ilumio.mobile.concierge.modules.beacons.BeaconWayfinderManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * This module holds no state; it only forwards to the static accessors.
 */
@Module
class AppManagersModule {
    @Provides @Singleton
    fun provideMessagesManager(): MessagesManager = MessagesManager.getInstance()

    @Provides @Singleton
    fun provideChatUsersManager(): ChatUsersManager = ChatUsersManager.getInstance()

    @Provides @Singleton
    fun provideCalendarManager(): CalendarManager = CalendarManager.getInstance()

    @Provides @Singleton
    fun provideThreadsManager(): ThreadsManager = ThreadsManager.getInstance()

    @Provides @Singleton
    fun provideAllMessagesManager(): AllMessagesManager = AllMessagesManager.getInstance()

    /**
     * This reads the `instance` property instead of calling getInstance(), but it is scoped the
     * same way, so it is read once per component.
     */
    @Provides @Singleton
    fun provideInstantAdvertManager(): InstantAdvertManager = InstantAdvertManager.instance

    @Provides @Singleton
    fun provideBeaconWayfinderManager(): BeaconWayfinderManager = BeaconWayfinderManager.getInstance()

    @Provides @Singleton
    fun provideInfoPagesManager(): InfoPagesManager = InfoPagesManager.getInstance()
}
