/*
 * Formats with String.format before logging under one tag, so a malformed format throws.
 */
package com.yy.sdk.common;

import android.util.Log;

public class ReportLog {
    private static final String TAG = "ReportLog";

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
