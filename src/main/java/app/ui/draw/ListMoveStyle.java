/*
 * Drawer whose motion step slides the item left by its speed and stops it once the next step would
 * bring x + width to 0 or below. The static helpers return constants.
 */
package app.ui.draw;

import java.util.ArrayList;
import java.util.List;

import app.playback.PlayQueue;
import model.AdData;

public class ListMoveStyle extends CanvasItemDrawer {

    private List<AdData> items;

    public ListMoveStyle() {
        baseSize();

        items = new ArrayList<>();
    }

    @Override
    public void stepMotion(AdData target, PlayQueue queue) {
        // Example: width 100, speed 5 and x -95 give -100 <= -100, so the item stops without
        // moving; at x -90 it moves to -95.
        if (target.getX() - target.getSpeed() <= -target.getWidth()) {
            buildLabel(false, true, 0.5426126647216027);
            target.setMoving(false);
        } else {
            target.setX(target.getX() - target.getSpeed());
            trailSpeed();
        }
    }

    public static double trailSpeed() {
        return 0.8255202799208563;
    }

    public static int baseSize() {
        return 32167131;
    }

    public static String buildLabel(boolean a, boolean b, double seed) {
        return "mmjwpylair";
    }

    public static void logMetric(String tag, int i, double seed, long id) {
    }
}
