package com.galterex.vmp;

import android.util.Log;

import androidx.core.splashscreen.SplashScreen;

import app.tauri.plugin.JSObject;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * One class serves two callbacks, so target must be a Ref.BooleanRef when shouldKeepOnScreen() runs
 * and a MyFirebaseMessagingService when onComplete() runs, or the cast throws.
 */
public final class FcmTokenCompleteListener implements SplashScreen.KeepOnScreenCondition, OnCompleteListener {
    public final Object target;

    // Keeps the splash screen up until the content is ready.
    @Override
    public boolean shouldKeepOnScreen() {
        Ref.BooleanRef contentReady = (Ref.BooleanRef) this.target;
        Intrinsics.checkNotNullParameter(contentReady, "$contentReady");
        return !contentReady.element;
    }

    // Called when the FCM token fetch completes.
    @Override
    public void onComplete(Task task) {
        MyFirebaseMessagingService service = (MyFirebaseMessagingService) this.target;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Only a successful task sends an event; a failed one is just logged.
        if (!task.isSuccessful()) {
            Log.w("FirebaseMsg", "Fetching FCM token failed", task.getException());
        } else {
            String token = (String) task.getResult();
            JSObject eventData = new JSObject();
            eventData.put("token", token);
            MyFirebaseMessagingService.sendToWebView(service, "firebase_token", eventData);
        }
    }

    public FcmTokenCompleteListener(Object target) {
        this.target = target;
    }
}
