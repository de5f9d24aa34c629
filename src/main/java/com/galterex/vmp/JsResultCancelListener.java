/*
 * Handles the cancel of a WebView JavaScript dialog, such as a back press, by dismissing the
 * dialog and then cancelling its JsResult so the waiting page call gets a cancelled answer. Every
 * kind cancels; kinds 0 and 1 do it on the plain JsResult.
 */
package com.galterex.vmp;

import kotlin.jvm.internal.Intrinsics;

public final class JsResultCancelListener
implements android.content.DialogInterface.OnCancelListener {
    public final android.webkit.JsResult result;
    public final int kind;

    @Override
    public final void onCancel(android.content.DialogInterface dialog) {
        android.webkit.JsResult result = this.result;
        switch (this.kind) {
            case 0:{
                    Intrinsics.checkNotNullParameter(result, "$result");
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    dialog.dismiss();
                    result.cancel();
               }
               break;
            case 1:{
                    Intrinsics.checkNotNullParameter(result, "$result");
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    dialog.dismiss();
                    result.cancel();
               }
               break;
            // Any other kind casts the result to JsPromptResult, so it must be built with a prompt
            // result or the cast throws ClassCastException.
            default:
               {
                    android.webkit.JsPromptResult promptResult = (android.webkit.JsPromptResult) result;
                    Intrinsics.checkNotNullParameter(promptResult, "$result");
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    dialog.dismiss();
                    promptResult.cancel();
               }
               return;
        }
    }

    public JsResultCancelListener(android.webkit.JsResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }
}
