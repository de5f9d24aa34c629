/*
 * Reveals the web view and then continues app startup through MainActivity.finishStartup, passing
 * on the shared released and contentReady flags and the Handler it was built with.
 * DispatchRunnable kind 0 passes the same kind of values to finishStartup, so both paths end in
 * the same call.
 */
package com.galterex.vmp;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ShowWebViewRunnable implements Runnable {
    public final WebView webView;
    public final Ref.BooleanRef released;
    public final Ref.BooleanRef contentReady;
    public final MainActivity activity;
    public final android.os.Handler handler;

    public ShowWebViewRunnable(WebView webView, Ref.BooleanRef released, Ref.BooleanRef contentReady, MainActivity activity, android.os.Handler handler) {
        this.webView = webView;
        this.released = released;
        this.contentReady = contentReady;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // All four captured values are checked for null before anything changes, so a null field
        // throws before the view is shown.
        Ref.BooleanRef released = this.released;
        Intrinsics.checkNotNullParameter(released, "$released");
        Ref.BooleanRef contentReady = this.contentReady;
        Intrinsics.checkNotNullParameter(contentReady, "$contentReady");
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        android.os.Handler handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        WebView view = this.webView;

        // Make the web view visible if it is hidden
        if (view.getVisibility() != View.VISIBLE) {
            // The check skips a redundant visibility change.
            view.setVisibility(View.VISIBLE);
        }
        // finishStartup runs after the visibility change, so the web view is already visible when
        // it is called.
        MainActivity.finishStartup(released, contentReady, handler, activity);
    }
}
