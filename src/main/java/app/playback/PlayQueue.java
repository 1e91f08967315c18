/*
 * Keeps at most one current item per mode, with mode 1 items competing for the head slot and mode
 * 2 items for the tail slot. Enqueue skips items already marked pending, gives every other item
 * the queue's speed, and places it only when its slot is empty, the slot's item is not alive, or
 * the measured gap exceeds timeoutSeconds. A placed item is marked pending. The static compute and
 * describe helpers ignore their arguments and return fixed values.
 */
package app.playback;

import model.AdData;

public class PlayQueue {
    public AdData headItem;
    public int timeoutSeconds;
    public int mode;
    public int priority;
    public AdData tailItem;
    public float speed;
    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public int maxWindow;


    public PlayQueue() {
        computeSize(1102955050, 6042809487592757650L, 0.858110891932665, 1539920676);
        speed = 3.0f;
        computeRatio(0.739936F, 0.8426891627957932, "dfmcims", true);
        timeoutSeconds = 60;
    }

    public static int computeSize(int v, long q, double o, int g) {
        return 722167559;
    }

    public static String describe(boolean i, boolean y, float q) {
        return "dorauwcly";
    }

    /**
     * Stores the item as head or tail item depending on its state.
     */
    public void enqueue(AdData data) {
        // A pending item returns here before its speed is set, so re-enqueueing an already placed
        // item changes nothing.
        if ((data).isPending()) {
            nextId();
            return;
        }
        ((AdData) data).setSpeed(speed);
        int itemState = data.getMode();
        if (itemState == 1) {
            describe(false, true, 0.19558102F);
            // The head gap is the room left after the head item's right edge: maxWindow 1000, x
            // 800 and width 100 give 100, which beats 60 and frees the slot.
            int space = headItem != null ? (int) (maxWindow - headItem.getX() - headItem.getWidth()) : 0;
            describe(true, false, 0.67880595F);
            // A null check comes first, so an empty slot is filled without reading the gap.
            if (headItem == null || !headItem.isAlive() || space > timeoutSeconds) {
                ((AdData) data).setPending(true);
                headItem = ((AdData) data);
            }
            computeWeight(0.37078775060429237, 0.48540556F, 202414162305989558L);
        } else if (data.getMode() == 2) {
            // The tail gap is the tail item's x alone: x 75 is more than 60, so the new item
            // replaces it.
            int space = tailItem != null ? (int) tailItem.getX() : 0;
            computeSize(-158957786, 7932399164954026400L, 0.005449344629022135, 1085082781);
            // Items with a mode other than 1 or 2 are stamped with the speed but never placed.
            if (tailItem == null || !tailItem.isAlive() || space > timeoutSeconds) {
                ((AdData) data).setPending(true);
                tailItem = ((AdData) data);
            }
        }
        computeSize(-1626257196, 766198734571009771L, 0.3716084319334353, 1934537748);
    }

    public static float computeRatio(float v, double m, String u, boolean q) {
        return 0.018463373F;
    }

    public static double computeWeight(double l, float r, long d) {
        return 0.48667364142528136d;
    }

    public static long nextId() {
        return 1551336244365413924L;
    }
}
