// Stand-in for Firebase's shrunk runnable; kind 9, the only one used here, fetches the
// registration token into the completion source, or its exception.
package W0;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class e_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource source;

    public e_2(FirebaseMessaging messaging, int kind, TaskCompletionSource source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(messaging.getToken());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
