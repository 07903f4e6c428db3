/*
 * Closes a Closeable, ignoring null and logging anything close throws instead of rethrowing it.
 */
package app.data;

import java.io.Closeable;

final class StreamUtils {
    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                TrustScoreLogger.logException(e);
            }
        }
    }
}
