package app.data;

import com.android.volley.toolbox.HurlStack;

import javax.net.ssl.SSLSocketFactory;

/**
 * An HttpURLConnection stack whose HTTPS connections use the given socket factory.
 */
public class SslSocketFactoryAdapter extends HurlStack {
    public SslSocketFactoryAdapter(UrlRewriter urlRewriter, SSLSocketFactory sslSocketFactory) {
        super(urlRewriter, sslSocketFactory);
    }
}
