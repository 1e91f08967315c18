/*
 * Callback that receives the new value each time a boolean toggles.
 */
package support;

public interface BoolListener {
    void onToggled(boolean newValue);
}
