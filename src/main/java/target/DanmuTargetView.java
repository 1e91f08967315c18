/*
 * DefaultRenderer bases getSpeed on the last width given, so callers set the width first.
 */
package target;

/**
 * Where the danmaku is shown: told the width of the view, it gives the speed (pixels per frame)
 * at which the items cross it.
 */
public interface DanmuTargetView {
    void setWidth(int width);

    float getSpeed();
}
