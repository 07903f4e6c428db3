package app.data;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A Volley request that hands this package's response and error types to its subclasses.
 */
public abstract class NetworkRequest<T> extends Request<T> {
    private static final AtomicInteger lastRequestId = new AtomicInteger();
    private final int requestId = lastRequestId.incrementAndGet();

    public NetworkRequest(int method, String url, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    protected abstract Response<T> parseNetworkResponse(NetworkResponse networkResponse);

    public abstract void onErrorResponse(RequestError requestError);

    @Override
    protected final com.android.volley.Response<T> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        return parseNetworkResponse(new NetworkResponse(networkResponse)).response;
    }

    @Override
    public void deliverError(VolleyError error) {
        onErrorResponse(RequestError.from(error));
    }

    /** Set when the request is built, so it can go into its headers before it is queued. */
    public int getRequestId() {
        return requestId;
    }
}
