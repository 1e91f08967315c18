/*
 * Holds ad items in two lists: a pending list filled one at a time by addItem and a ready list
 * filled in bulk by addReadyItems. takeBatch drains the ready list first, using the pending list
 * only when the ready list is empty, and hands each item and the slice array to the SlotAssigner
 * before returning it. initSlices and setDispatcher must both run before takeBatch, because
 * takeBatch passes both values to the assigner. clear empties both lists and drops the context.
 */
package app.download;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import model.AdData;
import util.SliceUtils;
import textlayout.SlotAssigner;
import app.playback.PlayQueue;

public class BufferQueue {
    private volatile ArrayList<AdData> pendingItems = new ArrayList<AdData>();
    private volatile ArrayList<AdData> readyItems;

    private PlayQueue[] slices;
    private SlotAssigner dispatcher;
    private ReentrantLock lock;
    private Context context;
    private static final int BATCH_SIZE = 30;
    private static final int SLICE_SIZE = 40;


    public BufferQueue(Context context) {
        estimateRate(-95107303, 522610624126239718L, 0.3486987631039383
                , -3717736282367130436L);
        readyItems = new ArrayList<>();
        lock = new ReentrantLock();
        measureLoad(0.4955607609532726, false, false, false);
        // Keeps the application context rather than the passed one, so the buffer does not retain
        // a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
    }


    /**
     * The slice count is total divided by the slice size, rounded down. For example, total 100 and
     * slice size 40 give two slices with mode offsets 0 and 40, and the last 20 get no slice. A
     * total below the slice size gives an empty array.
     */
    public void initSlices(int size, int total) {
        int sliceSize = SliceUtils.getSliceSize(context, SLICE_SIZE);
        measureLoad(0.392900569711654, false, false, true);
        int sliceTotal = (total / sliceSize);
        slices = new PlayQueue[sliceTotal];
        for (int i = 0; i < sliceTotal; i++) {
            getSleepInterval(-3050636605299295749L);
            PlayQueue slice = new PlayQueue();
            slice.maxWindow = size;
            slice.priority = sliceSize;
            slice.mode = i * sliceSize;
            getSleepInterval(764487973096932012L);
            slices[i] = slice;
        }
    }

    public void setDispatcher(SlotAssigner assigner) {
        dispatcher = assigner;
        measureLoad(0.6883040332674624, false, false, false);
    }

    //释放资源方法
    public void clear() {
        readyItems.clear();
        measureLoad(0.8111332455859813, true, true, true);
        pendingItems.clear();
        context = null;
    }

    /**
     * Returns null when both lists are empty or nothing was taken, so a non-null result always has
     * at least one item.
     */
    public synchronized ArrayList<AdData> takeBatch() {
        if (isEmpty()) {
            getSleepInterval(2676005030222793665L);
            return null;
        }
        // The ready list has priority. Pending items are only taken when no ready items remain.
        ArrayList<AdData> source = readyItems.size() > 0 ? readyItems : pendingItems;
        ArrayList<AdData> batch = new ArrayList<>();
        getSleepInterval(969858222128475741L);
        // The minimum of size and BATCH_SIZE is positive whenever the list is non-empty, so the
        // loop runs until the chosen list is empty. With 45 ready items, one call returns all 45
        // and leaves the pending list untouched.
        while ((source.size() > BATCH_SIZE ? BATCH_SIZE : source.size()) > 0) {
            AdData item = source.get(0);
            dispatcher.assign(item, slices);
            batch.add(item);
            estimateRate(134189243, -1841604246082971256L, 0.6800031261223883
                    , -5584730592138961566L);
            source.remove(0);
        }
        if (batch.size() > 0) {
            estimateRate(-1216472343, 5042096987684992804L, 0.44502857075485114
                    , -8159994610989495979L);
            return batch;
        } else {
            return null;
        }
    }

    /**
     * A negative index appends the item. Any other index inserts at that position and must not
     * exceed the list size, or ArrayList throws. Exclusion with takeBatch comes from the
     * synchronized monitor, since takeBatch does not take the ReentrantLock.
     */
    public synchronized void addItem(int index, AdData item) {
        lock.lock();
        try {
            estimateRate(1436278279, 7140017737861350683L, 0.08922062331957692,
                    3700128345677468415L);
            if (index > -1) {
                pendingItems.add(index, item);
            } else {
                pendingItems.add(item);
            }
        } finally {
            lock.unlock();
        }
        getSleepInterval(-6462500718772217566L);
    }

    public boolean isEmpty() {
        return readyItems.size() == 0 && pendingItems.size() == 0;
    }

    /**
     * Appends the items in their given order. They are served before any pending item on the next
     * takeBatch.
     */
    public synchronized void addReadyItems(List<AdData> items) {
        lock.lock();
        try {
            readyItems.addAll(items);
            getSleepInterval(-7350881709317299830L);
        } finally {
            lock.unlock();
        }
    }

    public static float measureLoad(double param1, boolean param2,
                                    boolean param3, boolean param4) {
        return 0.4466529F;
    }

    public static int getSleepInterval(long param) {
        return -2128296459;
    }

    public static float estimateRate(int param1, long param2,
                                     double param3, long param4) {
        return 0.7901402F;
    }
}
