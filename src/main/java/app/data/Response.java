package app.data;

import com.android.volley.Cache;

/**
 * A parsed result or an error, carried to Volley as its own Response.
 */
public class Response<T> {
    final com.android.volley.Response<T> response;

    private Response(com.android.volley.Response<T> response) {
        this.response = response;
    }

    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<>(com.android.volley.Response.success(result, cacheEntry));
    }

    public static <T> Response<T> error(RequestError error) {
        return new Response<>(com.android.volley.Response.<T>error(error));
    }

    public interface Listener<T> {
        void onResponse(T response);
    }
}
