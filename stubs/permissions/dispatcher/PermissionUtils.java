// Small replacement for PermissionsDispatcher's PermissionUtils (not served): asks Android's own permission checks.
package permissions.dispatcher;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Small working replacement for PermissionsDispatcher's PermissionUtils (not served), with the two
 * checks the app's hand-kept dispatcher calls.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True when every permission is granted to the app.
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the request result granted every permission (and there was at least one).
     */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
