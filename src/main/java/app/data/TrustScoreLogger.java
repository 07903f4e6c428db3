/*
 * Logging facade whose console methods have empty bodies, so calling them has no effect. Only
 * logErrorWithTag does work: it turns a throwable into stack trace text and saves it with the
 * current time in the local database on a new thread. logError routes through it with a fixed tag.
 */
package app.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public final class TrustScoreLogger {
    // Console logging is disabled; these methods intentionally do nothing.
    public static void logMessage(String message) {
    }

    public static void logMessageWithTag(String tag, String message) {
    }

    public static void logException(Throwable error) {
    }

    public static void logWarning(String message) {
    }

    public static void logWarningWithTag(String tag, String message) {
    }

    public static void logErrorMessage(String message) {
    }

    public static void logErrorMessageWithTag(String tag, String message) {
    }

    public static void logDebugWithTag(String tag, String message) {
    }

    public static void logError(final Context context, Throwable error) {
        logErrorWithTag(context, "TrustScore", error);
    }

    public static void logExceptionWithTag(String tag, Throwable error) {
    }

    // Stores the stack trace in the local database on a background thread
    public static void logErrorWithTag(final Context context, final String tag, Throwable error) {
        // The stack trace is captured on the caller's thread, and the tag is not part of the saved
        // record.
        try {
            final String stackTraceString = Log.getStackTraceString(error);
            // A new thread starts for each call, so the database write never blocks the caller;
            // failures inside it go to the no-op logger.
            new Thread("CVLoggerError") {
                @Override
                public void run() {
                    super.run();
                    try {
                        // A null context or an empty trace text skips the save.
                        if (context != null && !TextUtils.isEmpty(stackTraceString)) {
                            SyncDatabase.getInstance(context).saveErrorLog(new ErrorLog(stackTraceString, System.currentTimeMillis()));
                        }
                    } catch (Throwable e) {
                        TrustScoreLogger.logExceptionWithTag("TrustScore", e);
                    }
                }
            }.start();
        } catch (Throwable e) {
            logExceptionWithTag("TrustScore", e);
        }
    }
}
