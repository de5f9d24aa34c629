// Stand-in for AndroidX Activity's edge-to-edge set-up for API 26 to 28: the navigation
// bar's scrim by the mode too.
package androidx.activity;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class EdgeToEdgeApi26 extends EdgeToEdgeBase {
    @Override
    int navigationBarColor(SystemBarStyle style, boolean dark) {
        return dark ? style.darkScrim : style.lightScrim;
    }

    @Override
    WindowInsetsControllerCompat.Impl20 controller(Window window) {
        return new WindowInsetsControllerCompat.Impl26(window);
    }
}
