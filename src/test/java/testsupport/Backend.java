/*
 * Starts the backend HTTP server for tests at most once per JVM, and clears app singletons left
 * behind by earlier tests. Each Robolectric sandbox loads this class in its own classloader, so
 * its static fields are not shared between sandboxes. The flag that marks the server as started is
 * therefore a System property, and it is guarded by a lock on the shared properties object. Tests
 * call start() first, then use admin() to act as the back office and idleUntil() to wait on the
 * main looper for asynchronous results.
 */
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

import app.fragment.OrderListFragment;
import app.shared.NetworkManager;
import backend.BackendServer;

import com.talriza.didihousekeeping.RequestHelper;
import com.talriza.didihousekeeping.utils.CommNetUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Starts the backend stand-in once per JVM on the port of {@code backend.url} and drives it from tests. */
public final class Backend {
    /**
     * This is a JVM-wide flag rather than a static boolean, because every sandbox classloader has
     * its own copy of the static fields.
     */
    private static final String STARTED = "testsupport.backend.started";
    /**
     * This is the Application for which the singletons were last cleared, so clearing runs once
     * per new test application and not on every start() call.
     */
    private static android.app.Application testApp;

    private Backend() {
    }

    public static String url() {
        // When the backend.url property is unset, tests use local port 18084.
        return System.getProperty("backend.url", "http://127.0.0.1:18084");
    }

    public static synchronized void start() {
        // The clearing runs before the started check, so singletons are cleared even when the
        // server is already running.
        forgetEarlierTests();
        // A synchronized static method only locks this classloader's copy of the class, so the
        // shared System.getProperties() object is used to order starts across sandboxes.
        synchronized (System.getProperties()) {
            if (System.getProperty(STARTED) != null) return;
            try {
                // The port comes from the URL, so setting backend.url moves both the server and
                // the address that tests call.
                BackendServer.start(port());
            } catch (BindException e) {
                // started by another sandbox's classloader in this JVM
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The flag is also set after a BindException, so later calls in this JVM skip the bind
            // attempt.
            System.setProperty(STARTED, "true");
        }
    }

    /** Drops the Volley queues and the order tab an earlier test left in the app's singletons, so they reach no later test. */
    private static void forgetEarlierTests() {
        // The same Application means the same test, and its singletons must not be cleared in the
        // middle of it.
        if (RuntimeEnvironment.getApplication() == testApp) return;
        testApp = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(OrderListFragment.class, "instance", null);
        NetworkManager network = ReflectionHelpers.getStaticField(NetworkManager.class, "instance");
        if (network != null) {
            // All pending requests are cancelled and the queue is stopped before the static field
            // is cleared, so no response from an earlier test reaches later code.
            network.cancelByFilter(request -> true);
            network.stop();
            ReflectionHelpers.setStaticField(NetworkManager.class, "instance", null);
            // A RequestHelper is built against the current application only when an earlier
            // NetworkManager existed.
            new RequestHelper(RuntimeEnvironment.getApplication());
        }
        CommNetUtils comm = ReflectionHelpers.getStaticField(CommNetUtils.class, "self");
        if (comm != null) {
            comm.cancelAll(request -> true);
            comm.stop();
            ReflectionHelpers.setStaticField(CommNetUtils.class, "self", null);
        }
    }

    private static int port() {
        // With the default URL this gives 18084.
        return java.net.URI.create(url()).getPort();
    }

    /** Calls an admin path, e.g. {@code admin("smscode?shouji=13900000001&type=reg").get("info")}. */
    public static JsonObject admin(String pathAndQuery) {
        try {
            // A status of 400 or above makes getInputStream throw, and this shows up as an
            // IllegalStateException, for example the 404 returned for an unknown admin path.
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
            // The looper is idled before every check, so a condition that is already true returns
            // after a single idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            // The deadline is checked only after the condition, so one last check always runs once
            // the time is up.
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within " + timeoutMs + " ms");
            try {
                // The short sleep gives background threads, such as network responses, time to
                // post results to the main looper before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
