package com.galterex.vmp;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callbacks:
 *  - Logging a failed FCM token fetch.
 *  - Passing a fetched FCM token on to the App's handler.
 *  - Padding a view by the system bar insets.
 */
public final class FirebaseInsetsCallbacks implements OnSuccessListener, OnFailureListener, OnApplyWindowInsetsListener
{
    /**
     * Only logs the failure; nothing is retried or passed on.
     */
    @Override
    public void onFailure(Exception e) {
        {
            // Fires when getting the FCM token fails.
            Log.e("FirebaseMsg", "Error fetching token from App", e);
        }
    }

    @Override
    public void onSuccess(Object token) {
         {
            TokenCallback callback = TokenCallback.INSTANCE;
            // Fires when getting the FCM token succeeds.
            // The fetched token goes to the App callback singleton, which casts it to String.
            callback.invoke(token);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Applies system bar insets to the top-level content container, so the web view
        // doesn't overlap the status bar or navigation bar.
        Intrinsics.checkNotNullParameter(view, "view");
        Insets insets = windowInsets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        // The four inset values go to View.setPadding as left, top, right, bottom, replacing any
        // padding the view already had.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
