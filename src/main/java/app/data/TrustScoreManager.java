/*
 * Owns the HTTP request queue used for all scoring calls and exposes a shared instance of it. When
 * the config disables certificate pinning, construction picks a plain client. Otherwise it builds
 * a client whose TLS trusts only the certificates in a bundled BKS keystore. Requests pass through
 * sendRequest into the queue, and the file and byte variants block on a future until the response
 * arrives. recordApiStat is separate: it filters API timing records by preference flags and saves
 * them to the local database.
 */
package app.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;

import com.cv.trustscore.R;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.KeyStore;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Process-wide entry point for sending scoring requests. One instance is built on the first
 * getInstance call that creates a client and reused after that.
 */
public final class TrustScoreManager {
    // Keystore password as Base64 text, each character stored as three decimal digits XOR 9
    private static final char[] encodedPassword = {'0', '0', '0'};
    /**
     * Set only once a client has been built; see getInstance.
     */
    private static TrustScoreManager instance = null;
    private RequestQueue networkManager = null;
    private static final String TAG = TrustScoreManager.class.getSimpleName();
    /**
     * Weak, so the manager does not keep the context alive. The blocking send methods read it and
     * pass whatever it holds, possibly null, to the request.
     */
    private WeakReference<Context> contextRef;

    /**
     * Any failure while building the client is logged and leaves networkManager null. If the
     * client step throws, contextRef also stays null.
     */
    private TrustScoreManager(Context context) {
        try {
            if (TrustScoreConfig.getInstance(context).isSslPinningDisabled()) {
                this.networkManager = HttpClientFactory.createClient(context);
            } else {
                this.networkManager = createNetworkManager(context);
            }
            this.contextRef = new WeakReference<>(context);
        } catch (Throwable e) {
            TrustScoreLogger.logErrorWithTag(context, TAG, e);
        }
    }

    /**
     * A manager whose client failed is returned but not cached, so the next call retries
     * construction.
     */
    public static synchronized TrustScoreManager getInstance(Context context) {
        if (instance == null) {
            TrustScoreManager manager = new TrustScoreManager(context);
            if (manager.networkManager == null) {
                return manager;
            }
            instance = manager;
        }
        return instance;
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // True only when an active network exists and reports connected. A null context
                // throws, which is caught and returns false.
                return activeNetworkInfo != null && activeNetworkInfo.isConnected();
            }
        } catch (Throwable e) {
            TrustScoreLogger.logException(e);
        }
        return false;
    }

    public void sendRequest(TrustScoreRequest trustScoreRequest) {
        TrustScoreLogger.logDebugWithTag(TAG, "NetworkManager#sendRequest(TrustScoreRequest) :: URL :: " + trustScoreRequest.getUrl());
        this.networkManager.add(trustScoreRequest);
    }

    public static void recordApiStat(Context context, boolean success, String apiType, String dataType, String dataSubType, long startTime, long endTime, long size, int statusCode) {
        try {
            // Saves a record only when collection is not blocked, API stats are enabled, and
            // either the call failed or success stats are enabled too. For example, a success with
            // requiredApiSuccessStats false is dropped.
            if (!CollectionGuard.isBlocked(context) && TrustScorePreferences.getBoolean(context, "apiStatsRequired") && (!success || TrustScorePreferences.getBoolean(context, "requiredApiSuccessStats"))) {
                Set<String> enabledTypes = TrustScorePreferences.getStringSet(context, "enabledApiTypes", new HashSet());
                // The API type must be non-empty and in the enabled set; an empty set turns
                // recording off for every type.
                if (!TextUtils.isEmpty(apiType) && !enabledTypes.isEmpty() && enabledTypes.contains(apiType)) {
                    ApiStats apiStats = new ApiStats();
                    apiStats.setApiType(apiType);
                    apiStats.setDataType(dataType);
                    apiStats.setDataSubType(dataSubType);
                    apiStats.setStartTime(startTime);
                    apiStats.setEndTime(endTime);
                    apiStats.setSize(size);
                    apiStats.setStatusCode(statusCode);
                    SyncDatabase.getInstance(context).saveApiStat(apiStats);
                }
            }
        } catch (Throwable e) {
            TrustScoreLogger.logErrorWithTag(context, TAG, e);
        }
    }

    /**
     * Cancels queued requests whose tag equals the given one; TrustScoreRequest tags itself with
     * its path.
     */
    public void cancelByTag(String tag) {
        try {
            this.networkManager.cancelAll(tag);
        } catch (Throwable e) {
            TrustScoreLogger.logException(e);
        }
    }

    public void cancelAll() {
        try {
            // A filter that accepts every request cancels everything in the queue.
            this.networkManager.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean accept(NetworkRequest<?> networkRequest) {
                    return true;
                }
            });
        } catch (Throwable e) {
            TrustScoreLogger.logException(e);
        }
    }

    /**
     * Matching ignores case, and an unknown or null environment falls through to the production
     * URL.
     */
    public String getBaseUrl(String environment) {
        return "DEV".equalsIgnoreCase(environment) ? "https://dev-insights.scoring.example" : "TEST".equalsIgnoreCase(environment) ? "https://test-phoenix.scoring.example" : "UAT".equalsIgnoreCase(environment) ? "https://api-uat.scoring.example" : "https://api.scoring.example";
    }

    /**
     * Blocks the calling thread until the future completes, so it must not run on the main thread.
     * The future is also the request's listener, which receives both success and error responses.
     */
    public TrustScoreResponse sendFileRequest(int method, String path, File file) throws Throwable {
        ResponseFuture future = ResponseFuture.create();
        TrustScoreRequest trustScoreRequest = new TrustScoreRequest(this.contextRef.get(), method, path, future);
        trustScoreRequest.setFileBody(file);
        sendRequest(trustScoreRequest);
        return (TrustScoreResponse) future.get();
    }

    public TrustScoreResponse sendBytesRequest(int method, String path, byte[] bytes) throws Throwable {
        ResponseFuture future = ResponseFuture.create();
        TrustScoreRequest trustScoreRequest = new TrustScoreRequest(this.contextRef.get(), method, path, future);
        trustScoreRequest.setBody(bytes);
        sendRequest(trustScoreRequest);
        return (TrustScoreResponse) future.get();
    }

    /**
     * Loads the raw keystore resource, derives its password from encodedPassword, and builds a TLS
     * context whose trust managers accept only certificates in that keystore.
     */
    private RequestQueue createNetworkManager(Context context) throws Throwable {
        InputStream openRawResource = context.getResources().openRawResource(R.raw.creditvidya);
        KeyStore keyStore = KeyStore.getInstance("BKS");
        String encoded = new String(encodedPassword);
        StringBuilder sb = new StringBuilder();
        // Each group of three digits is parsed as a number, XORed with 9 and appended as one
        // character; the whole result is then Base64-decoded.
        for (int i = 0; i < encoded.length(); i += 3) {
            sb.append((char) (Integer.parseInt(encoded.substring(i, i + 3)) ^ 9));
        }
        // Flag 1 is Base64.NO_PADDING.
        keyStore.load(openRawResource, new String(Base64.decode(sb.toString(), 1)).toCharArray());
        openRawResource.close();
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers and a null random source mean no client certificate and the default
        // secure random source.
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        return HttpClientFactory.createClient(context, new SslSocketFactoryAdapter(null, sslContext.getSocketFactory()));
    }
}
