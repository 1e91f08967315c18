/*
 * Lifecycle contract with separate prepare, flush and release steps for implementers.
 */
package cache;

public interface Releasable {
    void flush();

    void release();

    void prepare();
}
