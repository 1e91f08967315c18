/*
 * Mutable holder for a window's inset data, filled through setters by ImmersiveDelegate and read
 * by InsetsCallback implementations. Fields keep Java defaults, false and 0, until a setter runs.
 */
package app.immersive;

/** 窗口的insets信息*/
public class InsetsInfo {

    private boolean notch;

    /**
     * Taken from the dispatching delegate's getTopInset.
     */
    private int topInset;

    /**
     * ImmersiveDelegate sets this only in dispatchInsetsWithHeight, from its height argument.
     */
    private int windowHeight;

    private int statusBarHeight;
    private int notchHeight;
    private int bottomInset;


    public static boolean isSupported() {
        return true;
    }

    public static boolean checkFlag(boolean flag, float val) {
        return false;
    }

    public boolean isNotch() {
        return notch;
    }

    public void setStatusBarHeight(int i) {
        statusBarHeight = i;
        logInsets(0.5111848F, "jsatrt", "teqnfxruk", 0.1042016936281871);
    }

    public static void resetState() {
    }

    public int getWindowHeight() {
        return windowHeight;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public int getTopInset() {
        return topInset;
    }

    public void setNotch(boolean f) {
        this.notch = f;
        checkFlag(false, 0.91444105F);
    }

    public void setTopInset(int t) {
        topInset = t;
        checkFlag(false, 0.48599857F);
    }

    public void setWindowHeight(int h) {
        windowHeight = h;
        isSupported();
    }

    public static void logInsets(float alpha, String prefix, String suffix, double scale) {
    }

    public void setNotchHeight(int h) {
        notchHeight = h;
    }

    public void setBottom(int b) {
        bottomInset = b;
    }
}
