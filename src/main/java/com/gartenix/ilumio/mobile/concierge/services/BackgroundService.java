/*
 * Base class for background services that, on Android 8.0 and later, put themselves in the
 * foreground when created. A minimal notification is built on a low-importance channel, and that
 * channel is created the first time it is needed.
 */
package com.gartenix.ilumio.mobile.concierge.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;

public abstract class BackgroundService extends Service {

    /**
     * Computed once at class load from the application id, so each app build variant gets its own
     * channel.
     */
    private static final String CHANNEL_ID = ConciergeApplication.getApplicationInfoProvider().getApplicationInfo().getApplicationId() + ".notification_channel";
    /**
     * Notification id passed to startForeground; Android rejects an id of zero here.
     */
    private static final int SERVICE_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();

        /*
            Starting from android 8.x the service need to run in foreground mode,
            so this service will show a notification on the user's system tray.
        */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below API 26 the service starts without a foreground notification.
            startForeground(SERVICE_ID, createNotification());
        }
    }

    /**
     * Uses NotificationChannel and the channel-taking Builder constructor, which exist only from
     * API 26, so it is called only inside the version check.
     */
    private Notification createNotification() {
        final NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only when it is missing, so later service starts reuse the
        // existing channel.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {

            final NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Background Service Notification Channel", NotificationManager.IMPORTANCE_MIN);
            notificationManager.createNotificationChannel(notificationChannel);
        }


        Notification.Builder notificationBuilder =  new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_icon);

        return notificationBuilder.build();
    }
}
