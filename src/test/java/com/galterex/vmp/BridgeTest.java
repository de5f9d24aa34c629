/*
 * Robolectric tests of the WebView bridge set up by the launched activity: the chrome client's
 * dialogs, the "ipc" JavaScript interface and lifecycle forwarding to plugins. Each test starts
 * from a fresh activity and the WebView that Run finds in it, and answer drives one dialog from
 * the page's call to its settled result.
 */
package com.galterex.vmp;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import app.tauri.plugin.Plugin;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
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
    /**
     * Both fields are set anew before each test by launch.
     */
    private ActivityController<MainActivity> controller;
    private WebView webView;

    @Before
    public void launch() {
        // The controller has already taken the activity through setup, so its WebView and clients
        // exist here.
        controller = Run.launch();
        webView = Run.webView(controller.get());
    }

    /**
     * Has the page call alert, confirm or prompt (default "x"), types input into a prompt, presses
     * the button (0 cancels the dialog) and tells how the page's call was settled.
     */
    private String answer(String call, String input, int button) {
        // This is the chrome client the activity set on its WebView, so the real dialog code runs.
        WebChromeClient client = shadowOf(webView).getWebChromeClient();
        // The result's callback does nothing; its state is read back from the object and its
        // shadow.
        JsPromptResult result = new JsPromptResult(r -> { });
        if (call.equals("alert")) client.onJsAlert(webView, null, call, result);
        else if (call.equals("confirm")) client.onJsConfirm(webView, null, call, result);
        else client.onJsPrompt(webView, null, call, "x", result);
        // This is the dialog the handler has just shown.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        if (input != null) ((EditText) shadowOf(dialog).getView()).setText(input);
        // AlertDialog's button constants are negative, so 0 is free to mean "dismiss": cancelling
        // fires the dialog's cancel listener, not a click listener.
        if (button == 0) dialog.cancel();
        else dialog.getButton(button).performClick();
        // Runs anything the click or cancel posted to the main looper before the result is read.
        Run.idle(0);
        if (((ShadowJsResult) Shadow.extract(result)).wasCancelled()) return "cancelled";
        // For alert and confirm no string is passed, so a confirmed result reads "confirmed null".
        return result.getResult() ? "confirmed " + result.getStringResult() : "waiting";
    }

    @Test
    public void dialogsSettleThePagesResult() {
        assertEquals("confirmed null", answer("alert", null, BUTTON_POSITIVE));
        assertEquals("confirmed null", answer("confirm", null, BUTTON_POSITIVE));
        assertEquals("confirmed x", answer("prompt", null, BUTTON_POSITIVE));
        // Typed text is trimmed: "  ab \n" gives "ab", and whitespace only gives an empty string,
        // not null.
        assertEquals("confirmed ab", answer("prompt", "  ab \n", BUTTON_POSITIVE));
        assertEquals("confirmed ", answer("prompt", " \t\n", BUTTON_POSITIVE));
    }

    @Test
    public void declinedDialogsCancelThePagesResult() {
        assertEquals("cancelled", answer("confirm", null, BUTTON_NEGATIVE));
        assertEquals("cancelled", answer("prompt", null, BUTTON_NEGATIVE));
        // Even an alert, which has only OK, reports a cancelled result when it is dismissed.
        assertEquals("cancelled", answer("alert", null, 0));
        assertEquals("cancelled", answer("confirm", null, 0));
        assertEquals("cancelled", answer("prompt", null, 0));
    }

    @Test
    public void ipcSendsTheMessageWithThePagesUrl() {
        // This records the url in the WebView client, and Ipc reads it from there.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://page.test/", null);
        Ipc ipc = (Ipc) shadowOf(webView).getJavascriptInterface("ipc");
        // The null message adds no log line, so only "hello" is expected.
        ipc.postMessage("hello");
        ipc.postMessage(null);
        List<String> sent = new ArrayList<>();
        // Ipc's output is observed only through the log entries under "app_lib".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("app_lib")) sent.add(item.msg);
        assertEquals("[ipc https://page.test/ hello]", sent.toString());
    }

    @Test
    public void lifecycleReachesEveryLoadedPlugin() {
        List<String> calls = new ArrayList<>();
        // The recording plugin goes into the same PluginManager that the lifecycle forwarding
        // walks.
        controller.get().getPluginManager().load(webView, "recorder", new Plugin(controller.get()) {
            @Override public void onNewIntent(Intent intent) { calls.add(intent.getAction()); }
            @Override public void onPause() { calls.add("pause"); }
            @Override public void onResume() { calls.add("resume"); }
        });
        // The expected list follows the order of these controller calls.
        controller.pause().resume().newIntent(new Intent("open"));
        assertEquals("[pause, resume, open]", calls.toString());
    }
}
