/*
 * Stand-in for danikula's videocache proxy server (HttpProxyCacheServer, named CacheServer
 * here): there is no local caching proxy, so getProxyUrl hands back the original URL and the
 * player streams it directly; nothing is ever cached.
 */
package mediaproxy;

import android.content.Context;

public class CacheServer {

    public CacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public boolean isCached(String url) {
        return false;
    }
}
