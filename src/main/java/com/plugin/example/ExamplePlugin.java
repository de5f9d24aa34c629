/*
 * Tauri plugin that declares the POST_NOTIFICATIONS permission under the alias "postNotification".
 * The static instance field holds the most recently loaded plugin. handleEvent triggers every
 * event to listeners at once. A "firebase_token" event is also re-triggered through a
 * TriggerEventRunnable 10 seconds later, and its token is saved to private preferences when it is
 * long enough. ping returns the saved token as "value".
 */
package com.plugin.example;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import app.tauri.annotation.Command;
import app.tauri.annotation.Permission;
import app.tauri.annotation.TauriPlugin;
import app.tauri.plugin.Invoke;
import app.tauri.plugin.JSObject;
import app.tauri.plugin.Plugin;

@TauriPlugin(
permissions = {
        @Permission(
           strings = { Manifest.permission.POST_NOTIFICATIONS  },
           alias = "postNotification"
        )
    }
)
public final class ExamplePlugin extends Plugin {
    public final Activity activity;

    public ExamplePlugin(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public static ExamplePlugin instance;

@Override
public void load(WebView webView) {
    // Overwritten on each load and null until the first load.
    instance = this;
}

public final void handleEvent(String event, JSObject data) {
    if (event.equals("firebase_token")) {
        new Handler(Looper.getMainLooper()).postDelayed(new TriggerEventRunnable(this, event, data, 3), 10000L);
            String token = data.getString("token");

            // Find the bounds of the token without leading and trailing whitespace
            int i = 0;
            // Trim scan: i moves right past blanks and end moves left until both ends are
            // non-blank. For "  abc " it gives i=2 and end=4.
            int end = token.length() - 1;
            boolean startFound = false;
            while (i <= end) {
                char ch = token.charAt(!startFound ? i : end);
                int condition = Character.isWhitespace(ch) || Character.isSpaceChar(ch) ? 1 : 0;

                if (!startFound) {
                    if (condition == 0) {
                        startFound = true;
                    } else {
                        i++;
                    }
                } else {
                    if (condition == 0) {
                        break;
                    }
                    end--;
                }
            }


            // The token is saved only if more than 10 non-blank characters remain after trimming,
            // and the stored value is the untrimmed token. A 12-character token with no blanks
            // gives i=0, end=11 and length 12, so it is saved. An empty or all-blank token gives
            // length 0 and is not saved.
            if (token.subSequence(i, end + 1).toString().length() > 10) {
                SharedPreferences sharedPref = this.activity.getSharedPreferences("ExamplePluginPrefs", Context.MODE_PRIVATE);
                // apply() writes in the background under the same key that ping reads.
                sharedPref.edit().putString("firebase_token", token).apply();
            }


    }

    // Reached for every event, including firebase_token, before any delayed re-trigger.
    trigger(event, data);
}

@Command
public final void ping(Invoke invoke) {
    SharedPreferences sharedPref = this.activity.getSharedPreferences("ExamplePluginPrefs", Context.MODE_PRIVATE);

    // null when no token has been stored yet, so the response's value is null.
    String ret = sharedPref.getString("firebase_token", null);

    JSObject obj = new JSObject();
    obj.put("value", ret);

    // The log shows only whether a token exists: "<redacted>" when one is stored, "null"
    // otherwise.
    Log.w("FirebaseMsg", String.format("TOKEN:::: '%s'...", ret != null ? "<redacted>" : null));

    invoke.resolve(obj);
}}
