/*
 * onItemsReady adds items from any thread under the items lock. setPosition must run before
 * drawing, because it builds the channels. onDraw works on a copy of the list, so drawing never
 * holds the lock. Each frame, an item finds its channel by its index into the channel array and
 * its drawer by its mode in the drawer map. The bound view, when there is one, supplies the
 * channel speed.
 */
package app.download;

import android.content.Context;
import android.graphics.Canvas;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import app.playback.PlayQueue;
import app.ui.draw.AnimatedStyle;
import app.ui.draw.CanvasItemDrawer;
import app.ui.draw.ListMoveStyle;
import model.AdData;
import target.DanmuTargetView;
import util.SliceUtils;

/**
 * The items on screen: each frame every live item is offered to its channel, which decides when
 * it may start, and the started ones are moved and drawn by the drawer of their mode. Items that
 * have left the screen are dropped.
 */
public class DrawTarget {
    private static final int SLICE_SIZE = 40;
    private final Context context;
    private final List<AdData> items = new ArrayList<>();
    private final SparseArray<CanvasItemDrawer> drawers = new SparseArray<>();
    /**
     * Null until setPosition runs; while it is null, onDraw drops every item.
     */
    private PlayQueue[] channels;
    private DanmuTargetView view;

    public DrawTarget(Context context) {
        // The application context is kept, so a target that outlives a screen holds no activity.
        this.context = context.getApplicationContext();
        // The two built-in modes get default drawers, and attach can replace them.
        drawers.put(AdData.RIGHT_TO_LEFT, new ListMoveStyle());
        drawers.put(AdData.LEFT_TO_RIGHT, new AnimatedStyle());
    }

    public boolean isIdle() {
        synchronized (items) {
            return items.isEmpty();
        }
    }

    public void onItemsReady(List<AdData> ready) {
        synchronized (items) {
            items.addAll(ready);
        }
    }

    /**
     * Splits the height into channels the same way BufferQueue does for the layout.
     */
    public void setPosition(int width, int height) {
        // Example: a slice of 50 px and a height of 420 px give 8 channels with tops at 0, 50 …
        // 350. Each is 50 high and as wide as the view. The last 20 px hold no channel, and a
        // height below one slice gives no channels at all.
        int sliceSize = SliceUtils.getSliceSize(context, SLICE_SIZE);
        PlayQueue[] queues = new PlayQueue[height / sliceSize];
        for (int i = 0; i < queues.length; i++) {
            queues[i] = new PlayQueue();
            queues[i].maxWindow = width;
            queues[i].priority = sliceSize;
            queues[i].mode = i * sliceSize;
        }
        channels = queues;
    }

    public void bindView(DanmuTargetView view) {
        this.view = view;
    }

    /**
     * Draws the items of the given mode with this drawer.
     */
    public void attach(CanvasItemDrawer drawer, int mode) {
        drawers.put(mode, drawer);
    }

    /**
     * Hides or shows the ordinary items.
     */
    public void setOrdinaryItemsHidden(boolean hide) {
        for (int i = 0; i < drawers.size(); i++) {
            drawers.valueAt(i).setSelected(hide);
        }
    }

    /**
     * Hides or shows every item.
     */
    public void setAllItemsHidden(boolean hide) {
        for (int i = 0; i < drawers.size(); i++) {
            drawers.valueAt(i).setHidden(hide);
        }
    }

    public void onDraw(Canvas canvas) {
        // Read once, so a setPosition during the frame cannot change the array under the loop.
        PlayQueue[] queues = channels;
        List<AdData> snapshot;
        synchronized (items) {
            // Drawing from a copy lets onItemsReady add items meanwhile without waiting for the
            // draw.
            snapshot = new ArrayList<>(items);
        }
        for (AdData item : snapshot) {
            // An item whose index is beyond the channels built, for example after a smaller
            // setPosition, is removed just like a dead one.
            if (!item.isAlive() || queues == null || item.getIndex() >= queues.length) {
                synchronized (items) {
                    items.remove(item);
                }
                continue;
            }
            PlayQueue channel = queues[item.getIndex()];
            if (view != null) {
                channel.speed = view.getSpeed();
            }
            channel.enqueue(item);
            CanvasItemDrawer drawer = drawers.get(item.getMode());
            // Only pending items that have a drawer for their mode are drawn; the rest stay in the
            // list for later frames.
            if (item.isPending() && drawer != null) {
                drawer.draw(canvas, item, channel);
            }
        }
    }
}
