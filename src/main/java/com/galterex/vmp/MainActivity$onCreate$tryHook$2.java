package com.galterex.vmp;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Exposed to page JavaScript as "Bootstrap", so the page itself can end the startup screen.
 */
public final class MainActivity$onCreate$tryHook$2 {
    public final J2.h_2 $exited;
    public final MainActivity $this_onCreate;
    public final Handler $timeoutHandler;
    public final J2.h_2 $startupCompleted;
    public final WebView $webView;

    public MainActivity$onCreate$tryHook$2(WebView webView, J2.h_2 exited, J2.h_2 startupCompleted, MainActivity mainActivity, Handler handler) {
        this.$webView = webView;
        this.$exited = exited;
        this.$startupCompleted = startupCompleted;
        this.$this_onCreate = mainActivity;
        this.$timeoutHandler = handler;
    }

    /**
     * JavaScript interface calls arrive on a WebView background thread, not the UI thread. So the
     * work is posted to the WebView to run on the main thread.
     */
    @JavascriptInterface
    public final void appReady() {
        WebView webView = this.$webView;
        MainActivity activity = this.$this_onCreate;
        Handler handler = this.$timeoutHandler;
        WebView shownWebView = this.$webView;
        J2.h_2 exited = this.$exited;
        J2.h_2 startupCompleted = this.$startupCompleted;
        webView.post(new ShowWebViewRunnable(shownWebView, exited, startupCompleted, activity, handler));
    }
}
