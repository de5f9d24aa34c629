/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to the web layer as events. New
 * tokens become "firebase_token" events carrying a token field. Incoming messages become
 * "firebase_notification" events with title, body and a data object. Every event goes through
 * sendToWebView, which posts an EmitEventRunnable on the main looper after 5 seconds. onCreate
 * also requests the current token once and hands the resulting task to an FcmTokenCompleteListener
 * bound to this service.
 */
package com.galterex.vmp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import app.tauri.plugin.JSObject;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FetchTokenRunnable;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // getClass() throws NullPointerException if no messaging instance was returned.
        firebaseMessaging.getClass();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        FetchTokenRunnable getTokenTask = new FetchTokenRunnable(firebaseMessaging, 9, taskCompletionSource);
        // The token fetch runs on the messaging instance's init executor, and its result arrives
        // only through taskCompletionSource's task.
        firebaseMessaging.initExecutor.execute(getTokenTask);
        Task task = taskCompletionSource.getTask();
        FcmTokenCompleteListener completeListener = new FcmTokenCompleteListener(this);
        // Added without an executor, so the listener runs on the main thread.
        task.addOnCompleteListener(completeListener);
    }

    /**
     * Each call creates a new main-looper Handler and delays the first run by 5000 ms;
     * EmitEventRunnable also receives 3 and 5000L along with the service.
     */
    public static void sendToWebView(MyFirebaseMessagingService service, String event, JSObject data) {
        new Handler(Looper.getMainLooper()).postDelayed(new EmitEventRunnable(
            event,
            data,
            service,
            3,
            5000L
        ), 5000L);
    }

    @Override
    public final void onNewToken(String token) {
        // Because of sendToWebView's delay, the token reaches the web side no sooner than 5
        // seconds after this callback.
        JSObject data = new JSObject();
        data.put("token", token);

        sendToWebView(this, "firebase_token", data);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Lazily parse the notification part of the message
        if (remoteMessage.notification == null) {
            Bundle extras = remoteMessage.bundle;
            // The notification is built only when NotificationParams.isNotification(extras) is true. Otherwise it stays
            // null, and title and body fall back to empty.
            if (NotificationParams.isNotification(extras)) {
                remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(extras));
            }
        }
        RemoteMessage.Notification notification = remoteMessage.notification;
        // For a data-only message the notification stays null and title ends up as an empty
        // string.
        String title = null;
        if (notification != null) {
            title = notification.title;
        }

        if (title == null) {
            title = "";
        }

        // Repeats the lazy parse before reading the body. The result is cached in remoteMessage.notification.
        if (notification == null) {
            Bundle extras = remoteMessage.bundle;
            if (NotificationParams.isNotification(extras)) {
                remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(extras));
            }
        }
        RemoteMessage.Notification currentNotification = remoteMessage.notification;
        String body = null;
        if (currentNotification != null) {
            body = currentNotification.body;
        }

        if (body == null) {
            body = "";
        }

        // Lazily collect the data payload, skipping the FCM internal keys
        if (remoteMessage.data == null) {
            ArrayMap<String, String> map = new ArrayMap<>();
            Bundle extras = remoteMessage.bundle;
            // Only String values are copied, and non-string extras are dropped. For example,
            // extras {"google.c.a": "1", "from": "x", "k": "v"} yield {"k": "v"}.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        map.put(key, stringValue);
                    }
                }
            }
            // Cached on the message, so later reads of remoteMessage.data reuse this map.
            remoteMessage.data = map;
        }
        Map<String, String> data = remoteMessage.data;
        data.toString();

        JSObject payload = new JSObject();
        payload.put("title", title);
        payload.put("body", body);
        // The map becomes a nested JSON object, e.g. {"title": "Hi", "body": "", "data": {"k":
        // "v"}}.
        payload.put("data", new JSONObject(data));

        sendToWebView(this, "firebase_notification", payload);
    }
}
