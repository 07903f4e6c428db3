package app.data;

final class ClockUtils {
    /** Milliseconds since the epoch, as text. */
    static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}
