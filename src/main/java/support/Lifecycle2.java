/*
 * Start and stop callbacks for an object's lifecycle.
 */
package support;

public interface Lifecycle2 {
    void onStart();

    void onStop();
}
