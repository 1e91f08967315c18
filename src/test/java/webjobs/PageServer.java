/*
 * Supplies the network side that the Robolectric WebView lacks. up() starts a local HTTP server
 * that answers every path with a small HTML page, and down() stops it. load() fetches the URL the
 * shadow web view last loaded and replays onPageStarted, then either onPageFinished or
 * onReceivedError, on the view's WebViewClient. Calling up() after down() binds the same port
 * again, so URLs handed out before a stop stay valid after the restart.
 */
package webjobs;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Shadows;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A page served from 127.0.0.1, and the part of a browser that Robolectric's WebView lacks: it
 * fetches the URL the web view was last told to load and reports the outcome to the page's client.
 */
final class PageServer {
    private HttpServer server;
    private int port;

    /** Serves the page (again) on this server's port. */
    void up() throws IOException {
        // On the first call port is 0, so the system picks a free port; the next line keeps it,
        // and later calls rebind that same port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        port = server.getAddress().getPort();
        server.createContext("/", exchange -> {
            byte[] page = "<html><body>page</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The declared length is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
    }

    void down() {
        // Stops with no delay, so a fetch made afterwards fails to connect.
        server.stop(0);
    }

    String url(String path) {
        return "http://127.0.0.1:" + port + "/" + path;
    }

    static void load(WebView view) {
        WebViewClient client = Shadows.shadowOf(view).getWebViewClient();
        String url = Shadows.shadowOf(view).getLastLoadedUrl();
        client.onPageStarted(view, url, null);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // Only reaching a response matters: the status code is not checked, so any HTTP status
            // counts as finished.
            connection.getResponseCode();
            connection.disconnect();
            client.onPageFinished(view, url);
        } catch (IOException e) {
            // Any IOException, such as a refused connection or a timeout, is reported as
            // ERROR_CONNECT with the exception text as its description.
            client.onReceivedError(view, WebViewClient.ERROR_CONNECT, e.toString(), url);
        }
    }
}
