// Stand-in for Firebase's shrunk notification part of a message's extras (FCM's gcm.n.* keys).
package h0;

import android.os.Bundle;

public final class m_2 {
    public static final String TITLE = "gcm.n.title";
    public static final String BODY = "gcm.n.body";

    public final Bundle a;

    public m_2(Bundle extras) {
        this.a = extras;
    }

    /** Whether the extras carry a notification part. */
    public static boolean v(Bundle extras) {
        return extras.containsKey(TITLE) || extras.containsKey(BODY);
    }
}
