/*
 * Single-method callback that fires an event.
 */
package support;

public interface Trigger {
    void fire();
}
