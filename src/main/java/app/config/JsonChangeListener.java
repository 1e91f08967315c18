/*
 * Callback for configuration changes; JsonConfig always passes type 0 when it fires.
 */
package app.config;

public interface JsonChangeListener {
    void onChange(int type);
}
