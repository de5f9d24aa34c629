/*
 * Builds log tags: no subtags gives "Tauri", and ("ipc", "x") gives "Tauri/ipc/x".
 */
package com.galterex.vmp;

import android.text.TextUtils;

public final class Logger {

    public static final class Companion {
        public static String tagFor(String... subtags) {
            return subtags.length == 0 ? "Tauri" : "Tauri/" + TextUtils.join("/", subtags);
        }
    }
}
