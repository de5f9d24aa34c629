// Stand-in for Firebase's notification part of a message's extras (FCM's gcm.n.* keys).
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    public static final String TITLE = "gcm.n.title";
    public static final String BODY = "gcm.n.body";

    public final Bundle bundle;

    public NotificationParams(Bundle extras) {
        this.bundle = extras;
    }

    /** Whether the extras carry a notification part. */
    public static boolean isNotification(Bundle extras) {
        return extras.containsKey(TITLE) || extras.containsKey(BODY);
    }
}
