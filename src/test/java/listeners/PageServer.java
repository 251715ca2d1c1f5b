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
 * Serves the pages of src/test/resources/pages over HTTP on 127.0.0.1 while the suites that name it run
 */
public class PageServer implements ISuiteListener {

    private static final int PORT = 18080;
    public static final String BASE_URL = "http://127.0.0.1:" + PORT + "/";

    private static HttpServer server = null;
    private static int suites = 0;

    @Override
    public void onStart(ISuite suite) {
        if (suites++ == 0) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            } catch (IOException exception) {
                throw new UncheckedIOException(exception);
            }
            server.createContext("/", exchange -> {
                try (InputStream page = PageServer.class.getResourceAsStream("/pages" + exchange.getRequestURI().getPath())) {
                    byte[] body = page == null ? new byte[0] : page.readAllBytes();
                    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                    exchange.sendResponseHeaders(page == null ? 404 : 200, body.length == 0 ? -1 : body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
            });
            server.start();
        }
    }

    @Override
    public void onFinish(ISuite suite) {
        if (--suites == 0) {
            server.stop(0);
        }
    }
}
