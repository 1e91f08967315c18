/*
 * Receives the InsetsInfo that an ImmersiveDelegate builds when it dispatches insets.
 */
package app.immersive;

public interface InsetsCallback {
    void onInsetsChanged(InsetsInfo tempInsets);
}
