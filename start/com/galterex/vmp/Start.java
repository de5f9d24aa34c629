/*
 * The Firebase executor is drained first, so token work started by App is done before the activity
 * launches. The page is then sampled every 100 ms, and each new script is printed with its time,
 * followed by the final window state, the stored token and the ping answer.
 */
package com.galterex.vmp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebView;

import app.tauri.plugin.Invoke;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The start (not a test): Robolectric does Android's part, starting App and then the launcher
 * activity, runs the main looper for 15 s and prints what the app shows and did.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An empty task submitted and awaited returns only after the work queued before it on
        // Firebase's init executor.
        FirebaseMessaging.getInstance(FirebaseApp.getInstance()).initExecutor.submit(() -> { }).get();
        // The launch intent comes from the manifest, so the printed class is the real launcher
        // activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("launcher activity: " + launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        WebView webView = MainActivity.findWebView(activity.getWindow().getDecorView());
        ShadowWebView page = shadowOf(webView);
        System.out.println("start page: " + page.getLastLoadedUrl());
        String seen = null;
        // There are 150 steps of 100 ms each, so times print at that resolution: an event posted
        // at 2000 ms shows as "2000 ms".
        for (int ms = 100; ms <= 15000; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each trigger evaluates a new string, so a repeated event shows too.
            if (page.getLastEvaluatedJavascript() != seen) {
                // The next check compares against this reference, not by equality.
                seen = page.getLastEvaluatedJavascript();
                System.out.println(ms + " ms, the page received: " + seen);
            }
        }
        // 0 is View.VISIBLE.
        System.out.println("WebView visible: " + (webView.getVisibility() == 0));
        int background = ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
        // Masking removes the alpha byte, so opaque white prints as #FFFFFF.
        System.out.printf("decor background: #%06X%n", background & 0xFFFFFF);
        System.out.println("FLAG_SECURE: "
                + ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0));
        System.out.println("light status bar: " + ((activity.getWindow().getInsetsController().getSystemBarsAppearance()
                & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0));
        // Mode 0 is Context.MODE_PRIVATE, the same file the plugin uses.
        System.out.println("token stored: " + context.getSharedPreferences("ExamplePluginPrefs", 0)
                .getString("firebase_token", null));
        // ping answers with the stored token or null, as PushTest checks.
        activity.getPluginManager().runCommand("example", "ping",
                new Invoke(answer -> System.out.println("ping answers: " + answer)));
    }
}
