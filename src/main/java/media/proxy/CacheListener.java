/*
 * Callback reporting how much of a URL's cache file is available, as a percentage.
 */
package media.proxy;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
