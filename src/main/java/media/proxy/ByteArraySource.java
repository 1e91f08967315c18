/*
 * Serves a fixed byte array as a seekable data source.
 */
package media.proxy;

import com.danikula.videocache.ProxyCacheException;

import java.io.ByteArrayInputStream;

public class ByteArraySource implements Source {

    private final byte[] data;
    /**
     * Null until seek is called, so seek must come before any read.
     */
    private ByteArrayInputStream inputStream;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }

    @Override
    public long length() throws ProxyCacheException {
        return data.length;
    }

    @Override
    public int read(byte[] buffer) throws ProxyCacheException {
        return inputStream.read(buffer, 0, buffer.length);
    }

    @Override
    public void seek(long offset) throws ProxyCacheException {
        // A fresh stream per seek allows moving backward as well as forward. Skipping past the end
        // makes later reads return -1.
        inputStream = new ByteArrayInputStream(data);
        inputStream.skip(offset);
    }

    @Override
    public void close() throws ProxyCacheException {
    }
}
