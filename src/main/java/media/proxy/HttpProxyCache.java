/*
 * Serves proxied requests for one URL through a single RequestProcessor shared by all requests
 * that overlap in time. ensureProxy and release keep a reference count: the first request creates
 * the processor, backed by a file cache for that URL, and the last one to finish shuts it down.
 * Cache progress is posted to the main looper and delivered there to every registered listener.
 */
package media.proxy;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import media.file.FileCache;

public final class HttpProxyCache {

    private final String url;
    private final AppConfig config;
    private final CacheListener listener;
    /**
     * Counts requests currently inside processRequest. For example, two sockets for the same URL
     * raise it to 2; the first to finish drops it to 1 and keeps the processor, and the second
     * drops it to 0 and shuts the processor down.
     */
    private final AtomicInteger clientCount = new AtomicInteger(0);
    private final List<CacheListener> listeners = new CopyOnWriteArrayList<>();
    private volatile RequestProcessor proxy;

    public HttpProxyCache(String url, AppConfig config) {
        this.url = Preconditions.checkNotNull(url);
        this.config = Preconditions.checkNotNull(config);
        // One handler for the life of this object. It reads the live listener list, so listeners
        // registered later still receive events.
        this.listener = new ListenerHandler(url, listeners);
    }

    private RequestProcessor newProxy() throws ProxyCacheException {
        LogUtil logStub = new LogUtil(url, config.debug, config.tag);
        FileCache cache = new FileCache(config.getCacheFile(url), config.maxCacheSize);
        RequestProcessor newCache = new RequestProcessor(logStub, cache);
        newCache.setListener(listener);
        return newCache;
    }

    /**
     * Synchronized with ensureProxy, so a new request cannot pick up the processor while it is
     * being shut down and cleared.
     */
    private synchronized void release() {
        int clients = clientCount.decrementAndGet();
        if (clients <= 0) {
            proxy.shutdown();
            proxy = null;
        }
    }

    private synchronized void ensureProxy() throws ProxyCacheException {
        proxy = proxy == null ? newProxy() : proxy;
        clientCount.incrementAndGet();
    }

    /**
     * Clears the listeners and detaches the processor before shutting it down, so no progress is
     * delivered afterward. The count is reset no matter how many requests are still running.
     */
    public void shutdown() {
        listeners.clear();
        if (proxy != null) {
            proxy.setListener(null);
            proxy.shutdown();
            proxy = null;
        }
        clientCount.set(0);
    }

    public int getClientCount() {
        return clientCount.get();
    }

    public void processRequest(HttpRequest request, Socket socket) throws ProxyCacheException, IOException {
        ensureProxy();
        // release runs in finally, so a failing request still gives back its count.
        try {
            proxy.process(request, socket);
        } finally {
            release();
        }
    }

    public void registerListener(CacheListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(CacheListener listener) {
        listeners.remove(listener);
    }

    public static final class ListenerHandler extends Handler implements CacheListener {

        private final String url;
        private final List<CacheListener> listeners;

        public ListenerHandler(String url, List<CacheListener> listeners) {
            super(Looper.getMainLooper());
            this.url = url;
            this.listeners = listeners;
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread. The copy-on-write list lets listeners be added or removed
            // while this loop iterates.
            for (CacheListener cacheListener : listeners) {
                cacheListener.onCacheAvailable((File) msg.obj, url, msg.arg1);
            }
        }

        @Override
        public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
            // Called on the processor's thread. The percentage travels in arg1 and the file in
            // obj, and the url argument is ignored in favor of this handler's own url.
            Message message = obtainMessage();
            message.arg1 = percentsAvailable;
            message.obj = cacheFile;
            sendMessage(message);
        }
    }

}
