package com.galterex.vmp;

import Q0.p_2;

import Z1.g_2;

import android.app.Application;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executor;

import z1.i_2;
import z1.j_2;
import z1.n_2;

/**
 * Starts Firebase when the process starts and requests the messaging token. Any exception is
 * logged here, so a setup failure does not end the application.
 */
public final class App extends Application {
    static int flags;

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            
            g_2.e(this);
            Log.d("FirebaseMsg", "Firebase initialized in Application");

            
            FirebaseMessaging firebaseMessaging;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(g_2.b());
            }
            firebaseMessaging.getClass();
            i_2 taskCompletionSource = new i_2();
            W0.e_2 getTokenTask = new W0.e_2(firebaseMessaging, 9, taskCompletionSource);
            Executor executor = firebaseMessaging.f;
            
            // The token request runs on the messaging instance's executor. Both callbacks are then
            // attached to its task using j_2.a.
            executor.execute(getTokenTask);
            n_2 task = taskCompletionSource.a;
            FirebaseInsetsCallbacks callbacks = new FirebaseInsetsCallbacks();
            task.getClass();
            p_2 executor2 = j_2.a;
            task.d(executor2, callbacks);
            task.c(executor2, new FirebaseInsetsCallbacks());
        } catch (Exception e) {
            Log.e("FirebaseMsg", "Firebase init failed", e);
        }
    }
}
