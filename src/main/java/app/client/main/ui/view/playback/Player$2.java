/*
 * Holds two static stubs: pulse ignores its argument, and getScale returns a constant.
 */
package app.client.main.ui.view.playback;

public class Player$2 {
    public static void pulse(double value) {
    }

    public static float getScale() {
        return 0.23208475F;
    }
}
