// Stand-in for AndroidX's splash screen: install() puts it on the activity's content view,
// setKeepOnScreenCondition holds the first frame (cancels the pre-draw) while the condition says so.
package androidx.core.splashscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public final class SplashScreen {
    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    public static class Impl implements ViewTreeObserver.OnPreDrawListener {
        private final Activity activity;
        private KeepOnScreenCondition condition;
        private View content;

        public Impl(Activity activity) {
            this.activity = activity;
        }

        public void install() {
            content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            content.getViewTreeObserver().addOnPreDrawListener(this);
        }

        public void setKeepOnScreenCondition(KeepOnScreenCondition condition) {
            this.condition = condition;
        }

        @Override
        public boolean onPreDraw() {
            if (condition != null && condition.shouldKeepOnScreen()) {
                return false;
            }
            content.getViewTreeObserver().removeOnPreDrawListener(this);
            return true;
        }
    }

    /** API 31 and up, where the platform draws the splash itself; the first frame is held as below 31. */
    public static final class Impl31 extends Impl {
        public Impl31(Activity activity) {
            super(activity);
        }
    }
}
