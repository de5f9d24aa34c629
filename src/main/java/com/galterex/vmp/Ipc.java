/*
 * Bridge from WebView JavaScript to native code. Loading the class loads the "app_lib" library,
 * and each non-null postMessage call is passed to the native ipc method along with the client's
 * current URL.
 */
package com.galterex.vmp;

import android.webkit.JavascriptInterface;

public final class Ipc {
    public final RustWebViewClient webViewClient;

    static {
        System.loadLibrary("app_lib");
    }

    public Ipc(RustWebViewClient rustWebViewClient) {
        this.webViewClient = rustWebViewClient;
    }

    @JavascriptInterface
    public final void postMessage(String message) {
        if (message != null) {
            ipc(this.webViewClient.url, message);
        }
    }

    private final native void ipc(String url, String message);

    public static final class Companion {
    }
}
