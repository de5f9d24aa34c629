package com.galterex.vmp;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import kotlin.jvm.internal.Ref;

/**
 * Exposed to page JavaScript as "Bootstrap", so the page itself can end the startup screen.
 */
public final class MainActivity$onCreate$tryHook$2 {
    public final Ref.BooleanRef $exited;
    public final MainActivity $this_onCreate;
    public final Handler $timeoutHandler;
    public final Ref.BooleanRef $startupCompleted;
    public final WebView $webView;

    public MainActivity$onCreate$tryHook$2(WebView webView, Ref.BooleanRef exited, Ref.BooleanRef startupCompleted, MainActivity mainActivity, Handler handler) {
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
        $webView.post(new ShowWebViewRunnable($webView, $exited, $startupCompleted, $this_onCreate, $timeoutHandler));
    }
}
