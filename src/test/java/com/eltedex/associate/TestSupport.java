package com.eltedex.associate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.StubAuth;
import com.eltedex.stub.StubServer;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Starts the stand-in server, points the app's base-URL settings at it, and waits for the app's
 * network calls to answer on the main looper.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the server (once), with users back to their seed, and points the app at it. */
    public static StubServer startServer() {
        StubServer server = StubServer.start();
        StubAuth.reset();
        clicksEnabled();
        // A device has an id; Robolectric's has none until it is given one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // A device creates the manifest's providers at start; Robolectric leaves Picasso's to us.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // FileProvider keeps each authority's folders in a static cache; each test has new folders.
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        HelpRemember.putString(AppConstants.BASE_URL, server.url() + "api/");
        HelpRemember.putString(AppConstants.BASE_URL_NODE_MONGO, server.url() + "node/");
        HelpRemember.putString(AppConstants.BASE_FLASK_DATA_URL, server.url() + "flask-data/");
        HelpRemember.putString(AppConstants.BASE_FLASK_EXT_URL, server.url() + "ext/");
        HelpRemember.putString(AppConstants.IMAGE_LOAD_BASE_URL, server.url());
        return server;
    }

    /**
     * ButterKnife ignores a click until the main looper has run after the previous one; a test
     * that ended before that would leave the next test's first click ignored.
     */
    public static void clicksEnabled() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a session for a seeded user, as a finished login does. */
    public static void signIn(String userId) {
        startServer();
        JsonObject user = StubAuth.user(userId);
        HelpRemember.putString(AppConstants.AUTH_TOKEN, StubAuth.openSession(userId));
        HelpRemember.putString(AppConstants.USER_ID, userId);
        HelpRemember.putString(AppConstants.USER_FIRST_NAME, user.get("first_name").getAsString());
        HelpRemember.putString(AppConstants.USER_LAST_NAME, user.get("last_name").getAsString());
        HelpRemember.putString(AppConstants.USER_PHONE, user.get("contact_number").getAsString());
        HelpRemember.putString(AppConstants.USER_DESIGNATION, user.get("designation").getAsString());
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the app");
            }
            sleep();
        }
    }

    /** A photo taken by the camera app for the button, shown in the image view; the address the screen gave. */
    public static Uri capture(Activity screen, int button, int image) throws Exception {
        screen.findViewById(button).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        try (OutputStream file = screen.getContentResolver().openOutputStream(out)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        await(() -> ((ImageView) screen.findViewById(image)).getDrawable() != null);
        return out;
    }

    /** Runs the main looper until no call has been answered for a short while. */
    public static void settle() {
        StubServer server = StubServer.start();
        int quiet = 0;
        long end = System.currentTimeMillis() + 10_000;
        while (quiet < 15 && System.currentTimeMillis() < end) {
            // a frame's time, so that layout passes (a spinner's selection, say) run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            quiet = server.pending() == 0 && !callsRunning() && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            sleep();
        }
    }

    /** OkHttp names a dispatcher thread after the URL it is calling while the call runs. */
    private static boolean callsRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
