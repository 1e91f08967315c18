/*
 * Serves the test show video and makes the device side accept it. served starts one loopback
 * HttpServer on a free port the first time it is called, and every later call reuses it. url also
 * registers an audio track for the URL with the media extractor shadow, so sound checks pass.
 * served on its own yields a source with no track. downloads connects FileDownloader's service
 * binding to a single binder kept across tests, and bytes reads the bundled show.mp4 that the
 * server sends and the tests compare against.
 */
package dialerjobs;

import android.media.MediaFormat;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * The show video as the CDN would serve it: a tiny mp4 (H.264 + AAC) from a JDK HttpServer on
 * 127.0.0.1, and what the device's media framework reports of it (Robolectric has no decoder).
 */
final class Media {
    /**
     * Holds the running server's root URL. null means no server has been started yet.
     */
    private static String base;
    /**
     * Holds the first service's binder. Being static, it lives as long as the library's own static
     * state.
     */
    private static IBinder service;

    static String url(String name) throws IOException {
        String url = served(name);
        known(url);
        return url;
    }

    /** The URL under which this server serves a name (.mp4 names give the video, others 404). */
    static synchronized String served(String name) throws IOException {
        if (base == null) {
            byte[] mp4 = bytes();
            // Port 0 lets the system pick a free port, and a backlog of 0 selects the default.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                boolean found = exchange.getRequestURI().getPath().endsWith(".mp4");
                exchange.getResponseHeaders().set("Content-Type", "video/mp4");
                // A length of -1 means no body, which the 404 case needs. The Content-Type header
                // is set to video/mp4 even then.
                exchange.sendResponseHeaders(found ? 200 : 404, found ? mp4.length : -1);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (found) {
                        out.write(mp4);
                    }
                }
            });
            server.start();
            // The real port comes from the bound address, since the one requested was 0.
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        return base + name;
    }

    /** Tells the device's media extractor that this source has a sound track. */
    static void known(String source) throws IOException {
        // The track is declared as mono AAC at 8000 Hz with 16 bytes of sample data. Only this
        // exact source string gets it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source), MediaFormat.createAudioFormat("audio/mp4a-latm", 8000, 1), new byte[16]);
    }

    /**
     * Binds FileDownloader's service (in the manifest) the way the system would. The library
     * keeps its state in statics, which outlive a test here where a device would end the process:
     * the service made for the first test goes on serving the later ones.
     */
    static void downloads(Context context) {
        Intent intent = new Intent(context, FileDownloadService.SeparateProcessService.class);
        if (service == null) {
            // onBind runs only once. Later tests and contexts receive that same binder.
            service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(intent);
        }
        // This makes bindService with this Intent connect directly to the binder inside the given
        // context's application.
        Shadows.shadowOf((Application) context.getApplicationContext())
                .setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service);
    }

    static byte[] bytes() throws IOException {
        // The resource is resolved relative to this class's package. A missing file gives null,
        // and readAllBytes then throws NullPointerException.
        try (InputStream in = Media.class.getResourceAsStream("show.mp4")) {
            return in.readAllBytes();
        }
    }
}
