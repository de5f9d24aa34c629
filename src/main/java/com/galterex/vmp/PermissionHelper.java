package com.galterex.vmp;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionHelper {
    /**
     * True only if every permission is granted. An empty array gives true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission: permissions) {
            if (w.f.a(context, permission) !=
                PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
