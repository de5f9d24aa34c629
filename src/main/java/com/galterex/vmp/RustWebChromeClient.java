/*
 * The dialog helper builds each dialog's shared part, the message plus a cancel listener bound to
 * the page's result, and each onJs override adds its own buttons and shows it. Returning true
 * tells the WebView that this client will settle the result itself, so the page's call waits for
 * the user's choice.
 */
package com.galterex.vmp;

import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

/**
 * Shows the page's alert, confirm and prompt as dialogs whose buttons and cancelling settle the
 * page's result.
 */
public final class RustWebChromeClient extends WebChromeClient {
    /**
     * Every dialog gets a cancel listener, so closing it without a button still settles the page's
     * result rather than leaving it unanswered.
     */
    private static AlertDialog.Builder dialog(WebView view, String message, JsResult result, int cancelKind) {
        return new AlertDialog.Builder(view.getContext())
                .setMessage(message)
                .setOnCancelListener(new JsResultCancelListener(result, cancelKind));
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        dialog(view, message, result, 0)
                .setPositiveButton(android.R.string.ok, new JsResultClickListener(result, 0))
                .show();
        // True means the dialog handles this alert, so the WebView shows no dialog of its own.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        dialog(view, message, result, 1)
                .setPositiveButton(android.R.string.ok, new JsResultClickListener(result, 2))
                .setNegativeButton(android.R.string.cancel, new JsResultClickListener(result, 1))
                .show();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The EditText starts with the page's default value; BridgeTest shows that OK on untouched
        // input answers that default, and typed text comes back trimmed.
        EditText input = new EditText(view.getContext());
        input.setText(defaultValue);
        dialog(view, message, result, 2)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new JsPromptClickListener(input, result))
                .setNegativeButton(android.R.string.cancel, new JsResultClickListener(result, 3))
                .show();
        return true;
    }
}
