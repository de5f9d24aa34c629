/*
 * Base activity that owns a PluginManager and forwards new intents, pause and resume to every
 * registered plugin instance. In each method the superclass runs first, then the plugins in the
 * iteration order of pluginManager.plugins.
 */
package com.galterex.vmp;

import android.content.Intent;

import app.tauri.plugin.PluginHandle;
import app.tauri.plugin.PluginManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class TauriActivity extends WryActivity {
  /**
   * Built during field initialization with this activity, so it exists before any lifecycle method
   * forwards to plugins.
   */
  public final PluginManager pluginManager = new PluginManager(this);

  @Override
  public final void onNewIntent(Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      super.onNewIntent(intent);
      for (PluginHandle handle : pluginManager.plugins.values()) {
          handle.instance.onNewIntent(intent);
      }
  }

  @Override
  public final void onPause() {
      super.onPause();
      for (PluginHandle handle : pluginManager.plugins.values()) {
          handle.instance.onPause();
      }
  }

  @Override
  public final void onResume() {
      super.onResume();
      for (PluginHandle handle : pluginManager.plugins.values()) {
          handle.instance.onResume();
      }
  }

  public final PluginManager getPluginManager() {
      return pluginManager;
  }
}
