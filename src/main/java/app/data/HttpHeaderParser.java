package app.data;

/**
 * Volley's header parsing (cache entries, charset), under this package.
 */
public class HttpHeaderParser extends com.android.volley.toolbox.HttpHeaderParser {
}
