/*
 * Checks that launching the push activity with a video intent opens the web viewer on the
 * attachment URL. It also checks that an open status is posted to a local HTTP server, which
 * captures the request body.
 */
package io.pelrovex.sdk.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.pelrovex.sdk.controller.Pelrovex;

@RunWith(RobolectricTestRunner.class)
public class PushLauncherActivityTest {

    @Test
    public void startsViewerAndRecordsOpen() throws Exception {
        CompletableFuture<String> posted = new CompletableFuture<>();
        // Port 0 lets the system choose a free port, which is read back to build serverUrl.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/push/status", exchange -> {
            posted.complete(new String(exchange.getRequestBody().readAllBytes()));
            // A length of -1 sends no body, so the SDK's read of the response finishes without
            // data.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        Pelrovex.serverUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        Intent push = new Intent().putExtra(PushLauncherActivity.KEY_TYPE, "video")
                .putExtra(PushLauncherActivity.KEY_ATTACHMENT, "http://localhost/a.mp4");
        PushLauncherActivity activity = Robolectric.buildActivity(PushLauncherActivity.class, push).setup().get();

        // The next started activity must carry the attachment as its data, unchanged.
        assertEquals("http://localhost/a.mp4", shadowOf(activity).getNextStartedActivity().getDataString());
        // The status is posted from a background thread, so this waits up to nine seconds for the
        // handler to complete the future, and throws on timeout.
        assertTrue(posted.get(9, TimeUnit.SECONDS).contains("\"status\":\"open\""));
        server.stop(0);
    }
}
