// Stand-in for Firebase's remote message: bundle = its extras; data and notification are filled
// lazily by the caller.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;
    public Notification notification;

    public RemoteMessage(Bundle extras) {
        this.bundle = extras;
    }

    /** The message's notification part: its title and body. */
    public static final class Notification {
        public final String title;
        public final String body;

        public Notification(NotificationParams params) {
            this.title = params.bundle.getString(NotificationParams.TITLE);
            this.body = params.bundle.getString(NotificationParams.BODY);
        }
    }
}
