package com.galterex.vmp;

import android.os.Handler;
import android.webkit.WebView;

/**
 * Reveals the web view, then finishes startup with the same arguments a DispatchRunnable of kind 0
 * passes.
 */
public final class ShowWebViewRunnable implements Runnable {
    public final WebView webView;
    public final J2.h_2 released;
    public final J2.h_2 contentReady;
    public final MainActivity activity;
    public final android.os.Handler handler;

    public ShowWebViewRunnable(WebView webView, J2.h_2 released, J2.h_2 contentReady, MainActivity activity, android.os.Handler handler) {
        this.webView = webView;
        this.released = released;
        this.contentReady = contentReady;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        J2.h_2 released = this.released;
        J2.e_2.e("$released", released);
        J2.h_2 contentReady = this.contentReady;
        J2.e_2.e("$contentReady", contentReady);
        MainActivity activity = this.activity;
        J2.e_2.e("this$0", activity);
        android.os.Handler handler = this.handler;
        J2.e_2.e("$handler", handler);
        WebView view = this.webView;

        // Make the web view visible if it is hidden
        if (view.getVisibility() != 0) {
            // 0 is View.VISIBLE; the check skips a redundant visibility change.
            view.setVisibility(0);
        }
        // Startup is finished whether or not the view was already visible.
        MainActivity.finishStartup(released, contentReady, handler, activity);
    }
}
