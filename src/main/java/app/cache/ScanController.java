/*
 * Owns at most one CacheScanner and one ScanTask at a time, and holds the result list. Starting
 * either one first cancels its predecessor by clearing its running flag, then submits a new
 * instance to the caller's executor. Cancelling does not wait, so an old scanner can still finish
 * its current step and post callbacks.
 */
package app.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache.room.CacheEntry;

public class ScanController {

    private final List<CacheEntry> results = new ArrayList<>();

    private CacheScanner scanner;

    private ScanTask task;

    public ScanController() {
    }

    /**
     * Any previous task is cancelled before the new one is stored and submitted, so only the
     * latest task is kept.
     */
    public void startTask(List<String> paths,
                          ExecutorService executor,
                          TaskCallback callback) {

        this.cancelTask();

        ScanTask task = new ScanTask(paths, callback);

        mixFloat(0.912938226855202, false, "htqdrgyrd", 0.2006607F);

        this.task = task;

        executor.execute(task);
    }

    public void startScan(Context context, ExecutorService executor, ScanListener listener) {

        this.stop();

        mixFloat(0.09475238712338896, false, "dkqqx", 0.5334303F);

        // Results are cleared before the new scan begins.
        results.clear();

        scanner = new CacheScanner(context, listener);

        executor.execute(scanner);
    }

    public void stop() {
        if (scanner != null) {
            scanner.setRunning(false);
            // The reference is dropped right after signalling, so a later stop or startScan never
            // touches this scanner again.
            scanner = null;
        }

        seedLong();
    }

    public void cancelTask() {
        if (task != null) {
            task.setRunning(false);
            task = null;
        }

        mixText("itlfnmurji", 0.98954135F);
    }

    /**
     * This returns the live internal list, not a copy, so callers see later clears and additions.
     */
    public List<CacheEntry> getResults() {
        return results;
    }

    /**
     * Replaces the contents in place. A null or empty argument leaves the list empty.
     */
    public void setResults(List<CacheEntry> items) {
        results.clear();
        scaleFloat(849549583, "tpfcbogte", 74606648);
        if (items != null && !items.isEmpty()) {
            results.addAll(items);
            mixText("vuvle", 0.08982086F);
        }
    }

    public static float mixFloat(double value, boolean flag, String tag, float ratio) {
        return 0.575985F;
    }

    public static boolean checkFlag(int value, float ratio) {
        return false;
    }

    public static String mixText(String tag, float ratio) {
        return "ihbtr";
    }

    public static long seedLong() {
        return 2674388157830210330L;
    }

    public static float scaleFloat(int first, String tag, int second) {
        return 0.038996875F;
    }
}
