/*
 * Listens to FileDownloader events and keeps a NotificationCache in step with each download task.
 * pending creates a notification through createNotification, caches it and applies the task
 * status. started and retry refresh the status. progress forwards the task's own byte counts.
 * paused, completed and error apply the status one last time, remove the entry and cancel it
 * unless shouldSkipUpdate returns true. Subclasses supply createNotification and may exclude tasks
 * with isIgnored.
 */
package app.notification;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.FileDownloadListener;

@SuppressWarnings("WeakerAccess")
public abstract class NotificationHandler extends FileDownloadListener {
    private final NotificationCache cache;

    public NotificationHandler(NotificationCache cache) {
        // A null cache is rejected here, so later calls can use it without checks.
        if (cache == null)
            throw new IllegalArgumentException("helper must not be null!");

        this.cache = cache;
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        finishNotification(task);
    }

    @Override
    public void started(BaseDownloadTask task) {
        super.started(task);
        saveState(task);
    }


    @Override
    public void completed(BaseDownloadTask task) {
        finishNotification(task);
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        finishNotification(task);
    }

    @Override
    public void warn(BaseDownloadTask task) {
    }

    public NotificationCache getCache() {
        return cache;
    }

    /**
     * 如果通知存在，则按任务状态刷新通知
     */
    public void saveState(BaseDownloadTask task) {
        if (isIgnored(task)) return;
        cache.refreshNotificationState(task.getId(), task.getStatus());
    }

    /**
     * 只更新进度
     */
    public void saveProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (isIgnored(task)) return;
        // Reads the byte counts from the task itself, not from the soFarBytes and totalBytes
        // parameters.
        cache.updateNotificationProgress(task.getId(), task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    /**
     * 恢复任务并缓存任务
     */
    public void handleTaskById(int id) {
        // Id 0 is treated as no task. A running task found in FileDownloadList gets a cached
        // notification, but no status is applied.
        if (id == 0) return;

        final BaseDownloadTask.IRunningTask taskInfo = FileDownloadList.getImpl().get(id);
        if (taskInfo != null) {
            cacheNotification(taskInfo.getOrigin());
        }
    }

    public void finishNotification(BaseDownloadTask task) {
        if (isIgnored(task)) return;

        // 修改状态
        cache.refreshNotificationState(task.getId(), task.getStatus());

        // The status is applied while the entry is still cached, and only then removed. If
        // shouldSkipUpdate returns true, the entry is already gone from the cache but its system
        // notification stays shown.
        AbstractNotification abstractNotification = cache.removeNotification(task.getId());

        if (shouldSkipUpdate(task, abstractNotification)) return;

        if (abstractNotification != null) abstractNotification.cancelNotification();
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        saveProgress(task, soFarBytes, totalBytes);
    }

    /**
     * 创建任务对应的通知并缓存
     */
    public void cacheNotification(BaseDownloadTask task) {
        if (isIgnored(task)) return;

        // 创建通知
        AbstractNotification notification = createNotification(task);
        // A null result caches nothing, so later events for that task id are no-ops in the cache.
        if (notification == null) return;

        cache.putNotification(notification);
    }

    @Override
    public void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {
        super.retry(task, e, retryingTimes, soFarBytes);
        saveState(task);
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Created before saveState so the state refresh finds the entry. A repeated pending
        // replaces the earlier instance.
        cacheNotification(task);
        saveState(task);
    }

    @Override
    public void blockComplete(BaseDownloadTask task) {
    }


    /**
     * @param task 下载任务
     * @return 与下载任务对应的通知实例
     */
    public abstract AbstractNotification createNotification(BaseDownloadTask task);

    /**
     * 忽略更新类型
     *
     * @return 此次更新是否需要忽略
     */
    public boolean isIgnored(BaseDownloadTask task) {
        // Returns false by default, so every task is handled.
        return false;
    }

    /**
     * 在取消通知前，可做其它业务处理，比如中断下载等
     *
     * @return 是否跳过取消通知, 默认返回false，通知会被取消
     */
    public boolean shouldSkipUpdate(BaseDownloadTask task, AbstractNotification abstractNotification) {
        return false;
    }
}
