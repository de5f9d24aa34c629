/*
 * Main screen: it sets up edge-to-edge system bars and a splash screen, marks the window secure,
 * then looks for the WebView that the parent activity adds. Startup state is shared through two
 * BooleanRef flags, exited and startupCompleted, and one main-looper Handler, all created in
 * onCreate and handed to the runnables and callbacks. When tryAttachHook finds the WebView, it
 * hides it and attaches the Bootstrap interface and a visual-state callback. Otherwise it posts a
 * DispatchRunnable to try again 100 ms later. A 6-second DispatchRunnable is also scheduled from
 * onCreate.
 */
package com.galterex.vmp;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeBase;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.SystemBarStyle;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class MainActivity extends TauriActivity {
    /**
     * Depth-first search in child order. It returns the view itself if it is a WebView, else the
     * first WebView among its descendants, else null; a null view also gives null, since
     * instanceof is false for null.
     */
    public static final WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                WebView result = findWebView(child);
                if (result != null) return result;
            }
        }
        return null;
    }

    /**
     * Runs once: after exited is set, later calls return at once. Shows the WebView, replaces the
     * startup orange with white and schedules SystemBarsRunnable 5 seconds later.
     */
    public static final void finishStartup(Ref.BooleanRef exited, Ref.BooleanRef startupCompleted,
                                             Handler handler, MainActivity activity) {
        if (exited.element) return;
        exited.element = true;
        startupCompleted.element = true;
        // The WebView is looked up again from the decor view rather than passed in; if none is
        // found, only the visibility change is skipped.
        WebView webView = findWebView(activity.getWindow().getDecorView());
        if (webView != null) webView.setVisibility(View.VISIBLE);
        activity.getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        handler.postDelayed(new SystemBarsRunnable(activity), 5000L);
    }

    /**
     * Receives the same shared flags and handler as finishStartup and passes them unchanged to
     * everything it creates.
     */
    public static final void tryAttachHook(Ref.BooleanRef exited, Ref.BooleanRef startupCompleted,
                                             Handler handler, MainActivity activity) {
        View decorView = activity.getWindow().getDecorView();
        WebView webView = findWebView(decorView);
        if (webView == null) {
            // No WebView yet: a DispatchRunnable with argument 2 is posted on the decor view to
            // run 100 ms later, and this call returns.
            activity.getWindow().getDecorView().postDelayed(
                new DispatchRunnable(activity, exited, startupCompleted, handler, 2), 100L);
            return;
        }
        webView.setBackgroundColor(Color.parseColor("#EF6C00"));
        // Invisible: the view keeps its layout but is not drawn.
        webView.setVisibility(View.INVISIBLE);
        webView.addJavascriptInterface(new BootstrapInterface(
            webView, exited, startupCompleted, activity, handler), "Bootstrap");
        // Request id 0. The callback fires once the WebView's current content is ready to be
        // drawn.
        webView.postVisualStateCallback(0L,
            new StartupVisualStateCallback(webView, exited, startupCompleted, activity, handler));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Draw edge to edge behind the system bars
        Function1<Resources, Boolean> detectDarkMode = SystemBarStyle.DEFAULT_DETECT_DARK_MODE;
        // The status bar is transparent in both light and dark mode; the navigation bar uses the
        // library's default light and dark scrims.
        SystemBarStyle statusBarStyle = new SystemBarStyle(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode);
        SystemBarStyle navigationBarStyle =
            new SystemBarStyle(EdgeToEdge.DEFAULT_LIGHT_SCRIM, EdgeToEdge.DEFAULT_DARK_SCRIM, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // Both flags come from the same decor view resources, so they always agree; setUp uses
        // them to choose each bar's light or dark variant.
        boolean statusBarDark = detectDarkMode.invoke(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarDark = detectDarkMode.invoke(navigationResources);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 29 and up and API 26 and up get their own implementations, and older versions use
        // the base one; for example, SDK 28 picks EdgeToEdgeApi26.
        EdgeToEdgeImpl edgeToEdge =
            sdkInt >= 29 ? new EdgeToEdgeApi29() : sdkInt >= 26 ? new EdgeToEdgeApi26() : new EdgeToEdgeBase();
        Window window = getWindow();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);

        // Set before super.onCreate, so the decor view already has this background when the
        // content is added.
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#EF6C00"));

        SplashScreen.Impl splashScreen;
        // From API 31 the splash goes through the platform splash screen API via Impl31.
        if (sdkInt >= 31) {
            splashScreen = new SplashScreen.Impl31(this);
        } else {
            splashScreen = new SplashScreen.Impl(this);
        }
        // The AndroidX splash screen has to be installed before super.onCreate.
        splashScreen.install();

        Ref.BooleanRef exited = new Ref.BooleanRef();

        // The keep-on-screen condition holds the same exited flag that the later startup steps
        // set.
        splashScreen.setKeepOnScreenCondition(new FcmTokenCompleteListener(exited));

        super.onCreate(savedInstanceState);

        // Block screenshots and screen recording
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        );

        // android.R.id.content is the frame holding the activity's layout, so the insets listener
        // pads the content rather than the whole window.
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);

        // The content view is padded by the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(contentView, new FirebaseInsetsCallbacks());

        Ref.BooleanRef startupCompleted = new Ref.BooleanRef();

        // A single main-looper handler, shared with the runnables and used by finishStartup for
        // its 5-second post.
        Handler handler = new Handler(Looper.getMainLooper());

        // Runs 6 seconds after onCreate with argument 0; here the flags are passed as
        // startupCompleted and then exited, before the activity.
        handler.postDelayed(
            new DispatchRunnable(startupCompleted, exited, this, handler, 0),
            6000L
        );

        // Posting on the decor view defers this until the view is attached and the current
        // main-thread work, including onCreate, has finished; argument 1.
        getWindow().getDecorView().post(
            new DispatchRunnable(this, startupCompleted, exited, handler, 1)
        );
    }
}
