/*
 * One-argument Kotlin function that takes a token string and wraps it as a JSObject with a "token"
 * field. It then posts a TokenEventRetryRunnable (with 6 and 2000L) to the main looper after 2000
 * ms.
 */
package com.galterex.vmp;

import android.os.Handler;
import android.os.Looper;

import app.tauri.plugin.JSObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TokenCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final TokenCallback INSTANCE = new TokenCallback(1);

    public TokenCallback(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(Object obj) {
        // The cast throws ClassCastException for a non-String argument; null passes through.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String token) {
        JSObject data = new JSObject();
        data.put("token", token);
        new Handler(Looper.getMainLooper()).postDelayed(new TokenEventRetryRunnable(data, 6, 2000L), 2000L);
    }
}
