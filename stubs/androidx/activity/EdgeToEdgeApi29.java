// Stand-in for AndroidX Activity's edge-to-edge set-up for API 29 and up: no enforced
// contrast behind the status bar.
package androidx.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class EdgeToEdgeApi29 extends EdgeToEdgeApi26 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
                      View view, boolean statusBarDark, boolean navigationBarDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        // AndroidX here also sets navigation bar contrast enforcement from the style; this stub
        // doesn't.
        window.setStatusBarContrastEnforced(false);
    }

    @Override
    WindowInsetsControllerCompat.Impl20 controller(Window window) {
        return Build.VERSION.SDK_INT >= 30 ? new WindowInsetsControllerCompat.Impl30(window)
                : new WindowInsetsControllerCompat.Impl26(window);
    }
}
