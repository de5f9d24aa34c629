// Stand-in for AndroidX Activity's edge-to-edge set-up, one variant per API level.
package androidx.activity;

import android.view.View;
import android.view.Window;

public interface EdgeToEdgeImpl {
    void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
               View view, boolean statusBarDark, boolean navigationBarDark);
}
