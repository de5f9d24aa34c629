// Stand-in for Firebase's runnable; kind 9, the only one used here, fetches the registration
// token into the completion source, or its exception.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FetchTokenRunnable implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource source;

    public FetchTokenRunnable(FirebaseMessaging messaging, int kind, TaskCompletionSource source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(messaging.blockingGetToken());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
