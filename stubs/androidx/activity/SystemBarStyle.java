// Stand-in for AndroidX Activity's SystemBarStyle: its light and dark scrims. The dark-mode test
// is applied by the caller, which hands its results to EdgeToEdgeImpl.setUp.
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
    /** Whether the resources' configuration is in night mode. */
    public static final Function1<Resources, Boolean> DEFAULT_DETECT_DARK_MODE = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;

    public final int lightScrim;
    public final int darkScrim;

    public SystemBarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }
}
