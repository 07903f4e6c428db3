/*
 * Drives TrustScoreManager end to end under Robolectric, against a local stub server that answers
 * with JSON describing what it received: the path, a record count, a byte count, a total that
 * grows per request, and an id. setUp clears the library's singletons, points the stored baseUrl
 * at the stub and builds a fresh manager, so state does not carry from one test to the next.
 * Asynchronous sends are checked by polling an AtomicReference filled by the callback, and
 * blocking sends run on a worker thread through blocking().
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import com.android.volley.Request;
import com.eltedex.associate.TestSupport;
import com.eltedex.stub.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The library's jobs through TrustScoreManager, against the stub scoring server. */
@RunWith(RobolectricTestRunner.class)
public class TrustScoreManagerTest {

    private Context ctx;
    private TrustScoreManager manager;

    /** The library keeps singletons; each test gets a fresh application, so they start over. */
    static void resetLibrary() throws Exception {
        // The old manager's queue is stopped and the database helper is closed before the
        // references are cleared. Clearing first would leave their threads and connections running
        // with no way to reach them.
        Object old = field(TrustScoreManager.class, "instance").get(null);
        if (old != null) {
            ((RequestQueue) field(TrustScoreManager.class, "networkManager").get(old)).stop();
        }
        Object helper = field(DatabaseHelper.class, "instance").get(null);
        if (helper != null) {
            ((DatabaseHelper) helper).close();
        }
        // Nulling each static instance makes the next getInstance build a new object bound to the
        // new application context.
        for (Class<?> type : Arrays.asList(TrustScoreManager.class, SyncDatabase.class, DatabaseHelper.class, TrustScoreConfig.class)) {
            field(type, "instance").set(null, null);
        }
    }

    private static Field field(Class<?> type, String name) throws Exception {
        // getDeclaredField sees only fields declared on that exact class, so renaming a singleton
        // field makes every test fail in setUp with NoSuchFieldException.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Before
    public void setUp() throws Exception {
        resetLibrary();
        ctx = RuntimeEnvironment.getApplication();
        TrustScorePreferences.setString(ctx, "baseUrl", StubServer.start().url().replaceAll("/$", ""));
        manager = TrustScoreManager.getInstance(ctx);
    }

    private AtomicReference<TrustScoreResponse> send(String path, String body) {
        AtomicReference<TrustScoreResponse> answer = new AtomicReference<>();
        // The request's callback stores the response. The reference stays null until delivery,
        // which callers poll for.
        TrustScoreRequest request = new TrustScoreRequest(ctx, Request.Method.POST, path, answer::set);
        request.setBody(body.getBytes(StandardCharsets.UTF_8));
        manager.sendRequest(request);
        return answer;
    }

    private static JsonObject json(TrustScoreResponse response) {
        return JsonParser.parseString(response.getBodyText()).getAsJsonObject();
    }

    private interface Call {
        TrustScoreResponse run() throws Throwable;
    }

    /** Runs a blocking call off the main thread, where its answer is delivered. */
    private static TrustScoreResponse blocking(Call call) {
        AtomicReference<Object> result = new AtomicReference<>();
        new Thread(() -> {
            try {
                // Throwables are stored too, so a failing call ends the wait and the assertion
                // prints the exception. A call that returns null sets nothing, and the wait does
                // not end on it.
                result.set(call.run());
            } catch (Throwable e) {
                result.set(e);
            }
        }).start();
        TestSupport.await(() -> result.get() != null);
        assertTrue(String.valueOf(result.get()), result.get() instanceof TrustScoreResponse);
        return (TrustScoreResponse) result.get();
    }

    @Test
    public void sendRequest_postsToTheBaseUrlAndDeliversTheAnswer() {
        // The stub counts array elements as records and counts raw bytes: [{"a":1},{"b":2}] has 2
        // elements and 1+7+1+7+1 = 17 bytes.
        AtomicReference<TrustScoreResponse> answer = send("score", "[{\"a\":1},{\"b\":2}]");
        TestSupport.await(() -> answer.get() != null);

        assertTrue(answer.get().isSuccess());
        assertEquals(200, answer.get().getStatusCode());
        JsonObject body = json(answer.get());
        assertEquals("score", body.get("path").getAsString());
        assertEquals(2, body.get("records").getAsInt());
        assertEquals(17, body.get("bytes").getAsInt());
    }

    @Test
    public void sendFileAndBytes_waitForTheAnswer() throws Exception {
        File file = new File(ctx.getCacheDir(), "report.txt");
        Files.write(file.toPath(), "hello file".getBytes(StandardCharsets.UTF_8));

        // The file holds "hello file", which is 10 bytes and no JSON, so 0 records. The PUT body
        // {"x":1} is one object, so 1 record.
        JsonObject first = json(blocking(() -> manager.sendFileRequest(Request.Method.POST, "files", file)));
        JsonObject second = json(blocking(() -> manager.sendBytesRequest(Request.Method.PUT, "files", "{\"x\":1}".getBytes(StandardCharsets.UTF_8))));

        assertEquals(10, first.get("bytes").getAsInt());
        assertEquals(0, first.get("records").getAsInt());
        assertEquals(1, second.get("records").getAsInt());
        // The two calls are served one after the other, so the stub's total rises by exactly one
        // and each call gets its own id.
        assertEquals(first.get("total").getAsInt() + 1, second.get("total").getAsInt());
        assertNotEquals(first.get("id"), second.get("id"));
    }

    @Test
    public void recordedStatsAndDeviceInfo_syncAndAreMarkedSynced() throws Throwable {
        // All three preferences are set first, because without them recordApiStat stores nothing,
        // as the next test shows.
        TrustScorePreferences.setBoolean(ctx, "apiStatsRequired", true);
        TrustScorePreferences.setBoolean(ctx, "requiredApiSuccessStats", true);
        TrustScorePreferences.setStringSet(ctx, "enabledApiTypes", new HashSet<>(Arrays.asList("score", "files")));
        TrustScoreManager.recordApiStat(ctx, true, "score", "l0", "device", 1000, 1200, 512, 200);
        TrustScoreManager.recordApiStat(ctx, false, "files", "l0", "sms", 1000, 1900, 64, 500);
        SyncDatabase db = SyncDatabase.getInstance(ctx);
        List<ApiStats> stats = db.getUnsyncedApiStats();
        assertEquals(2, stats.size());

        ByteArrayOutputStream device = new ByteArrayOutputStream();
        // The device info is streamed into memory and parsed back, so it can be sent as one
        // element of the same array as the stats.
        new DeviceInfoCollector(ctx).writeTo(new JsonStreamWriter(device));
        JSONObject deviceJson = new JSONObject(device.toString("UTF-8"));
        assertEquals(Build.MODEL, deviceJson.getJSONObject("device").getJSONObject("deviceInfo").getString("model"));
        JSONArray records = new JSONArray().put(deviceJson);
        for (ApiStats stat : stats) {
            records.put(new JSONObject().put("apiType", stat.getApiType()).put("size", stat.getSize()).put("status", stat.getStatusCode()));
        }
        TrustScoreResponse response = blocking(() -> manager.sendBytesRequest(Request.Method.POST, "stats", records.toString().getBytes(StandardCharsets.UTF_8)));
        // One device object plus the two stats gives 3 records.
        assertEquals(3, json(response).get("records").getAsInt());

        // Marking each stat synced and then saving it is what lets deleteSyncedApiStats remove it.
        // Both steps are needed for the list to come back empty.
        for (ApiStats stat : stats) {
            stat.setSynced(1);
            db.saveApiStat(stat);
        }
        db.deleteSyncedApiStats();
        // The returned log is used at once, so the test relies on loadDataSyncLog returning an
        // object for l0/device even though no log was saved before in this test.
        DataSyncLog log = db.loadDataSyncLog("l0", "device", null);
        log.lastSyncStatus = true;
        log.lastSyncTime = 1200;
        db.saveDataSyncLog(log);
        assertTrue(db.getUnsyncedApiStats().isEmpty());
        assertTrue(db.getUnsyncedDataSyncLogs().isEmpty());
        assertEquals(1200, db.loadDataSyncLog("l0", "device", null).lastSyncTime);
    }

    @Test
    public void recordApiStat_keepsOnlyWhatThePreferencesAsk() {
        // Trace: apiStatsRequired is off, so this call is dropped. After only score is enabled,
        // the success call is dropped because success stats were not requested, type other is
        // dropped, and the call with 0 in place of 10 is dropped, leaving nothing.
        TrustScoreManager.recordApiStat(ctx, false, "score", "l0", "device", 1, 2, 10, 500);
        TrustScorePreferences.setBoolean(ctx, "apiStatsRequired", true);
        TrustScorePreferences.setStringSet(ctx, "enabledApiTypes", new HashSet<>(Arrays.asList("score")));
        TrustScoreManager.recordApiStat(ctx, true, "score", "l0", "device", 1, 2, 10, 200);
        TrustScoreManager.recordApiStat(ctx, false, "other", "l0", "device", 1, 2, 10, 500);
        TrustScoreManager.recordApiStat(ctx, false, "score", "l0", "device", 1, 2, 0, 500);
        assertTrue(SyncDatabase.getInstance(ctx).getUnsyncedApiStats().isEmpty());

        // This failed score call matches every rule and is kept. Once collectionBlocked is set,
        // the identical call is refused, so the count is 1.
        TrustScoreManager.recordApiStat(ctx, false, "score", "l0", "device", 1, 2, 10, 500);
        TrustScorePreferences.setBoolean(ctx, "collectionBlocked", true);
        TrustScoreManager.recordApiStat(ctx, false, "score", "l0", "device", 1, 2, 10, 500);
        assertEquals(1, SyncDatabase.getInstance(ctx).getUnsyncedApiStats().size());
    }

    @Test
    public void failedRequests_giveTheLibrarysResultCodes() throws Exception {
        // An empty body makes the stub answer 400, and the library passes that status through as
        // its result code.
        AtomicReference<TrustScoreResponse> empty = send("score", "");
        TestSupport.await(() -> empty.get() != null);
        assertFalse(empty.get().isSuccess());
        assertEquals(400, empty.get().getStatusCode());
        assertEquals(400, empty.get().getResultCode());

        int closedPort;
        // Binding port 0 gets a free port, and try-with-resources closes it at once, so nothing
        // listens there and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        TrustScorePreferences.setString(ctx, "baseUrl", "http://127.0.0.1:" + closedPort);
        AtomicReference<TrustScoreResponse> offline = send("score", "[]");
        TestSupport.await(() -> offline.get() != null);
        assertFalse(offline.get().isSuccess());
        // A refused connection is mapped to result code 1412 with a NoConnectionError, even though
        // the device still reports a network below.
        assertEquals(1412, offline.get().getResultCode());
        assertTrue(offline.get().getError() instanceof NoConnectionError);
        assertEquals("No network connection available to send registration request", offline.get().getMessage());

        ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(TrustScoreManager.isNetworkAvailable(ctx));
        // Clearing the shadowed active network info is what turns isNetworkAvailable from true to
        // false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(TrustScoreManager.isNetworkAvailable(ctx));
    }

    @Test
    public void cancelledRequests_areNeverDelivered() {
        AtomicReference<TrustScoreResponse> cancelled = send("cancel-me", "[]");
        AtomicReference<TrustScoreResponse> kept = send("keep-me", "[]");
        // Cancelling by the path string relies on requests being tagged with their path. Waiting
        // for keep-me gives the cancelled request time to be delivered if the cancellation had not
        // worked.
        manager.cancelByTag("cancel-me");
        TestSupport.await(() -> kept.get() != null);

        AtomicReference<TrustScoreResponse> all = send("cancel-all", "[]");
        manager.cancelAll();
        // cancelAll affects only requests already queued, so this later send still arrives.
        AtomicReference<TrustScoreResponse> after = send("keep-me", "[]");
        TestSupport.await(() -> after.get() != null);
        // settle lets pending callbacks run before the test checks that both cancelled references
        // stayed null.
        TestSupport.settle();
        assertNull(cancelled.get());
        assertNull(all.get());
    }
}
