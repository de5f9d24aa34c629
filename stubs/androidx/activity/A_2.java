// Stand-in for AndroidX Activity's shrunk SystemBarStyle helpers: d tells whether the resources'
// configuration is in night mode.
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class A_2 {
    public static final Function1<Resources, Boolean> d = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
}
