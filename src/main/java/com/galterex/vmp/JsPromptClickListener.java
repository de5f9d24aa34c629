/*
 * Answers a WebView JavaScript prompt when its dialog button is clicked. The dialog is dismissed,
 * and then the EditText's text is passed to JsPromptResult.confirm with leading and trailing
 * characters at or below the space character removed.
 */
package com.galterex.vmp;

import android.webkit.JsPromptResult;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class JsPromptClickListener implements android.content.DialogInterface.OnClickListener {
    public final EditText input;
    public final JsPromptResult result;

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        EditText input = this.input;
        Intrinsics.checkNotNullParameter(input, "$input");
        JsPromptResult result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();

        String text = input.getText().toString();
        int start = 0;
        int end = text.length() - 1;
        boolean expanding = false;

        // Start moves forward past trimmable characters, then end moves back; for "  ab \n" start
        // stops at 2 and end at 3, giving "ab". Empty or all-blank input leaves start past end, so
        // an empty string is confirmed.
        while (start <= end) {
            char c = text.charAt(expanding ? end : start);
            boolean isTrimmable = c < ' ' || c == ' ';
            if (!expanding) {
                if (!isTrimmable) {
                    expanding = true;
                } else {
                    start += 1;
                }
            } else {
                if (!isTrimmable) {
                    break;
                }
                end -= 1;
            }
        }

        String trimmed = text.subSequence(start, end + 1).toString();
        result.confirm(trimmed);
    }

    public JsPromptClickListener(EditText input, JsPromptResult result) {
        this.input = input;
        this.result = result;
    }
}
