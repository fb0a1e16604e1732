package com.ralbelix.bleunlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import unnamed.ActivityTracker;

@SuppressWarnings("WeakerAccess")
public class AdriaDoorLock {
    private static final String TAG = AdriaDoorLock.class.getSimpleName();

    private Context context;

    public AdriaDoorLock(Context context) {
        this.context = context;
    }

    /**
     * Entry point to the SDK, call this to start all lock opening business
     * @param key - key to be used to unlock the lock
     * @param callback - interface for events coming from the lock opening process
     */
    public void startLockOpening(String key, DoorCallbackInterface callback) {
        // Only one opening runs at a time. A call made while LockManagerActivity is running is
        // dropped, and its key and callback are never passed on.
        if (LockManagerActivity.activityRunning) {
            return;
        }

        Intent intent = new Intent(context, LockManagerActivity.class);
        int themeFlag = 0;
        if (Activity.class.isInstance(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    Activity activity = (Activity) context;
                    // Only the light-status-bar bit of the caller's window is kept, so the lock
                    // screen can match it. The flag stays 0 below API 23, for non-Activity
                    // contexts, or when reading the window fails.
                    themeFlag = activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                    ActivityTracker.getInstance().activity = activity;
                } catch (Exception e) {
                    //nothing
                }
            }
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra(context.getResources().getString(R.string.themeFlag), themeFlag);
        intent.putExtra(context.getResources().getString(R.string.key_intent), key);
        // The callback is stored before the activity starts, so it is already in place when the
        // activity begins.
        LockManagerActivity.setCallback(callback);
        context.startActivity(intent);
    }
}
