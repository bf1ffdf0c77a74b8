/*
 * Robolectric test that serves a 10000-byte file from a local HTTP server and checks that the
 * download dialog saves it, reaches 100 percent and starts an install intent for it. It also
 * checks that a second start for the same request while the first is running does not make a
 * second request.
 */
package app.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.talriza.kit.utils.util.FileUtils;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadDialogTest {

	@Test
	public void downloadsFileWithProgressIntoDownloadFolder() throws Exception {
		final byte[] body = new byte[10000];
		// The cast to byte wraps each index, so the body repeats 0 to 255 and byte order mistakes
		// would show up.
		for (int i = 0; i < body.length; i++) body[i] = (byte) i;
		// Port 0 asks the system for any free port, which is read back below to build the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		java.util.concurrent.atomic.AtomicInteger hits = new java.util.concurrent.atomic.AtomicInteger();
		server.createContext("/voice.apk", ex -> {
			hits.incrementAndGet();
			// The 300 ms delay keeps the first download in progress while the duplicate request
			// below is made.
			try { Thread.sleep(300); } catch (InterruptedException e) { }
			ex.sendResponseHeaders(200, body.length);
			try (OutputStream out = ex.getResponseBody()) { out.write(body); }
		});
		server.start();
		try {
			// External storage is marked mounted so the download directory under the storage root
			// can be used.
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			DownloadDialog dialog = new DownloadDialog(activity);
			dialog.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/voice.apk");
			dialog.startDownload();
			// the same file asked for again while it downloads is not fetched twice
			com.talriza.kit.Kit.getInstance().fileLoader.startDownload(
					(com.talriza.kit.utils.file.FileRequest) org.robolectric.util.ReflectionHelpers.getField(dialog, "request"));

			Intent install = null;
			// This polls for up to 200 x 50 ms = 10 seconds, idling the main looper each time so
			// callbacks posted by the download are delivered. It stops at the first activity
			// started.
			for (int i = 0; i < 200 && install == null; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
				install = shadowOf(activity).getNextStartedActivity();
			}
			File file = new File(FileUtils.getDownloadDirectory(), dialog.getApkFileName());
			assertEquals(android.net.Uri.fromFile(file).toString(), install.getData().toString());
			assertEquals(100, dialog.progress);
			assertArrayEquals(body, Files.readAllBytes(file.toPath()));
			// A single hit confirms the duplicate start was not fetched again.
			assertEquals(1, hits.get());
		} finally {
			// The server is stopped even when an assertion fails, so the port is released.
			server.stop(0);
		}
	}
}
