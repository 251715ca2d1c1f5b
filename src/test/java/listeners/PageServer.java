package listeners;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;

import org.testng.ISuite;
import org.testng.ISuiteListener;

/**
 * Serves the pages of src/test/resources/pages over HTTP on 127.0.0.1 while each suite that names it runs
 */
public class PageServer implements ISuiteListener {

    private static final int PORT = 18080;
    public static final String BASE_URL = "http://127.0.0.1:" + PORT + "/";

    private static HttpServer server = null;

    @Override
    public void onStart(ISuite suite) {
        try {
            // If the port is already taken, binding throws, and the suite start fails.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
        server.createContext("/", exchange -> {
            try (InputStream page = PageServer.class.getResourceAsStream("/pages" + exchange.getRequestURI().getPath())) {
                byte[] body = page == null ? new byte[0] : page.readAllBytes();
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                // A length of -1 tells the JDK server there is no body, so a missing or empty page
                // is answered with headers only; for example, /nope.html gets 404 with no content.
                exchange.sendResponseHeaders(page == null ? 404 : 200, body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    @Override
    public void onFinish(ISuite suite) {
        // server is set only in onStart, so this relies on onStart having run for the same suite.
        server.stop(0);
    }
}
