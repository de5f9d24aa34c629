/*
 * Sends a token event to ExamplePlugin under the fixed name firebase_token, retrying on the main
 * looper while the plugin instance is null. Each failed attempt posts a new runnable with
 * retriesLeft one lower and the same delay. At zero it logs an error and the event is not sent.
 */
package com.galterex.vmp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tauri.plugin.JSObject;

import com.plugin.example.ExamplePlugin;

import kotlin.jvm.internal.Intrinsics;

public final class TokenEventRetryRunnable implements Runnable {

    public final JSObject event;
    public final int retriesLeft;
    public final long delayMillis;

    public TokenEventRetryRunnable(JSObject event, int retriesLeft, long delayMillis) {
        this.event = event;
        this.retriesLeft = retriesLeft;
        this.delayMillis = delayMillis;
    }

  @Override
  public final void run() {
    JSObject event = this.event;
    Intrinsics.checkNotNullParameter(event, "$event");
    ExamplePlugin instance = ExamplePlugin.instance;
    if (instance != null) {
      instance.handleEvent("firebase_token", event);
      Log.w("FirebaseMsg", "Him Just Fire na ...");
    } else {
      int retries = this.retriesLeft;
      if (retries > 0) {
        Log.w("FirebaseMsg", "ExamplePlugin instance is null; retrying...");
        retries--;
        // With retriesLeft 3 and delayMillis 500, the event gets up to four attempts spaced about
        // 500 ms apart.
        new Handler(Looper.getMainLooper()).postDelayed(new TokenEventRetryRunnable(event, retries, this.delayMillis), this.delayMillis);
      } else {
        Log.e("FirebaseMsg", "ExamplePlugin instance is still null; token event not sent");
      }
    }
  }
}
