/*
 * Application startup that initializes Firebase and then asks Firebase Messaging for the current
 * token. The request is a FetchTokenRunnable that completes a TaskCompletionSource, and the
 * resulting task gets FirebaseInsetsCallbacks instances as its success and failure listeners. Any
 * exception thrown during this setup is logged and swallowed, so the app keeps starting without
 * Firebase.
 */
package com.galterex.vmp;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FetchTokenRunnable;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executor;

public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        try {
            
            // Must run before FirebaseApp.getInstance() below, which throws if the default app
            // does not exist yet.
            FirebaseApp.initializeApp(this);
            Log.d("FirebaseMsg", "Firebase initialized in Application");

            
            FirebaseMessaging firebaseMessaging;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
            }
            // getClass() throws NullPointerException here if no messaging instance was returned,
            // before the executor is used.
            firebaseMessaging.getClass();
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            FetchTokenRunnable getTokenTask = new FetchTokenRunnable(firebaseMessaging, 9, taskCompletionSource);
            // The token request runs on the messaging instance's executor. Both callbacks are then
            // attached to its task using TaskExecutors.MAIN_THREAD.
            firebaseMessaging.initExecutor.execute(getTokenTask);
            Task task = taskCompletionSource.getTask();
            FirebaseInsetsCallbacks callbacks = new FirebaseInsetsCallbacks();
            task.getClass();
            Executor mainThread = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(mainThread, callbacks);
            // Failure gets its own FirebaseInsetsCallbacks instance, separate from the success
            // listener.
            task.addOnFailureListener(mainThread, new FirebaseInsetsCallbacks());
        } catch (Exception e) {
            Log.e("FirebaseMsg", "Firebase init failed", e);
        }
    }
}
