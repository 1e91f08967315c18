/*
 * Keeps cached media bytes in memory: each append grows a single array, and reads copy out from
 * any offset in it. The array reference is replaced, never edited in place, so a concurrent reader
 * sees either the old or the new complete array.
 */
package media.proxy;

import com.danikula.videocache.ProxyCacheException;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

public class ByteArrayCache implements Cache {

    /**
     * Volatile so that a read on another thread picks up the newest array.
     */
    private volatile byte[] data;
    private volatile boolean completed;

    public ByteArrayCache() {
        this(new byte[0]);
    }

    public ByteArrayCache(byte[] data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public long available() throws ProxyCacheException {
        return data.length;
    }

    @Override
    public void complete() {
        completed = true;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    @Override
    public int read(byte[] buffer, long offset, int length) throws ProxyCacheException {
        // A read at or past the end returns -1 to signal no more data.
        if (offset >= data.length) {
            return -1;
        }
        if (offset > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Too long offset for memory cache " + offset);
        }
        // the offset is a position in the cached data, not in the target buffer
        ByteArrayInputStream input = new ByteArrayInputStream(data);
        // Reads at most length bytes into buffer starting at index 0, and fewer near the end. For
        // example, 10 cached bytes, offset 8 and length 4 return 2.
        input.skip(offset);
        return input.read(buffer, 0, length);
    }

    @Override
    public void append(byte[] newData, int length) throws ProxyCacheException {
        Preconditions.checkNotNull(data);
        Preconditions.checkArgument(length >= 0 && length <= newData.length);
        // Each append copies the whole array, so its cost grows with the cached size. For example,
        // 3 cached bytes plus length 2 give a 5-byte array that ends with the first 2 bytes of
        // newData.
        byte[] appendedData = Arrays.copyOf(data, data.length + length);
        System.arraycopy(newData, 0, appendedData, data.length, length);
        data = appendedData;
    }

    @Override
    public void close() throws ProxyCacheException {
    }
}
