package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend stand-in once per JVM on the port of {@code backend.url} and drives it from tests. */
public final class Backend {
    private static final String STARTED = "testsupport.backend.started";

    private Backend() {
    }

    public static String url() {
        return System.getProperty("backend.url", "http://127.0.0.1:18084");
    }

    public static synchronized void start() {
        synchronized (System.getProperties()) {
            if (System.getProperty(STARTED) != null) return;
            try {
                BackendServer.start(port());
            } catch (BindException e) {
                // started by another sandbox's classloader in this JVM
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(STARTED, "true");
        }
    }

    private static int port() {
        return java.net.URI.create(url()).getPort();
    }

    /** Calls an admin path, e.g. {@code admin("smscode?shouji=13900000001&type=reg").get("info")}. */
    public static JsonObject admin(String pathAndQuery) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url() + "/admin/" + pathAndQuery).openConnection();
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until cond holds; fails after timeoutMs. */
    public static void idleUntil(BooleanSupplier cond, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within " + timeoutMs + " ms");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
