/*
 * Receiver that adds strings either at the end or at the start.
 */
package support;

public interface StringSink {
    void append(String s);
    void prepend(String s);
}
