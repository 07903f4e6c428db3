package com.eltedex.associate.apiInterface;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.helper.HelpRemember;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients. Each base URL is a setting (AppConstants keys) that the start-up
 * code stores; no host is written here. Callbacks are delivered on the main thread.
 */
public class ApiClient {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    private static Retrofit build(String baseUrlKey, long timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(HelpRemember.getString(baseUrlKey, ""))
                .client(client)
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * isProduction is the caller's choice of client; every client reads the base URL the app
     * was started with.
     */
    public static Retrofit getClient(boolean isProduction) {
        return build(AppConstants.BASE_URL, 30);
    }

    public static Retrofit getClientV2(boolean isProduction) {
        return build(AppConstants.BASE_URL, 30);
    }

    /** For uploads and slow calls: longer timeouts. */
    public static Retrofit getClientTime(boolean isProduction) {
        return build(AppConstants.BASE_URL, 120);
    }

    public static Retrofit getClientNodeMongo(boolean isProduction) {
        return build(AppConstants.BASE_URL_NODE_MONGO, 30);
    }

    public static Retrofit getClientNodeMongoUsingTime(boolean isProduction) {
        return build(AppConstants.BASE_URL_NODE_MONGO, 120);
    }

    public static Retrofit storeRechargeDetails(boolean isProduction) {
        return build(AppConstants.BASE_URL_NODE_MONGO, 60);
    }

    public static Retrofit getFlaskDataClient(boolean isProduction) {
        return build(AppConstants.BASE_FLASK_DATA_URL, 30);
    }

    public static Retrofit getSlackClient() {
        return build(AppConstants.BASE_FLASK_EXT_URL, 30);
    }
}
