// Stand-in for AndroidX's shrunk window insets, over the framework's: a.f(types) gives the insets
// of those types; b is the consumed insets.
package J;

import android.os.Build;
import android.view.WindowInsets;

public final class r0_2 {
    public static final r0_2 b = new r0_2(WindowInsets.CONSUMED);

    public final Impl a;

    public r0_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public static final class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** Types are WindowInsets.Type bits; before API 30 the system window insets stand for all. */
        public y.c f(int types) {
            if (Build.VERSION.SDK_INT >= 30) {
                android.graphics.Insets i = insets.getInsets(types);
                return new y.c(i.left, i.top, i.right, i.bottom);
            }
            return new y.c(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
    }
}
