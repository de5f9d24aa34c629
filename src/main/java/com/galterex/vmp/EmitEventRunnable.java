/*
 * Delivers a named event to the ExamplePlugin instance, retrying while that instance is not yet
 * set. Each run either hands the event to handleEvent or, if retries remain, posts a new copy with
 * one retry fewer after delay milliseconds. When retries run out it logs an error and the event is
 * lost. The eventName, event and service fields are checked for null on every run.
 */
package com.galterex.vmp;

import app.tauri.plugin.JSObject;

import com.plugin.example.ExamplePlugin;

import kotlin.jvm.internal.Intrinsics;

public final class EmitEventRunnable implements Runnable {
    public final String eventName;
    public final JSObject event;
    public final MyFirebaseMessagingService service;
    public final int retries;
    public final long delay;

    @Override
    public final void run() {
        {
            String eventName = this.eventName;
            Intrinsics.checkNotNullParameter(eventName, "$eventName");
            JSObject event = this.event;
            Intrinsics.checkNotNullParameter(event, "$event");
            MyFirebaseMessagingService service = this.service;
            Intrinsics.checkNotNullParameter(service, "this$0");
            ExamplePlugin instance = ExamplePlugin.instance;
            if (instance != null) {
                instance.handleEvent(eventName, event);
            } else {
                // While retries are left, try again later with one retry fewer.
                int retriesLeft = this.retries;
                if (retriesLeft > 0) {
                    android.util.Log.w("FirebaseMsg", "Plugin instance null; retrying emit of '" + eventName + "'...");
                    // The retry is posted to the main thread's looper whatever thread ran this
                    // attempt; for example retries 2 and delay 1000 give at most three attempts
                    // about one second apart.
                    new android.os.Handler(android.os.Looper.getMainLooper())
                            .postDelayed(
                                    new EmitEventRunnable(eventName, event, service, retriesLeft - 1, this.delay),
                                    this.delay
                            );
                } else {
                    android.util.Log.e("FirebaseMsg", "Plugin instance is null after retries; event '" + eventName + "' not sent");
                }
            }
        }
    }

    public EmitEventRunnable(String eventName, JSObject event, MyFirebaseMessagingService service, int retries, long delay) {
        this.eventName = eventName;
        this.event = event;
        this.service = service;
        this.retries = retries;
        this.delay = delay;
    }
}
