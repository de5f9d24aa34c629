package com.galterex.vmp;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Ref;

/**
 * Fires once the WebView has drawn the content present at request time. This ends startup even if
 * appReady never arrives.
 */
public final class MainActivity$onCreate$tryHook$3 extends WebView.VisualStateCallback {
    public final Ref.BooleanRef $exited;
    public final MainActivity $this_onCreate;
    public final Handler $timeoutHandler;
    public final Ref.BooleanRef $startupCompleted;
    public final WebView $webView;

    public MainActivity$onCreate$tryHook$3(WebView webView, Ref.BooleanRef exited, Ref.BooleanRef startupCompleted, MainActivity mainActivity, Handler handler) {
        this.$webView = webView;
        this.$exited = exited;
        this.$startupCompleted = startupCompleted;
        this.$this_onCreate = mainActivity;
        this.$timeoutHandler = handler;
    }

    @Override
    public final void onComplete(long requestId) {
        WebView webView = this.$webView;
        // The view is only changed if it is still hidden.
        if (webView.getVisibility() != View.VISIBLE) {
            webView.setVisibility(View.VISIBLE);
        }
        // finishStartup returns at once if exited is already set.
        MainActivity.finishStartup(this.$exited, this.$startupCompleted, this.$timeoutHandler, this.$this_onCreate);
    }
}
