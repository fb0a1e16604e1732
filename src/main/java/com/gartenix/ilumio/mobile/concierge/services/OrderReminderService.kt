/*
 * Rebuilds the stored order reminders and their alarms in the background. Each enqueued job drops
 * past reminders, cancels the alarm of every stored reminder, and removes disabled ones. It then
 * creates reminders from the calendar events meant for reminders and schedules an alarm for every
 * reminder left in the store. Dependencies are injected in onCreate, before any work is handled.
 */
package com.gartenix.ilumio.mobile.concierge.services

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.orderreminder.OrderReminderManager
import com.gartenix.ilumio.mobile.concierge.helpers.OrderReminderHelper

import dagger.android.AndroidInjection

class OrderReminderService : JobIntentService() {

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        OrderReminderManager.getInstance().clearPastReminders()

        // Cancelling runs before clearDisabledReminders so the alarms of disabled reminders are
        // still reachable; once they leave the store they would not be cancelled.
        for (orderReminderModel in OrderReminderManager.getInstance().all) {
            OrderReminderHelper.cancelReminderAlarm(applicationContext, orderReminderModel)
        }
        OrderReminderManager.getInstance().clearDisabledReminders()

        val eventModels = CalendarManager.getInstance().allForReminders
        OrderReminderManager.getInstance().createRemindersForEvents(eventModels)

        // Reads the store again, so reminders created in the step above get alarms too.
        scheduleAlarmManager()
    }

    private fun scheduleAlarmManager() {
        for (orderReminderModel in OrderReminderManager.getInstance().all) {
            OrderReminderHelper.scheduleReminder(applicationContext, orderReminderModel)
        }
    }

    companion object {

        /**
         * JobIntentService expects the same job id on every enqueue for this service class.
         */
        private const val JOB_ID = 6453

        @JvmStatic
        fun startIntentService(context: Context) {
            // The intent carries no data, and onHandleWork never reads it.
            enqueueWork(context, OrderReminderService::class.java, JOB_ID, Intent())
        }
    }
}
