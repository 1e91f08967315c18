/*
 * An HTTP Source: seek opens a fresh connection at an offset, read streams from it, and close
 * drops it. If nothing has been opened yet, length probes once with seek(0), and every later seek
 * refreshes the known length from its response. When the server ignores Range and sends the whole
 * body, the bytes before the offset are read and thrown away.
 */
package media.proxy;

import android.util.Log;

import com.danikula.videocache.ProxyCacheException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The url as a byte source over HTTP (Range requests from the seek offset), logging each request
 * under the tag when debug is on.
 */
public class LogUtil implements Source {
    final String url;
    private final boolean debug;
    private final String tag;
    private HttpURLConnection connection;
    private InputStream input;
    /**
     * Stays -1 until some response reports a content length.
     */
    private long length = -1;
    private boolean probed;

    public LogUtil(String url, boolean debug, String tag) {
        this.url = url;
        this.debug = debug;
        this.tag = tag;
    }

    @Override
    public synchronized long length() throws ProxyCacheException {
        // Any seek sets probed, so after the first open this just returns the stored length.
        if (!probed) {
            seek(0);
        }
        return length;
    }

    @Override
    public synchronized void seek(long offset) throws ProxyCacheException {
        // Any earlier connection is dropped first, so each seek is a new request.
        close();
        probed = true;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (offset > 0) {
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            if (debug) {
                Log.d(tag, "open " + url + " at " + offset);
            }
            long contentLength = connection.getContentLengthLong();
            if (contentLength >= 0) {
                // A 206 response reports only the remaining bytes, so the total is offset plus
                // contentLength: seeking to 1000 with 4000 bytes returned gives 5000.
                length = connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL ? offset + contentLength : contentLength;
            }
            input = new BufferedInputStream(connection.getInputStream());
            // The server did not honour Range, so the first offset bytes are skipped here.
            if (offset > 0 && connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                skipFully(input, offset);
            }
        } catch (IOException e) {
            throw new ProxyCacheException("Error opening " + url + " at " + offset, e);
        }
    }

    private static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            // skip may return 0 before the end of the stream; reading one byte tells a true end
            // apart from a stalled skip.
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new IOException("Unexpected end of stream");
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }

    @Override
    public synchronized int read(byte[] buffer) throws ProxyCacheException {
        // A seek must come first; length() performs one if nothing was opened.
        if (input == null) {
            throw new ProxyCacheException("Not opened: " + url);
        }
        try {
            // Returns -1 at the end of the stream, as InputStream does.
            return input.read(buffer, 0, buffer.length);
        } catch (IOException e) {
            throw new ProxyCacheException("Error reading " + url, e);
        }
    }

    @Override
    public synchronized void close() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
            input = null;
        }
    }
}
