/*
 * Lets the page's JavaScript call appReady, which posts a ShowWebViewRunnable to the WebView and
 * passes on the exit and startup flags, activity and timeout handler given at construction.
 */
package com.galterex.vmp;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import kotlin.jvm.internal.Ref;

public final class BootstrapInterface {
    public final Ref.BooleanRef exited;
    public final MainActivity activity;
    public final Handler timeoutHandler;
    public final Ref.BooleanRef startupCompleted;
    public final WebView webView;

    public BootstrapInterface(WebView webView, Ref.BooleanRef exited, Ref.BooleanRef startupCompleted, MainActivity mainActivity, Handler handler) {
        this.webView = webView;
        this.exited = exited;
        this.startupCompleted = startupCompleted;
        this.activity = mainActivity;
        this.timeoutHandler = handler;
    }

    @JavascriptInterface
    public final void appReady() {
        // Bridge calls arrive off the UI thread, so the view work is posted to the WebView's
        // thread.
        webView.post(new ShowWebViewRunnable(webView, exited, startupCompleted, activity, timeoutHandler));
    }
}
