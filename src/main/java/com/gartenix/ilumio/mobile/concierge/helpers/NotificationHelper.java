/*
 * Turns a message payload into one system notification. It checks the user's message-notification
 * preference, builds a tap intent to the messages screen and picks a channel. It then clears every
 * notification the app has posted, posts the new one, and pushes the in-memory badge count to the
 * launcher icon through ShortcutBadger. The badge counter lives in the singleton and changes only
 * when a label payload raises it or setLatestBadgesValue overwrites it.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouter;
import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouterHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageType;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.messages.data.MessageNotificationPayload;
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

import timber.log.Timber;

public class NotificationHelper {
    private static final String TAG = NotificationHelper.class.getSimpleName();

    private static final String CHANNEL_ID = "com.gartenix.ilumio.mobile.concierge.messages_notification_channel";
    private static final String BADGE_CHANNEL_ID = "com.gartenix.ilumio.mobile.concierge.badge_messages_notification_channel";
    private static NotificationHelper instance;

    private final ActivityRouter activityRouter;
    private final AnalyticsService analyticsService;

    /**
     * Launcher badge count held only in memory; it starts at 0 when the singleton is built and is
     * never decremented here.
     */
    private int badgeSize = 0;

    /**
     * The ActivityRouter is fetched once on first use and kept for the life of the singleton.
     */
    public static NotificationHelper getInstance() {
        synchronized (NotificationHelper.class) {
            if (instance == null) {
                ActivityRouter activityRouter = ActivityRouterHelper.getInstance().getActivityRouter();
                instance = new NotificationHelper(activityRouter);
            }
        }

        return instance;
    }

    private NotificationHelper(ActivityRouter activityRouter) {
        this.analyticsService = Singleton.analyticsService();
        this.activityRouter = activityRouter;
    }

    public void createMessageNotification(Context context, MessageNotificationPayload payload) {
        // A missing preference counts as enabled, so notifications show until the user turns them
        // off.
        if (!PreferencesUtils.getInstance().restoreBoolean(PreferencesUtils.PreferenceKey.NOTIFICATION_MESSAGES, true)) {
            Timber.tag(TAG).i("Notifications are disabled");
            return;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent resultIntent = createNotificationIntent(context, payload);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every message
        // notification, replacing its extras with the latest payload.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String title = StringUtils.stripHTMLTags(payload.getTitle());
        String pushContent = StringUtils.stripHTMLTags(payload.getContent());
        String appName = context.getString(R.string.app_name);

        String channelId = createNotificationChannel(notificationManager, payload.isLabel(), payload.getMessageType());

        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentIntent(resultPendingIntent)
                .setContentTitle(StringUtils.ifEmpty(title, appName))
                .setContentText(pushContent)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_icon_large))
                .setColor(ContextCompat.getColor(context, R.color.notification_small_icon_bg))
                .setAutoCancel(true)
                .setSound(soundUri)
                .build();

        // Only label payloads raise the badge count; other payloads still post a notification but
        // re-apply the unchanged count.
        if (payload.isLabel()) {
            badgeSize += 1;
        }
        // cancelAll removes every notification this app has posted, not only message ones, so
        // after this call just the new notification is visible and the random id never needs to
        // match an earlier one.
        clearAllMessagesNotifications(context);
        notificationManager.notify(new Random().nextInt(Integer.MAX_VALUE), notification);

        ShortcutBadger.applyCount(context, badgeSize);
        analyticsService.notificationReceived();
    }

    public void clearAllMessagesNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    private Intent createNotificationIntent(Context context, MessageNotificationPayload payload) {
        Intent notificationIntent = new Intent(context, activityRouter.getMessagesActivity());
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (payload.getMessageType() != null && !payload.getMessageType().equals(MessageType.PUSH_ONLY)) {
            notificationIntent.putExtra("MainActivity:Message", payload);
        }

        return notificationIntent;
    }

    /**
     * Label payloads and PUSH_ONLY or NORMAL types go to the badge channel; everything else,
     * including a null type, goes to the plain messages channel. On Android 8.0 and later the
     * channel is registered again on every call with high importance and badges enabled; on older
     * versions the returned id has no channel behind it.
     */
    private String createNotificationChannel(NotificationManager notificationManager, boolean isBadge, MessageType type) {
        String channelId;

        if (isBadge || type == MessageType.PUSH_ONLY || type == MessageType.NORMAL) {
            channelId = BADGE_CHANNEL_ID;
        } else {
            channelId = CHANNEL_ID;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The user-visible name of the channel.
            CharSequence name = "Messages notification channel";

            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setShowBadge(true);

            notificationManager.createNotificationChannel(channel);
        }

        return channelId;
    }

    /**
     * Overwrites the in-memory count, so the next notification applies this value, plus one for a
     * label payload, to the launcher badge.
     */
    public void setLatestBadgesValue(int badgeSize) {
        this.badgeSize = badgeSize;
    }
}
