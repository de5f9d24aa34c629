/*
 * Runs once the WebView has drawn the state requested through postVisualStateCallback: it shows
 * the WebView if it is still hidden, then hands the shared exit and startup flags, the timeout
 * handler and the activity to MainActivity.finishStartup.
 */
package com.galterex.vmp;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Ref;

public final class StartupVisualStateCallback extends WebView.VisualStateCallback {
    public final Ref.BooleanRef exited;
    public final MainActivity activity;
    public final Handler timeoutHandler;
    public final Ref.BooleanRef startupCompleted;
    public final WebView webView;

    public StartupVisualStateCallback(WebView webView, Ref.BooleanRef exited, Ref.BooleanRef startupCompleted, MainActivity mainActivity, Handler handler) {
        this.webView = webView;
        this.exited = exited;
        this.startupCompleted = startupCompleted;
        this.activity = mainActivity;
        this.timeoutHandler = handler;
    }

    @Override
    public final void onComplete(long requestId) {
        // The view is only changed if it is still hidden.
        if (webView.getVisibility() != View.VISIBLE) {
            webView.setVisibility(View.VISIBLE);
        }
        // The flags are Ref.BooleanRef holders, so a change made through them is seen by every
        // holder of the same objects.
        MainActivity.finishStartup(this.exited, this.startupCompleted, this.timeoutHandler, this.activity);
    }
}
