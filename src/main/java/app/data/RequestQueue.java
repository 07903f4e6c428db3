/*
 * A Volley queue whose cancelAll filter sees only this package's NetworkRequest objects.
 */
package app.data;

import com.android.volley.Cache;
import com.android.volley.Network;

/**
 * Volley's request queue, with a cancel filter over this package's requests.
 */
public class RequestQueue extends com.android.volley.RequestQueue {
    RequestQueue(Cache cache, Network network) {
        super(cache, network);
    }

    /**
     * Other Volley requests never reach the filter, so this call never cancels them.
     */
    public void cancelAll(final RequestFilter filter) {
        super.cancelAll((com.android.volley.RequestQueue.RequestFilter) request ->
                request instanceof NetworkRequest && filter.accept((NetworkRequest<?>) request));
    }

    public interface RequestFilter {
        boolean accept(NetworkRequest<?> networkRequest);
    }
}
