package com.galterex.vmp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import app.tauri.plugin.Plugin;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowJsResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    /** How the page's call was settled. */
    private static String outcome(JsPromptResult result) {
        if (((ShadowJsResult) Shadow.extract(result)).wasCancelled()) return "cancelled";
        return result.getResult() ? "confirmed " + result.getStringResult() : "waiting";
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        Run.idle(0);
    }

    private static void cancel() {
        dialog().cancel();
        Run.idle(0);
    }

    @Test
    public void dialogsSettleThePagesResult() {
        WebView webView = Run.webView(Run.launch().get());
        WebChromeClient client = shadowOf(webView).getWebChromeClient();
        JsPromptResult alert = new JsPromptResult(r -> { });
        client.onJsAlert(webView, null, "alert", alert);
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        JsPromptResult confirm = new JsPromptResult(r -> { });
        client.onJsConfirm(webView, null, "confirm", confirm);
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        JsPromptResult prompt = new JsPromptResult(r -> { });
        client.onJsPrompt(webView, null, "prompt", "  ab \n", prompt);
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        JsPromptResult blank = new JsPromptResult(r -> { });
        client.onJsPrompt(webView, null, "prompt", "x", blank);
        ((EditText) shadowOf(dialog()).getView()).setText(" \t\n");
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("confirmed null, confirmed null, confirmed ab, confirmed ",
                outcome(alert) + ", " + outcome(confirm) + ", " + outcome(prompt) + ", " + outcome(blank));
    }

    @Test
    public void declinedDialogsCancelThePagesResult() {
        WebView webView = Run.webView(Run.launch().get());
        WebChromeClient client = shadowOf(webView).getWebChromeClient();
        JsPromptResult confirm = new JsPromptResult(r -> { });
        client.onJsConfirm(webView, null, "confirm", confirm);
        click(dialog(), AlertDialog.BUTTON_NEGATIVE);
        JsPromptResult prompt = new JsPromptResult(r -> { });
        client.onJsPrompt(webView, null, "prompt", "x", prompt);
        click(dialog(), AlertDialog.BUTTON_NEGATIVE);
        JsPromptResult alertBack = new JsPromptResult(r -> { });
        client.onJsAlert(webView, null, "alert", alertBack);
        cancel();
        JsPromptResult confirmBack = new JsPromptResult(r -> { });
        client.onJsConfirm(webView, null, "confirm", confirmBack);
        cancel();
        JsPromptResult promptBack = new JsPromptResult(r -> { });
        client.onJsPrompt(webView, null, "prompt", "x", promptBack);
        cancel();
        assertEquals("cancelled cancelled cancelled cancelled cancelled", outcome(confirm) + " " + outcome(prompt)
                + " " + outcome(alertBack) + " " + outcome(confirmBack) + " " + outcome(promptBack));
    }

    @Test
    public void ipcSendsTheMessageWithThePagesUrl() {
        WebView webView = Run.webView(Run.launch().get());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://page.test/", null);
        Ipc ipc = (Ipc) shadowOf(webView).getJavascriptInterface("ipc");
        ipc.postMessage("hello");
        ipc.postMessage(null);
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("app_lib")) sent.add(item.msg);
        assertEquals("[ipc https://page.test/ hello]", sent.toString());
    }

    @Test
    public void lifecycleReachesEveryLoadedPlugin() {
        ActivityController<MainActivity> controller = Run.launch();
        List<String> calls = new ArrayList<>();
        MainActivity activity = controller.get();
        activity.getPluginManager().load(Run.webView(activity), "recorder", new Plugin(activity) {
            @Override public void c(Intent intent) { calls.add(intent.getAction()); }
            @Override public void d() { calls.add("pause"); }
            @Override public void e() { calls.add("resume"); }
        });
        controller.pause().resume().newIntent(new Intent("open"));
        assertEquals("[pause, resume, open]", calls.toString());
    }
}
