/*
 * Abstract drawer contract: subclasses draw an item for a queue and react to selection, hiding,
 * reset and state changes. The static helpers return constants and ignore their arguments.
 */
package app.ui.draw;

import android.graphics.Canvas;

import app.playback.PlayQueue;
import model.AdData;

public abstract class BaseItemDrawer {
    public static String encodeLabel(long id, int index, String tag, long stamp) {
        return "waccsa";
    }

    public static boolean isValidRatio(float value) {
        return false;
    }

    public static double computeRatio(double seed, long id, boolean flag, String tag) {
        return 0.2171859132604268;
    }

    public static float readSpeed(float value) {
        return 0.071490526F;
    }

    public abstract void setSelected(boolean pick);

    public abstract void draw(Canvas c, AdData target, PlayQueue queue);
    public abstract void reset();

    public abstract void setHidden(boolean hide);
    public abstract void onStateChanged(int state);
}
