// Stand-in for com.github.getActivity:XXPermissions, which no registry serves: asks the system
// whether every named permission is granted.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

public final class XXPermissions {
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Whether every permission of the named groups is granted. */
    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] group : groups) {
            if (!isGranted(context, group)) return false;
        }
        return true;
    }
}
