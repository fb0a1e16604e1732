package unnamed;

import android.app.Activity;

/**
 * Remembers the activity that started a lock opening, so the lock screen can hand a back press on
 * to it. Cleared by setting {@link #instance} to null.
 */
public class ActivityTracker {

    public static ActivityTracker instance;

    public Activity activity;

    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }
}
