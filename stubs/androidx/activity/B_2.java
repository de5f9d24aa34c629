// Stand-in for AndroidX Activity's shrunk SystemBarStyle: a = light scrim, b = dark scrim. The
// dark-mode test is applied by the caller, which hands its results to p_2.a.
package androidx.activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class B_2 {
    public final int a;
    public final int b;

    public B_2(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.a = lightScrim;
        this.b = darkScrim;
    }
}
