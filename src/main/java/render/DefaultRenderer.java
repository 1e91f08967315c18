/*
 * Stores the width it is told and derives the speed from it on each call.
 */
package render;

import target.DanmuTargetView;

/**
 * Items cross the view at one 360th of its width per frame (3 pixels on a 1080-pixel view).
 */
public class DefaultRenderer implements DanmuTargetView {
    private int width;

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public float getSpeed() {
        // A width of 0 (before setWidth) or under 360 gives the floor of 1. For example, 200 / 360
        // ≈ 0.56 becomes 1.
        return Math.max(1f, width / 360f);
    }
}
