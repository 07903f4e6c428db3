package app.data;

/**
 * Volley's network response, as the request classes of this package receive it.
 */
public class NetworkResponse extends com.android.volley.NetworkResponse {
    NetworkResponse(com.android.volley.NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs, response.allHeaders);
    }
}
