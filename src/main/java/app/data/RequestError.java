/*
 * Turns Volley failures into this package's error types and keeps any HTTP response, wrapped as
 * this package's NetworkResponse.
 */
package app.data;

import com.android.volley.VolleyError;

/**
 * A failed request. networkResponse holds the HTTP answer when there was one.
 */
public class RequestError extends VolleyError {
    public final NetworkResponse networkResponse;

    public RequestError(String message) {
        super(message);
        this.networkResponse = null;
    }

    public RequestError(Throwable cause) {
        super(cause);
        VolleyError error = cause instanceof VolleyError ? (VolleyError) cause : null;
        // Only a VolleyError cause can carry a response; any other cause, or one without a
        // response, leaves networkResponse null.
        this.networkResponse = error != null && error.networkResponse != null ? new NetworkResponse(error.networkResponse) : null;
    }

    /**
     * Errors that are already converted pass through unchanged; connection and timeout failures
     * become subclasses that callers can test with instanceof.
     */
    static RequestError from(VolleyError error) {
        if (error instanceof RequestError) {
            return (RequestError) error;
        } else if (error instanceof com.android.volley.NoConnectionError) {
            return new NoConnectionError(error);
        } else if (error instanceof com.android.volley.TimeoutError) {
            return new TimeoutError(error);
        }
        return new RequestError(error);
    }
}
