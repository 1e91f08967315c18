/*
 * Keeps two FileDownloader stores: every write lands in db at once, and memoryStore mirrors writes
 * only for ids that a delayed background sync has already copied over. onTaskStart posts a message
 * keyed by the task id to a private handler thread. After delayMillis that thread copies the id's
 * model and connections from db into memoryStore and adds the id to syncedIds; from then on each
 * write method forwards to both stores. Pause, error and completion drain or wait out any pending
 * sync for the id, write the final state, then drop the id, so it needs another onTaskStart. Reads
 * come from db, and maintainer comes from memoryStore.
 */
package app.download.cache;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.database.NoDatabaseImpl;
import com.liulishuo.filedownloader.database.SqliteDatabaseImpl;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import com.liulishuo.filedownloader.util.FileDownloadProperties;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

/**
 * 写入总是先进入 db; 在 onTaskStart 延时同步某个 id 之前, 该 id 的大部分写入不会进入 memoryStore
 */
public class SyncDownloadCache implements FileDownloadDatabase {
    /**
     * Message what values double as task ids, so 0 is reserved for waking a parked caller; an id
     * of 0 passed to onTaskStart would be handled as a wake, not a sync.
     */
    private static final int WAKE_WHAT = 0;
    /**
     * Receives every write and serves find and findConnectionModel; syncToDb copies from it.
     */
    private final NoDatabaseImpl db;
    /**
     * Mirror that syncToDb fills and that maintainer exposes; it gets per-id writes only once the
     * id is in syncedIds.
     */
    private final SqliteDatabaseImpl memoryStore;
    /**
     * Read once from downloadMinProgressTime and used as the delay for every sync that onTaskStart
     * queues.
     */
    private final long delayMillis;
    /**
     * Ids whose delayed sync has run; only these get writes mirrored into memoryStore. Added on
     * the handler thread, removed by updateCompleted, updatePause and updateError.
     */
    private final List<Integer> syncedIds = Collections.synchronizedList(new ArrayList<Integer>());

    /**
     * The caller parked in awaitId or updateCompleted; that caller sets it and the handler thread
     * reads and clears it, so it is volatile.
     */
    private volatile Thread waitingThread;
    private Handler handler;
    /**
     * Holds the id the handler thread is syncing right now, or 0 when it is idle.
     */
    private AtomicInteger activeCounter = new AtomicInteger();


    /**
     * Hook for FileDownloadHelper: each customMake call builds a new cache, which starts its own
     * handler thread.
     */
    public static class CacheFactory implements FileDownloadHelper.DatabaseCustomMaker {

        @Override
        public FileDownloadDatabase customMake() {
            return new SyncDownloadCache();
        }
    }

    public SyncDownloadCache() {
        db = new NoDatabaseImpl();
        memoryStore = new SqliteDatabaseImpl();
        delayMillis = FileDownloadProperties.getImpl().downloadMinProgressTime;

        // The thread must be started before getLooper so the Handler binds to its looper; all
        // syncs then run one at a time on that thread.
        HandlerThread handlerThread = new HandlerThread(FileDownloadUtils.getThreadPoolName("RemitHandoverToDB"));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {

                    // A waiting caller queues this after it stores waitingThread. Messages run in
                    // order, so it runs after any sync already underway. If that sync's finally
                    // block ran before waitingThread was set, this unpark leaves a permit, and the
                    // caller's park still returns.
                    case WAKE_WHAT:
                        if (waitingThread != null) {
                            LockSupport.unpark(waitingThread);
                            waitingThread = null;
                        }
                        break;

                    default:
                        final int id = msg.what;
                        try {
                            // Lets awaitId and updateCompleted see that this id is mid-sync and wait
                            // instead of syncing it a second time.
                            activeCounter.set(id);
                            // The id joins syncedIds only after the copy, so writes made during
                            // the copy reach db alone.
                            syncToDb(id);
                            syncedIds.add(id);
                        } finally {
                            // Runs even if syncToDb throws, so activeCounter is reset and a caller
                            // already stored in waitingThread is woken.
                            activeCounter.set(0);
                            if (waitingThread != null) {
                                LockSupport.unpark(waitingThread);
                                waitingThread = null;
                            }
                        }
                        break;

                }
                // Returning false lets Handler also call its own handleMessage, which does nothing
                // here.
                return false;
            }
        });
    }

    /**
     * True for ids with no finished sync since their last pause, error or completion; write
     * methods then skip memoryStore.
     */
    private boolean isUnsynced(int id) {
        return !syncedIds.contains(id);
    }

    /**
     * Runs on the handler thread for queued syncs and on the caller's thread when called from
     * awaitId.
     */
    private void syncToDb(int id) {
        if(FileDownloadLog.NEED_LOG)FileDownloadLog.d(this, "sync cache to db %d", id);
        // Copies the db state for id into memoryStore; tasks are read before memoryStore.removeConnections
        // and added back after it.
        memoryStore.update(db.find(id));
        final List<ConnectionModel> tasks = db.findConnectionModel(id);
        memoryStore.removeConnections(id);
        for (ConnectionModel task : tasks) {
            memoryStore.insertConnectionModel(task);
        }
    }

    /**
     * Brings memoryStore up to date for id before a final write. Queued syncs are dropped, then
     * either the running sync is waited out or the copy is done inline on this thread.
     */
    private void awaitId(int id) {
        handler.removeMessages(id);
        // Example: with task 7 mid-sync, activeCounter is 7, so the caller parks until the handler
        // thread finishes; otherwise the caller runs syncToDb itself.
        if (activeCounter.get() == id) {
            // 不是同一个handlerThread, 无法直接调用,需要通过post调用
            waitingThread = Thread.currentThread();
            handler.sendEmptyMessage(WAKE_WHAT);
            LockSupport.park();
        } else {
            syncToDb(id);
        }
    }

    /**
     * Same pattern as the other per-id write methods: db every time, memoryStore only once the id
     * has been synced.
     */
    @Override
    public void updateOldEtagOverdue(int id, String etag, long soFar, long total, int connections) {
        db.updateOldEtagOverdue(id, etag, soFar, total, connections);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.updateOldEtagOverdue(id, etag, soFar, total, connections);
    }

    /**
     * Removes from both stores whatever the sync state; the result reflects db only.
     */
    @Override
    public boolean remove(int id) {
        memoryStore.remove(id);
        return db.remove(id);
    }

    /**
     * For an unsynced id that is not mid-sync, completion drops the queued syncs and writes to db
     * only, so memoryStore is not updated for this id.
     */
    @Override
    public void updateCompleted(int id, long total) {
        db.updateCompleted(id, total);
        if (isUnsynced(id)) {
            handler.removeMessages(id);
            if (activeCounter.get() == id) {
                // 不是同一个handlerThread, 无法直接调用,需要通过post调用
                waitingThread = Thread.currentThread();
                handler.sendEmptyMessage(WAKE_WHAT);
                LockSupport.park();
                // Reached only after the running sync for id has finished, so the completed state
                // lands on top of the copied data.
                memoryStore.updateCompleted(id, total);
            }
        } else {
            memoryStore.updateCompleted(id, total);
        }
        // The cast selects List.remove(Object); remove(int) would treat id as an index.
        syncedIds.remove((Integer) id);
    }

    @Override
    public void insert(FileDownloadModel model) {
        db.insert(model);
        if (isUnsynced(model.getId())) {
            return;
        }
        memoryStore.insert(model);
    }

    @Override
    public void update(FileDownloadModel model) {
        db.update(model);
        if (isUnsynced(model.getId())) {
            return;
        }
        memoryStore.update(model);
    }

    @Override
    public void updateConnected(int id, long total, String etag, String fileName) {
        db.updateConnected(id, total, etag, fileName);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.updateConnected(id, total, etag, fileName);
    }

    @Override
    public void updateProgress(int id, long totalBytes) {
        db.updateProgress(id, totalBytes);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.updateProgress(id, totalBytes);
    }

    @Override
    public void updateConnectionModel(int id, int status, long soFarBytes) {
        db.updateConnectionModel(id, status, soFarBytes);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.updateConnectionModel(id, status, soFarBytes);
    }

    @Override
    public void updateRetry(int id, Throwable t) {
        db.updateRetry(id, t);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.updateRetry(id, t);
    }

    @Override
    public void updatePending(int id) {
        db.updatePending(id);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.updatePending(id);
    }

    /**
     * Memory is brought up to date first so the pause lands on current state; then id is dropped,
     * so later writes go to db only until the next onTaskStart.
     */
    @Override
    public void updatePause(int id, long soFarBytes) {
        db.updatePause(id, soFarBytes);
        if (isUnsynced(id)) {
            awaitId(id);
        }
        memoryStore.updatePause(id, soFarBytes);
        syncedIds.remove((Integer) id);
    }

    @Override
    public void removeConnections(int id) {
        db.removeConnections(id);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.removeConnections(id);
    }

    @Override
    public void updateConnectionCount(int id, int status) {
        db.updateConnectionCount(id, status);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.updateConnectionCount(id, status);
    }

    @Override
    public void clear() {
        // Clears both stores; syncedIds and queued sync messages are left unchanged.
        db.clear();
        memoryStore.clear();
    }

    /**
     * Each call queues another sync after delayMillis; awaitId and updateCompleted remove all queued ones
     * for the id.
     */
    @Override
    public void onTaskStart(int syncId) {
        handler.sendEmptyMessageDelayed(syncId, delayMillis);
    }

    /**
     * Reads skip memoryStore, so they also see writes made before any sync.
     */
    @Override
    public FileDownloadModel find(int id) {
        return db.find(id);
    }

    @Override
    public List<ConnectionModel> findConnectionModel(int id) {
        return db.findConnectionModel(id);
    }

    @Override
    public void updateError(int id, Throwable reason, long soFarBytes) {
        db.updateError(id, reason, soFarBytes);
        if (isUnsynced(id)) {
            awaitId(id);
        }
        memoryStore.updateError(id, reason, soFarBytes);
        syncedIds.remove((Integer) id);
    }


    @Override
    public void insertConnectionModel(ConnectionModel info) {
        db.insertConnectionModel(info);
        if (isUnsynced(info.getId())) {
            return;
        }
        memoryStore.insertConnectionModel(info);
    }

    /**
     * Maintenance works on memoryStore, not on db.
     */
    @Override
    public FileDownloadDatabase.Maintainer maintainer() {
        return memoryStore.maintainer();
    }

}
