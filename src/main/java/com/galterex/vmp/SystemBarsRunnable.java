package com.galterex.vmp;

import J.s0_2;
import J.t0_2;
import J.u0_2;

import android.os.Build;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class SystemBarsRunnable implements Runnable {
  public final MainActivity activity;

  @Override
  public final void run() {
    int flags = MainActivity.flags;
    MainActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Window window = activity.getWindow();
    activity.getWindow().getDecorView();
    // Picks the window-controller variant by API level: 30 and up, 26 to 29, else the oldest; each
    // gets s(true).
    int sdkInt = Build.VERSION.SDK_INT;
    ((sdkInt >= 30) ? new u0_2(window) : ((sdkInt >= 26) ? new t0_2(window) : new s0_2(window))).s(true);
  }

  public SystemBarsRunnable(MainActivity activity) {
    this.activity = activity;
  }
}
