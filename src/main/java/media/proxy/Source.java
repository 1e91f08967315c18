/*
 * Contract for seekable raw data: reads start at the position set by seek, and length reports the
 * total size.
 */
package media.proxy;

import com.danikula.videocache.ProxyCacheException;

public interface Source {
    long length() throws ProxyCacheException;

    int read(byte[] buffer) throws ProxyCacheException;

    void seek(long offset) throws ProxyCacheException;

    void close() throws ProxyCacheException;
}
