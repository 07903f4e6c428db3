package app.data;

import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

/**
 * A listener whose get() waits for the response. Do not call get() on the main thread: responses
 * are delivered there.
 */
public class ResponseFuture<T> implements Response.Listener<T> {
    private final RequestFuture<T> future = RequestFuture.newFuture();

    public static <T> ResponseFuture<T> create() {
        return new ResponseFuture<>();
    }

    @Override
    public void onResponse(T response) {
        future.onResponse(response);
    }

    public T get() throws InterruptedException, ExecutionException {
        return future.get();
    }
}
