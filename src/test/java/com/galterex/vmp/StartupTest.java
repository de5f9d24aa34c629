/*
 * Checks the startup screen: edge-to-edge bars, secure window, orange background, hidden WebView
 * and held first frame. It then checks that appReady or a timeout ends startup, and that the
 * content view is padded by system bar insets. The helpers read the decor background, the light
 * status bar flag and whether a pre-draw listener still holds the frame.
 */
package com.galterex.vmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private static int background(Window window) {
        // The cast fails if the decor background is ever something other than a plain color.
        return ((ColorDrawable) window.getDecorView().getBackground()).getColor();
    }

    private static boolean lightStatusBar(Window window) {
        return (window.getInsetsController().getSystemBarsAppearance()
                & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    private static boolean splashHeld(Window window) {
        // dispatchOnPreDraw returns true when a listener cancels the draw, so true means the first
        // frame is still held back.
        return window.getDecorView().findViewById(android.R.id.content).getViewTreeObserver().dispatchOnPreDraw();
    }

    @Test
    public void startEndsWhenThePageIsReady() {
        // Night mode makes the bars dark, so the status bar is not light and the navigation bar
        // takes the dark scrim.
        RuntimeEnvironment.setQualifiers("+night");
        MainActivity activity = Run.launch().get();
        Window window = activity.getWindow();
        WebView webView = Run.webView(activity);

        assertFalse(window.decorFitsSystemWindows());
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        assertEquals(androidx.activity.EdgeToEdge.DEFAULT_DARK_SCRIM, window.getNavigationBarColor());
        assertFalse(lightStatusBar(window));
        assertEquals(Color.parseColor("#EF6C00"), background(window));
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals(View.INVISIBLE, webView.getVisibility());
        assertTrue(splashHeld(window));

        ((BootstrapInterface) shadowOf(webView).getJavascriptInterface("Bootstrap")).appReady();
        // appReady only posts its work to the WebView, so the looper must run before the checks.
        Run.idle(0);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(Color.WHITE, background(window));
        assertFalse(splashHeld(window));
        // The light status bar is switched on 5000 ms after appReady: still off at 4900 ms, on at
        // 5000 ms.
        Run.idle(4900);
        assertFalse(lightStatusBar(window));
        Run.idle(100);
        assertTrue(lightStatusBar(window));
    }

    @Test
    public void timeoutEndsStartupOnceWhenThePageNeverCallsAppReady() {
        MainActivity activity = Run.launch().get();
        Window window = activity.getWindow();
        // With no appReady, startup ends at 6000 ms: still hidden at 5900 ms, visible after 100 ms
        // more.
        Run.idle(5900);
        assertEquals(View.INVISIBLE, Run.webView(activity).getVisibility());
        Run.idle(100);
        assertEquals(View.VISIBLE, Run.webView(activity).getVisibility());
        assertEquals(Color.WHITE, background(window));

        // Painting the background black shows whether a late appReady repeats the startup ending;
        // it stays black, so it does not.
        window.getDecorView().setBackgroundColor(Color.BLACK);
        ((BootstrapInterface) shadowOf(Run.webView(activity)).getJavascriptInterface("Bootstrap")).appReady();
        Run.idle(0);
        assertEquals(Color.BLACK, background(window));
    }

    @Test
    public void contentIsPaddedBySystemBarInsets() {
        View content = Run.launch().get().findViewById(android.R.id.content);
        // Insets of 1, 2, 3 and 4 must become the left, top, right and bottom padding.
        content.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
        assertEquals(1, content.getPaddingLeft());
        assertEquals(2, content.getPaddingTop());
        assertEquals(3, content.getPaddingRight());
        assertEquals(4, content.getPaddingBottom());
    }
}
