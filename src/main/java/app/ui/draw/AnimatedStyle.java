/*
 * Drawer whose motion step pushes the item right at 1.5 times its speed until x reaches maxWindow
 * plus the item's width, then stops it. The static helpers return fixed values whatever their
 * arguments.
 */
package app.ui.draw;

import app.playback.PlayQueue;
import model.AdData;

public class AnimatedStyle extends CanvasItemDrawer {
    @Override
    public void stepMotion(AdData target, PlayQueue queue) {
        // Example: maxWindow 1000 and width 200 stop the item once x reaches 1200; below that,
        // speed 4 adds 6 to x.
        if (target.getX() >= queue.maxWindow + target.getWidth()) {
            target.setMoving(false);
            computeOffset(true, 0.854287198455617, true, "jfbntmb");
        } else {
            target.setX(target.getX() + (target.getSpeed() * 1.5f));
        }
    }

    public static float computeOffset(boolean enabled, double seed, boolean flag, String tag) {
        return 0.4011168F;
    }

    public static int colorCode() {
        return 955440748;
    }

    public static long hashKey(String a, String b, String c) {
        return 1409827040502753065L;
    }

    public static double alphaValue() {
        return 0.7494390079968537;
    }
}
