package app.download.cache;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import app.download.model.TaskInfo;
import app.download.util.AppContext;
import app.download.util.AppSettings;
import app.download.util.DebugLog;
import app.download.util.StringRes;

/**
 * 写入总是先进入 db; 在 scheduleSync 延时同步某个 id 之前, 该 id 的大部分写入不会进入 memoryStore
 */
public class SyncDownloadCache implements DownloadCache {
    /**
     * Message what values double as task ids, so 0 is reserved for waking a parked caller; an id
     * of 0 passed to scheduleSync would be handled as a wake, not a sync.
     */
    private static final int WAKE_WHAT = 0;
    private final DbStore db;
    private final MemoryStore memoryStore;
    private final long delayMillis;
    /**
     * Ids whose delayed sync has run; only these get writes mirrored into memoryStore. Added on
     * the handler thread, removed by complete, pause and fail.
     */
    private final List<Integer> syncedIds = new ArrayList<>();

    /**
     * Caller parked until the handler thread finishes syncing its id; reset to null once unparked.
     */
    private volatile Thread waitingThread;
    private Handler handler;
    /**
     * Id being synced on the handler thread right now, or 0 when idle.
     */
    private AtomicInteger activeCounter = new AtomicInteger();


    public static class CacheFactory implements AppContext.CacheProviderFactory {

        @Override
        public DownloadCache create() {
            return new SyncDownloadCache();
        }
    }

    public SyncDownloadCache() {
        db = new DbStore();
        memoryStore = new MemoryStore();
        delayMillis = AppSettings.get().syncDelayMillis;

        // One thread runs every sync and wake message in order, so a wake sent during a sync is
        // handled only after that sync ends.
        HandlerThread handlerThread = new HandlerThread(StringRes.get("RemitHandoverToDB"));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {

                    case WAKE_WHAT:
                        // Covers a sync that finished before the caller set waitingThread, when
                        // the finally block found nobody to unpark.
                        if (waitingThread != null) {
                            LockSupport.unpark(waitingThread);
                            waitingThread = null;
                        }
                        break;

                    default:
                        final int id = msg.what;
                        try {
                            // Lets awaitId and complete see that this id is mid-sync and wait
                            // instead of syncing it a second time.
                            activeCounter.set(id);
                            syncToDb(id);
                            syncedIds.add(id);
                        } finally {
                            // Runs even if syncToDb throws, so a parked caller is always released.
                            activeCounter.set(0);
                            if (waitingThread != null) {
                                LockSupport.unpark(waitingThread);
                                waitingThread = null;
                            }
                        }
                        break;

                }
                return false;
            }
        });
    }

    private boolean isUnsynced(int id) {
        return !syncedIds.contains(id);
    }

    private void syncToDb(int id) {
        if(DebugLog.enabled)DebugLog.log(this, "sync cache to db %d", id);
        // Copies the db state for id into memoryStore; tasks are read before memoryStore.finish
        // and added back after it.
        memoryStore.update(db.getModel(id));
        final List<TaskInfo> tasks = db.getTasks(id);
        memoryStore.finish(id);
        for (TaskInfo task : tasks) {
            memoryStore.addTask(task);
        }
    }

    /**
     * Afterwards memoryStore holds the db state for id: a queued sync is cancelled, a running one
     * is waited for, otherwise the sync runs on the caller thread.
     */
    private void awaitId(int id) {
        // Drops the queued delayed sync so it cannot run later and re-add id to syncedIds.
        handler.removeMessages(id);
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
     * Every write goes to db; memoryStore gets it only once id is synced, since the sync itself
     * copies db over.
     */
    @Override
    public void updateProgress(int id, String etag, long soFar, long total, int connections) {
        db.updateProgress(id, etag, soFar, total, connections);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.updateProgress(id, etag, soFar, total, connections);
    }

    @Override
    public boolean remove(int id) {
        memoryStore.remove(id);
        return db.remove(id);
    }

    /**
     * If id is unsynced and no sync is running, only db records the completion; either way id
     * leaves syncedIds.
     */
    @Override
    public void complete(int id, long total) {
        db.complete(id, total);
        if (isUnsynced(id)) {
            handler.removeMessages(id);
            if (activeCounter.get() == id) {
                // 不是同一个handlerThread, 无法直接调用,需要通过post调用
                waitingThread = Thread.currentThread();
                handler.sendEmptyMessage(WAKE_WHAT);
                LockSupport.park();
                memoryStore.complete(id, total);
            }
        } else {
            memoryStore.complete(id, total);
        }
        // The Integer cast picks List.remove(Object); remove(int) would treat id as an index.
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
    public void updateInfo(int id, long total, String etag, String fileName) {
        db.updateInfo(id, total, etag, fileName);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.updateInfo(id, total, etag, fileName);
    }

    @Override
    public void setTotalBytes(int id, long totalBytes) {
        db.setTotal(id, totalBytes);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.setTotal(id, totalBytes);
    }

    @Override
    public void setDownloadedBytes(int id, int status, long soFarBytes) {
        db.setSoFar(id, status, soFarBytes);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.setSoFar(id, status, soFarBytes);
    }

    @Override
    public void markError(int id, Throwable t) {
        db.markError(id, t);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.markError(id, t);
    }

    @Override
    public void discard(int id) {
        db.discard(id);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.discard(id);
    }

    /**
     * Memory is brought up to date first so the pause lands on current state; then id is dropped,
     * so later writes go to db only until the next scheduleSync.
     */
    @Override
    public void pause(int id, long soFarBytes) {
        db.pause(id, soFarBytes);
        if (isUnsynced(id)) {
            awaitId(id);
        }
        memoryStore.pause(id, soFarBytes);
        syncedIds.remove((Integer) id);
    }

    @Override
    public void finish(int id) {
        db.finish(id);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.finish(id);
    }

    @Override
    public void setStatus(int id, int status) {
        db.setStatus(id, status);
        if (isUnsynced(id)) {
            return;
        }
        memoryStore.setStatus(id, status);
    }

    @Override
    public void clear() {
        db.clear();
        memoryStore.clear();
    }

    /**
     * Each call queues another sync after delayMillis; awaitId and complete remove all queued ones
     * for the id.
     */
    @Override
    public void scheduleSync(int syncId) {
        handler.sendEmptyMessageDelayed(syncId, delayMillis);
    }

    /**
     * Reads come from db, which receives every write.
     */
    @Override
    public FileDownloadModel getModel(int id) {
        return db.getModel(id);
    }

    @Override
    public List<TaskInfo> getTasks(int id) {
        return db.getTasks(id);
    }

    @Override
    public void fail(int id, Throwable reason, long soFarBytes) {
        db.fail(id, reason, soFarBytes);
        if (isUnsynced(id)) {
            awaitId(id);
        }
        memoryStore.fail(id, reason, soFarBytes);
        syncedIds.remove((Integer) id);
    }


    @Override
    public void addTask(TaskInfo info) {
        db.addTask(info);
        if (isUnsynced(info.getId())) {
            return;
        }
        memoryStore.addTask(info);
    }

    @Override
    public Snapshot snapshot() {
        return memoryStore.takeSnapshot(db.tasks, db.models);
    }

}
