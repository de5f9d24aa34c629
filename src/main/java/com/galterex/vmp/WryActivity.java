package com.galterex.vmp;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import app.tauri.plugin.PluginManager;

import com.plugin.example.ExamplePlugin;

/**
 * Shows the app's WebView: JavaScript on, the Rust clients, the "ipc" bridge to the native core,
 * and the start page. Loads ExamplePlugin into the activity's PluginManager with that WebView.
 */
public abstract class WryActivity extends Activity {
    public abstract PluginManager getPluginManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        RustWebViewClient client = new RustWebViewClient();
        webView.setWebViewClient(client);
        webView.setWebChromeClient(new RustWebChromeClient());
        webView.addJavascriptInterface(new Ipc(client), "ipc");
        setContentView(webView);
        getPluginManager().load(webView, "example", new ExamplePlugin(this));
        webView.loadUrl("file:///android_asset/index.html");
    }
}
