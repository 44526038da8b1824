/*
 * Reports whether the app may draw over other apps; the version check comes first, so
 * Settings.canDrawOverlays runs only on M and later.
 */
package permissions;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Drawing over other apps needs no grant before Android M.
     */
    public static boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
