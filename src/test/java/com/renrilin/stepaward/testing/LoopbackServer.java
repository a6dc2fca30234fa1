package com.renrilin.stepaward.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blizzard.tool.utils.HostUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The app's server for a test: an HTTP server on a free loopback port that answers every request
 * with the reply set last, records each request body, and is the base address while it runs.
 */
public final class LoopbackServer implements AutoCloseable {

    private final HttpServer server;
    /**
     * Filled on the server's thread and read on the test thread.
     */
    private final List<String> requestBodies = new CopyOnWriteArrayList<>();
    /**
     * volatile, because reply() runs on the test thread and the handler on the server's thread.
     */
    private volatile int status = 200;
    private volatile String reply = "{}";

    public LoopbackServer() throws IOException {
        // Port 0 takes any free port; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The body is recorded before the response goes out, so once a test sees the response
            // it also sees the body.
            requestBodies.add(read(exchange.getRequestBody()));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // With an empty reply the length is 0, which this server sends as a chunked body.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Points the app at this server. close() leaves the base URL as it is.
        HostUtils.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Every later request gets this status and JSON body. */
    public LoopbackServer reply(int status, String json) {
        this.status = status;
        this.reply = json;
        return this;
    }

    public List<String> requestBodies() {
        return requestBodies;
    }

    @Override
    public void close() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void awaitMain(BooleanSupplier condition) {
        // The deadline is checked before each round, so a condition that is already true passes
        // without idling.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 5 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause gives the server and io threads time to run between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
