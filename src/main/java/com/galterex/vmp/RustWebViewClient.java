package com.galterex.vmp;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the page's current url, which Ipc sends along with each message.
 */
public final class RustWebViewClient extends WebViewClient {
    public String url;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.url = url;
    }
}
