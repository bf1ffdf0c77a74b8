/*
 * Starts a local HTTP server whose /upload handler captures the Content-Type header and the body
 * into a future. It uploads a temporary file through FileLoader and checks that the request
 * arrived as a multipart form. The form must carry the field name, the file name and the file
 * content.
 */
package com.talriza.kit.utils.file;

import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUploadTaskTest {

    @Test
    public void uploadFilePostsTheFileAsAMultipartField() throws Exception {
        CompletableFuture<String> received = new CompletableFuture<String>();
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", ex -> {
            received.complete(ex.getRequestHeaders().getFirst("Content-Type") + "\n"
                    + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the 200 status with no response body.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        try {
            File file = File.createTempFile("voice", ".amr");
            Files.write(file.toPath(), "recorded voice".getBytes(StandardCharsets.UTF_8));

            FileLoader.getInstance().uploadFile(new FormFile("http://127.0.0.1:" + server.getAddress().getPort() + "/upload", "voice", file));

            // Waits up to 10 seconds for the upload; if it never arrives, get throws a
            // TimeoutException.
            String body = received.get(10, TimeUnit.SECONDS);
            assertTrue(body, body.startsWith("multipart/form-data; boundary="));
            assertTrue(body, body.contains("name=\"voice\"; filename=\"" + file.getName() + "\""));
            // In the form, the file content sits between the blank line that ends the part headers
            // and the line of the next boundary.
            assertTrue(body, body.contains("\r\n\r\nrecorded voice\r\n--"));
        } finally {
            // Stopping in finally frees the port even when an assert fails.
            server.stop(0);
        }
    }
}
