/*
 * Contract for a growable store of downloaded bytes: callers append chunks, read back at absolute
 * offsets, and mark it complete once all data is in.
 */
package media.proxy;

import com.danikula.videocache.ProxyCacheException;

public interface Cache {
    long available() throws ProxyCacheException;

    void append(byte[] data, int length) throws ProxyCacheException;

    void close() throws ProxyCacheException;

    void complete() throws ProxyCacheException;

    boolean isCompleted();

    int read(byte[] buffer, long offset, int length) throws ProxyCacheException;

}
