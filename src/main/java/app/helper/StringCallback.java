/*
 * Single-method callback through which a caller receives one string message.
 */
package app.helper;

public interface StringCallback {
    void onMessage(String message);
}
