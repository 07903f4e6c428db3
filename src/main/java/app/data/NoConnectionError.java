package app.data;

/**
 * The server could not be reached.
 */
public class NoConnectionError extends RequestError {
    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
