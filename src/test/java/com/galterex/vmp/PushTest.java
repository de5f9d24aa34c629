/*
 * Tests of the push path from Firebase to the page and to the "ExamplePluginPrefs" store. The page
 * is read as the last script evaluated on the WebView, where tokens arrive as "firebase_token"
 * CustomEvents and messages as "firebase_notification". Firebase work is finished with
 * Run.fetchTokens, and main-looper time is advanced just far enough to cover each posted delay.
 */
package com.galterex.vmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.tauri.plugin.Invoke;
import app.tauri.plugin.JSObject;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.plugin.example.ExamplePlugin;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * %s takes the token, so the expected script can be built for any token.
     */
    private static final String TOKEN_EVENT = "new CustomEvent(\"firebase_token\", {detail: {\"token\":\"%s\"}})";

    private static SharedPreferences store() {
        // This is the file and key the plugin writes the token to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ExamplePluginPrefs", Context.MODE_PRIVATE);
    }

    private static String token() {
        // The expected token is read from Firebase, not fixed, so the check matches whatever token
        // the app was given.
        return FirebaseMessaging.getInstance(FirebaseApp.getInstance()).blockingGetToken();
    }

    /** The service as Android creates it, its token event delivered. */
    private static ServiceController<MyFirebaseMessagingService> service(MainActivity activity) throws Exception {
        ServiceController<MyFirebaseMessagingService> service =
                Robolectric.buildService(MyFirebaseMessagingService.class).create();
        // After the service is created, its token requests finish, and the main looper then has 5
        // s to deliver the token event.
        Run.fetchTokens();
        Run.idle(5000);
        // The service's own token event must reach the page first, so the next script evaluated
        // can be the message.
        assertTrue(Run.page(activity).contains(String.format(TOKEN_EVENT, token())));
        return service;
    }

    private static Intent message(String... extras) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGE);
        // Extras come as key and value pairs; an odd count would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    @Test
    public void appTokenReachesThePageAndTheStore() throws Exception {
        MainActivity activity = Run.launch().get();
        Run.fetchTokens();
        // TokenCallback posts after 2000 ms, so 2000 ms is exactly enough to deliver the first
        // token event.
        Run.idle(2000);
        String first = Run.page(activity);
        assertTrue(first.contains(String.format(TOKEN_EVENT, token())));
        assertEquals(token(), store().getString("firebase_token", null));
        Run.idle(10000);
        // Ten seconds later the page got a different String object with the same text, so the
        // token event was triggered again.
        assertNotSame(first, Run.page(activity));
        assertEquals(first, Run.page(activity));
    }

    @Test
    public void messageReachesThePageWithItsDataFiltered() throws Exception {
        MainActivity activity = Run.launch().get();
        // The gcm.n title and body become title and body; google.sent_time, from, message_type and
        // collapse_key are dropped, and only orderId stays in data.
        service(activity).withIntent(message("gcm.n.title", "Hi", "gcm.n.body", "There", "google.sent_time", "1",
                "from", "42", "message_type", "m", "collapse_key", "c", "orderId", "7")).startCommand(0, 1);
        Run.idle(5000);
        assertTrue(Run.page(activity).contains("new CustomEvent(\"firebase_notification\", "
                + "{detail: {\"title\":\"Hi\",\"body\":\"There\",\"data\":{\"orderId\":\"7\"}}})"));
    }

    @Test
    public void messageWithoutNotificationHasEmptyTitleAndBody() throws Exception {
        MainActivity activity = Run.launch().get();
        // With no gcm.n keys, title and body are empty strings rather than null.
        service(activity).withIntent(message("orderId", "7")).startCommand(0, 1);
        Run.idle(5000);
        assertTrue(Run.page(activity).contains("{\"title\":\"\",\"body\":\"\",\"data\":{\"orderId\":\"7\"}}"));
    }

    @Test
    public void newTokenReachesThePage() throws Exception {
        MainActivity activity = Run.launch().get();
        // The new-token action carries the token as the "token" extra.
        service(activity).withIntent(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .putExtra("token", "fresh-token-123")).startCommand(0, 1);
        Run.idle(5000);
        assertTrue(Run.page(activity).contains(String.format(TOKEN_EVENT, "fresh-token-123")));
    }

    @Test
    public void onlyTokensLongerThanTenCharactersTrimmedAreStored() {
        MainActivity activity = Run.launch().get();
        // "   " trims to 0 characters and " 0123456789\n" to 10, so both still reach the page but
        // neither is stored.
        for (String token : new String[] {"   ", " 0123456789\n"}) {
            JSObject data = new JSObject().put("token", token);
            ExamplePlugin.instance.handleEvent("firebase_token", data);
            assertTrue(Run.page(activity).contains(data.toString()));
            assertNull(store().getString("firebase_token", null));
        }
        // " 0123456789A " trims to 11 characters and is stored as given, spaces included.
        ExamplePlugin.instance.handleEvent("firebase_token", new JSObject().put("token", " 0123456789A "));
        assertEquals(" 0123456789A ", store().getString("firebase_token", null));
    }

    @Test
    public void pingResolvesTheStoredTokenOrNull() throws Exception {
        MainActivity activity = Run.launch().get();
        List<JSObject> answers = new ArrayList<>();
        // The first ping runs before any token is stored and answers null; the second runs after
        // commit.
        activity.getPluginManager().runCommand("example", "ping", new Invoke(answers::add));
        store().edit().putString("firebase_token", "stored-token").commit();
        activity.getPluginManager().runCommand("example", "ping", new Invoke(answers::add));
        assertEquals("[{\"value\":null}, {\"value\":\"stored-token\"}]", answers.toString());
    }

    @Test
    public void retriesGiveUpWhileNoPluginIsLoaded() throws Exception {
        // Clearing the static instance makes every delivery attempt find no plugin.
        ExamplePlugin.instance = null;
        Run.fetchTokens();
        MyFirebaseMessagingService.sendToWebView(
                Robolectric.buildService(MyFirebaseMessagingService.class).get(), "firebase_notification", new JSObject());
        // The idle time is the sum of both retry schedules: 2000 ms plus six retries of 2000 ms
        // for the token, and 5000 ms plus three retries of 5000 ms for sendToWebView, 34000 ms in
        // all.
        Run.idle(2000 + 6 * 2000 + 5000 + 3 * 5000);
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseMsg")) logs.add(item.msg);
        // The six retry lines match the six retries of the token path.
        assertEquals(6, logs.stream().filter(m -> m.contains("retrying...")).count());
        assertEquals(3, logs.stream().filter(m -> m.contains("retrying emit")).count());
        assertTrue(logs.contains("ExamplePlugin instance is still null; token event not sent"));
        assertTrue(logs.contains("Plugin instance is null after retries; event 'firebase_notification' not sent"));
    }
}
