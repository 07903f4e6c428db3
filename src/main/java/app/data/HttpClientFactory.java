/*
 * Produces running RequestQueues that cache responses on disk in the app cache directory under
 * "volley" and use a HurlStack network, either the default one or a caller's, such as
 * SslSocketFactoryAdapter.
 */
package app.data;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * Builds and starts a request queue over HttpURLConnection, as Volley.newRequestQueue does.
 */
public final class HttpClientFactory {
    public static RequestQueue createClient(Context context) {
        return createClient(context, new HurlStack());
    }

    public static RequestQueue createClient(Context context, HurlStack stack) {
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(stack));
        // Starts the dispatcher threads, so requests run as soon as they are added.
        queue.start();
        return queue;
    }
}
