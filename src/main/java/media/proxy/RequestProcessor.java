/*
 * Serves one player request from the cache file: process writes the status and range headers, then
 * copies bytes from the read loop until it returns -1. The read loop tops the cache up from the
 * source whenever the cache does not yet hold the requested bytes, and it reports progress to the
 * listener after each chunk. The reads, the sourceOpen flag and the cache appends are shared by
 * every call on one instance, which is why read is synchronized. shutdown makes every later read
 * return -1.
 */
package media.proxy;

import com.danikula.videocache.ProxyCacheException;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import media.file.FileCache;

/**
 * Answers a player's requests for one url from the cache file, fetching from the source what the
 * cache does not hold yet, and reports how much of the url is cached.
 */
public final class RequestProcessor {
    private static final int BUFFER_SIZE = 8 * 1024;
    private final LogUtil source;
    private final FileCache cache;
    private volatile CacheListener listener;
    private volatile boolean stopped;
    private boolean sourceOpen;

    public RequestProcessor(LogUtil source, FileCache cache) {
        this.source = source;
        this.cache = cache;
    }

    public void setListener(CacheListener listener) {
        this.listener = listener;
    }

    public void process(HttpRequest request, Socket socket) throws ProxyCacheException, IOException {
        OutputStream out = new BufferedOutputStream(socket.getOutputStream());
        // A completed cache knows the exact size; otherwise the source's length is used, and a
        // negative value leaves out the length headers.
        long length = cache.isCompleted() ? cache.available() : source.length();
        long offset = request.rangeOffset;
        StringBuilder headers = new StringBuilder(request.partial ? "HTTP/1.1 206 PARTIAL CONTENT\n" : "HTTP/1.1 200 OK\n")
                .append("Accept-Ranges: bytes\n");
        if (length >= 0) {
            // For a partial request with length 1000 and offset 200, this writes Content-Length
            // 800 and then Content-Range bytes 200-999/1000.
            headers.append("Content-Length: ").append(request.partial ? length - offset : length).append('\n');
            if (request.partial) {
                headers.append("Content-Range: bytes ").append(offset).append('-').append(length - 1).append('/').append(length).append('\n');
            }
        }
        out.write(headers.append('\n').toString().getBytes("UTF-8"));
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = read(buffer, offset, buffer.length)) != -1) {
            out.write(buffer, 0, read);
            offset += read;
        }
        out.flush();
    }

    private synchronized int read(byte[] buffer, long offset, int length) throws ProxyCacheException {
        // Fetching goes on until the cache holds offset plus length bytes; for example offset 8192
        // with a full buffer needs 16384 available. It also stops at once when the cache is
        // completed or the processor is stopped.
        while (!stopped && !cache.isCompleted() && cache.available() < offset + length) {
            if (!sourceOpen) {
                // The first fetch seeks the source to the end of what is already cached, so the
                // source resumes there and nothing is appended twice.
                source.seek(cache.available());
                sourceOpen = true;
            }
            byte[] chunk = new byte[BUFFER_SIZE];
            int count = source.read(chunk);
            if (count == -1) {
                // The source's end marks the cache complete and closes the source; the loop
                // condition then ends the loop.
                cache.complete();
                source.close();
                sourceOpen = false;
            } else {
                cache.append(chunk, count);
            }
            notifyProgress();
        }
        // After a stop the copy loop in process gets -1 and ends.
        return stopped ? -1 : cache.read(buffer, offset, length);
    }

    private void notifyProgress() throws ProxyCacheException {
        CacheListener l = listener;
        if (l != null) {
            long total = source.length();
            // For example 250 bytes cached of a total of 1000 gives 25; an unknown or zero total,
            // or a completed cache, reports 100.
            int percents = cache.isCompleted() || total <= 0 ? 100 : (int) (cache.available() * 100 / total);
            l.onCacheAvailable(cache.file, source.url, percents);
        }
    }

    public void shutdown() {
        // The flag is set before anything closes, so a read that is in progress or about to start
        // returns -1. A failure while closing the cache is ignored.
        stopped = true;
        source.close();
        try {
            cache.close();
        } catch (ProxyCacheException ignored) {
        }
    }
}
