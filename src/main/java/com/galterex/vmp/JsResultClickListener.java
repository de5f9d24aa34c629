/*
 * Answers a button press in a WebView JavaScript dialog so the waiting page script receives its
 * result.
 */
package com.galterex.vmp;

import kotlin.jvm.internal.Intrinsics;

// Dismisses the dialog, then confirms the JS result (kinds 0 and 2) or cancels it (other kinds).
public final class JsResultClickListener implements android.content.DialogInterface.OnClickListener {
    public final android.webkit.JsResult result;
    /**
     * Set once at construction, this value alone decides in onClick whether the click confirms or
     * cancels.
     */
    public final int kind;

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        android.webkit.JsResult result = this.result;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // Dismissal comes first in every branch, so the dialog closes before the answer
                // goes back to the page.
                dialog.dismiss();
                result.confirm();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                result.cancel();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                result.confirm();
                break;
            // The cast happens before dismissal, so a plain JsResult paired with an unknown kind
            // throws ClassCastException and leaves the dialog open.
            default:
                android.webkit.JsPromptResult promptResult = (android.webkit.JsPromptResult) result;
                Intrinsics.checkNotNullParameter(promptResult, "$result");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                promptResult.cancel();
                break;
        }
    }

    public JsResultClickListener(android.webkit.JsResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }
}
