// Stand-in for AndroidX Activity's edge-to-edge set-up below API 26: content drawn behind
// the bars, scrims from the bar styles, status bar icons by the mode; the navigation bar keeps
// its dark scrim, having no light form yet.
package androidx.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class EdgeToEdgeBase implements EdgeToEdgeImpl {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
                      View view, boolean statusBarDark, boolean navigationBarDark) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(statusBarDark ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(navigationBarColor(navigationBarStyle, navigationBarDark));
        controller(window).setAppearanceLightStatusBars(!statusBarDark);
    }

    int navigationBarColor(SystemBarStyle style, boolean dark) {
        return style.darkScrim;
    }

    WindowInsetsControllerCompat.Impl20 controller(Window window) {
        return new WindowInsetsControllerCompat.Impl20(window);
    }
}
