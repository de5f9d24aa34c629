/*
 * Sets the activity window's status bar to the light appearance, which gives dark status bar
 * icons, using the WindowInsetsControllerCompat implementation that fits the device's API level.
 */
package com.galterex.vmp;

import android.os.Build;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SystemBarsRunnable implements Runnable {
  public final MainActivity activity;

  @Override
  public final void run() {
    MainActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Window window = activity.getWindow();
    // Fetching the decor view makes the window create it before a controller is built on the
    // window; the returned view is not used.
    activity.getWindow().getDecorView();
    // Picks the window-controller variant by API level: 30 and up, 26 to 29, else the oldest; each
    // gets setAppearanceLightStatusBars(true).
    int sdkInt = Build.VERSION.SDK_INT;
    ((sdkInt >= 30) ? new WindowInsetsControllerCompat.Impl30(window)
        : ((sdkInt >= 26) ? new WindowInsetsControllerCompat.Impl26(window)
            : new WindowInsetsControllerCompat.Impl20(window))).setAppearanceLightStatusBars(true);
  }

  public SystemBarsRunnable(MainActivity activity) {
    this.activity = activity;
  }
}
