/*
 * Holds one danmaku item: its public display fields, plus private state for position, size, speed,
 * channel index and life that the channel code sets through the accessors. withinBounds hit-tests
 * only alive items, and release ends the item's life and drops its bitmap, drawable and listener
 * references.
 */
package model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cache.ReleasableChecker;

/**
 * One danmaku item: what it shows (public fields, in pixels) and where it is on its channel.
 * An item runs right to left unless its mode is LEFT_TO_RIGHT.
 */
public class AdData implements ReleasableChecker {
    /**
     * These are the values of mode; any value other than LEFT_TO_RIGHT runs like RIGHT_TO_LEFT.
     */
    public static final int RIGHT_TO_LEFT = 1;
    public static final int LEFT_TO_RIGHT = 2;
    /** Priority of ordinary items; hiding the ordinary items leaves the others. */
    public static final int NORMAL = 50;

    /** Tapped item callback. */
    public interface ClickListener {
        void onClick(AdData item);
    }

    public CharSequence title;
    public float titleSize;
    public int titleColor;
    public CharSequence label;
    public float labelSize;
    public int labelColor;
    /** Avatar, drawn iconWidth by iconSize at the left. */
    public Bitmap leftIcon;
    public int iconWidth;
    public int iconSize;
    public boolean ringVisible;
    /** Badge bitmap, drawn iconBoxWidth by iconBoxHeight after a gap, with the label on it. */
    public Bitmap icon;
    public int iconBoxWidth;
    public int iconBoxHeight;
    public int gap;
    public int paddingLeft;
    /** Space between the badge and the title. */
    public int padding;
    /** Background behind the title. */
    public Drawable badge;
    public int badgeOffset;
    public int badgePaddingTop;
    public int badgePaddingBottom;
    public int badgePaddingRight;
    public int badgeInsetTop;
    public int badgeInsetBottom;
    public ClickListener clickListener;

    private int mode = RIGHT_TO_LEFT;
    /**
     * No method in this class assigns priority, so every item keeps NORMAL.
     */
    private int priority = NORMAL;
    private float x;
    private float y;
    private int width;
    private int height;
    private float speed;
    private int index;
    private boolean visible;
    private boolean pending;
    private boolean alive;
    private boolean added;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the priority field.
     */
    public int getProgress() {
        return priority;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Height has no getter; withinBounds uses it for the vertical test.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** The channel the item was placed on. */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** True once the item has been measured and placed on a channel. */
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** True once its channel has let the item start running. */
    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /** An item is alive from its placement until it has left the screen. */
    public boolean isAlive() {
        return alive;
    }

    /** An alive item is moved on every frame. */
    public boolean needsLayout() {
        // Gives the same value as isAlive, so layout stops at the same moment the item stops being
        // alive.
        return alive;
    }

    /**
     * Sets the alive flag that isAlive, needsLayout and withinBounds read.
     */
    public void setMoving(boolean moving) {
        this.alive = moving;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public boolean isEmpty() {
        // TextUtils.isEmpty counts null and zero-length text as empty, so an item with no text and
        // no bitmaps is empty whatever its badge is.
        return TextUtils.isEmpty(title) && TextUtils.isEmpty(label) && leftIcon == null && icon == null;
    }

    public boolean isClickable() {
        return clickListener != null;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public boolean withinBounds(float px, float py) {
        // The edges count as inside. With x 100 and width 50, px from 100 to 150 hits. Released or
        // not-yet-alive items never hit.
        return alive && px >= x && px <= x + width && py >= y && py <= y + height;
    }

    @Override
    public void release() {
        // After release, withinBounds and needsLayout are false and isClickable turns false
        // because the listener is cleared.
        alive = false;
        leftIcon = null;
        icon = null;
        badge = null;
        clickListener = null;
    }
}
