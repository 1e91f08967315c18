/*
 * Byte source contract, with a nested factory that creates instances.
 */
package app.media.upstream;

/**
 * A source of media bytes.
 */
public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }
}
