/*
 * One HTTP call to the scoring API, built on the networking library's request base class. The
 * constructor forms the URL from the stored base URL, a fixed API prefix and the path. It fills a
 * header map from device and preference values and tags the request with its path for
 * cancellation. The body is raw octet-stream bytes, taken from a byte array or a file. Success and
 * error both become a TrustScoreResponse handed to the same listener, so callers get one callback
 * type and use isSuccess to tell them apart.
 */
package app.data;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

public class TrustScoreRequest extends NetworkRequest<TrustScoreResponse> {
    private static final String TAG = TrustScoreRequest.class.getSimpleName();
    /**
     * Null until setBody or setFileBody runs, so a request with neither sends no body.
     */
    private byte[] body;
    private final Context context;
    private String contentType;
    /**
     * Built once in the constructor. getHeaders returns this same map, so later addHeader calls
     * still reach the request.
     */
    private final HashMap<String, String> headers;
    private final Response.Listener<TrustScoreResponse> listener;

    @Override
    protected void deliverResponse(TrustScoreResponse trustScoreResponse) {
        notifyListener(trustScoreResponse);
    }

    public TrustScoreRequest(Context context, int method, String path, Response.Listener<TrustScoreResponse> listener) {
        // For example, path "score" with no stored base URL gives the production host followed by
        // "/sdk/api/score".
        super(method, TrustScorePreferences.getString(context, "baseUrl", "https://api.scoring.example") + "/sdk/api/" + path, null);
        this.context = context;
        this.listener = listener;
        this.headers = new HashMap<>();
        // Runs during construction, so Request-Id takes the value of getRequestId at that moment
        // and the preference reads happen on the constructing thread.
        addDefaultHeaders();
        this.contentType = "application/octet-stream";
        setRetryPolicy(new RetryPolicy(300000, 1, 1.0f));
        // The tag equals the path, which is what TrustScoreManager.cancelByTag matches against.
        setTag(path);
    }

    @Override
    protected Response<TrustScoreResponse> parseNetworkResponse(NetworkResponse networkResponse) {
        // Any non-null network response counts as a success here, with both status code and result
        // code set to the HTTP status. A null response or a parsing error becomes an error.
        try {
            if (networkResponse == null) {
                return Response.error(new RequestError("Unexpected Response!"));
            }
            TrustScoreResponse trustScoreResponse = new TrustScoreResponse();
            trustScoreResponse.setBody(networkResponse.data);
            trustScoreResponse.setStatusCode(networkResponse.statusCode);
            trustScoreResponse.setResultCode(networkResponse.statusCode);
            trustScoreResponse.setSuccess(true);
            trustScoreResponse.setHeaders(networkResponse.headers);
            return Response.success(trustScoreResponse, HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag(TAG, e);
            return Response.error(new RequestError(e));
        }
    }

    protected void notifyListener(TrustScoreResponse trustScoreResponse) {
        try {
            Response.Listener<TrustScoreResponse> listener = this.listener;
            if (listener != null) {
                listener.onResponse(trustScoreResponse);
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag(TAG, e);
        }
    }

    @Override
    public void onErrorResponse(RequestError requestError) {
        // The result code defaults to the HTTP status when the error carries a response, then
        // becomes 1412 for no connection or 1504 for a timeout. For example, a timeout with no
        // response gives status 0 and result code 1504.
        TrustScoreResponse trustScoreResponse = new TrustScoreResponse();
        trustScoreResponse.setSuccess(false);
        trustScoreResponse.setError(requestError);
        // Tracks whether the listener was already called, so a throw from inside it does not cause
        // a second delivery; the fallback runs only when the failure came before delivery.
        boolean delivered = false;
        try {
            if (requestError != null) {
                NetworkResponse networkResponse = requestError.networkResponse;
                if (networkResponse != null) {
                    trustScoreResponse.setStatusCode(networkResponse.statusCode);
                    trustScoreResponse.setResultCode(requestError.networkResponse.statusCode);
                }
                if (requestError instanceof NoConnectionError) {
                    trustScoreResponse.setResultCode(1412);
                    trustScoreResponse.setMessage("No network connection available to send registration request");
                } else if (requestError instanceof TimeoutError) {
                    trustScoreResponse.setResultCode(1504);
                    trustScoreResponse.setMessage("Registration request timed out");
                }
            }
            Response.Listener<TrustScoreResponse> listener = this.listener;
            if (listener != null) {
                delivered = true;
                listener.onResponse(trustScoreResponse);
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag(TAG, e);
            Response.Listener<TrustScoreResponse> fallbackListener = this.listener;
            if (fallbackListener != null && !delivered) {
                fallbackListener.onResponse(trustScoreResponse);
            }
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        if (this.headers != null) {
            // Only header names are logged; values carry the API key and bearer token
            TrustScoreLogger.logMessageWithTag(TAG, "HEADERS:: " + this.headers.keySet().toString());
        }
        return this.headers;
    }

    @Override
    public String getBodyContentType() {
        return this.contentType;
    }

    @Override
    public byte[] getBody() {
        return this.body;
    }

    public void setBody(byte[] bytes) {
        this.body = bytes;
        String type = "application/octet-stream";
        this.contentType = type;
        addHeader("Content-Type", type);
    }

    private void addDefaultHeaders() {
        // All lookups share one try, so a failure part way keeps the headers added so far and
        // skips the rest.
        try {
            addHeader("Android-Id", DeviceIdProvider.getDeviceId(this.context));
            addHeader("Compress-Output", String.valueOf(false));
            addHeader("Accept", "application/octet-stream");
            addHeader("Request-Id", String.valueOf(getRequestId()));
            addHeader("Client-Time", ClockUtils.getTimestamp());
            String apiKey = TrustScorePreferences.getString(this.context, "apiKey", "");
            // apikey and X-CONSUMER-ID are sent only when non-empty, whereas packageId and
            // packageHash are always sent, possibly empty.
            if (!TextUtils.isEmpty(apiKey)) {
                addHeader("apikey", apiKey);
            }
            String consumerId = TrustScorePreferences.getString(this.context, "consumerId", "");
            if (!TextUtils.isEmpty(consumerId)) {
                addHeader("X-CONSUMER-ID", consumerId);
            }
            addHeader("packageId", TrustScorePreferences.getString(this.context, "package_id", ""));
            addHeader("packageHash", TrustScorePreferences.getString(this.context, "package_hash", ""));
            addHeader("sdkVersionName", "5.1.3");
            String token = TrustScorePreferences.getString(this.context, "e2live", null);
            // Only null suppresses the header; an empty stored token still sends "Bearer ".
            if (token != null) {
                addHeader("Authorization", "Bearer " + token);
            }
        } catch (Throwable e) {
            TrustScoreLogger.logExceptionWithTag(TAG, e);
        }
    }

    private void addHeader(String name, String value) {
        this.headers.put(name, value);
    }

    public void setFileBody(File file) throws Throwable {
        String type = "application/octet-stream";
        this.contentType = type;
        addHeader("Content-Type", type);
        this.body = readFile(file);
    }

    /**
     * The buffer is sized from file.length() cast to int, and one read call fills it from the
     * start. The stream is closed in finally whether or not the read throws.
     */
    private byte[] readFile(File file) throws Throwable {
        int length = (int) file.length();
        byte[] bytes = new byte[length];
        BufferedInputStream bufferedInputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            bufferedInputStream.read(bytes, 0, length);
        } finally {
            StreamUtils.closeQuietly(bufferedInputStream);
        }
        return bytes;
    }
}
