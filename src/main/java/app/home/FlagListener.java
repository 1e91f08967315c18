/*
 * Callback that receives one or more boolean flags; PopupConfig passes one or two.
 */
package app.home;

public interface FlagListener {
    void onResult(boolean... enabled);
}
