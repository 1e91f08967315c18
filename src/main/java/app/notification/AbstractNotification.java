/*
 * Base class for a download notification holding an id, title, content, a byte progress and total,
 * and a target versus shown progress pair. Subclasses implement showNotification.
 * refreshNotification calls it with three arguments: whether the shown value lagged the target,
 * the target after copying it into shown progress, and whether a progress update triggered the
 * call. update stores progress and total and refreshes as a progress update. The system
 * NotificationManager is fetched lazily from FileDownloader's application context.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public abstract class AbstractNotification {
    /**
     * 通知Id
     */
    private int notificationId;

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    /**
     * 目标进度
     */
    private int targetProgress = 0;

    /**
     * 进度
     */
    private int progress;

    /**
     * 总进度
     */
    private int total;


    /**
     * 展示进度，即当前展示及要展示的进度，等于targetProgress时，为刷新完成
     */
    private int shownProgress = 0;

    public AbstractNotification(int notificationId, String title, String content) {
        this.notificationId = notificationId;
        this.title = title;
        this.content = content;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Unlike setProgress and setTotal, this method also redraws the notification.
     */
    public void update(int progress, int total) {
        this.progress = progress;
        this.total = total;

        refreshNotification(true);
    }

    /**
     * True whenever the target was changed since the last syncShownProgress.
     */
    public boolean isProgressPending() {
        return shownProgress != targetProgress;
    }

    public String getContent() {
        return content;
    }

    /**
     * 当前展示的进度
     */
    public int getShownProgress() {
        return shownProgress;
    }

    public int getNotificationId() {
        return notificationId;
    }

    /**
     * 展示Notification
     *
     * @param isUpdate   展示进度是否尚未同步到目标进度
     * @param flag       同步后的展示进度
     * @param isProgress 是否由进度更新触发
     */
    public abstract void showNotification(boolean isUpdate, int flag, boolean isProgress);

    private NotificationManager notificationManager;

    /**
     * Looked up on first use and then reused. The first call needs FileDownloadHelper's
     * application context to be set.
     */
    public NotificationManager getNotificationManager() {
        if (notificationManager == null) notificationManager = (NotificationManager)
                FileDownloadHelper.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);

        return notificationManager;
    }

    public void refreshNotification(boolean isProgress) {
        // Java evaluates arguments left to right, so the pending check runs before the sync. For
        // example, shown 0 and target 3 call showNotification(true, 3, …), and a second refresh
        // with no change calls showNotification(false, 3, …).
        showNotification(isProgressPending(), syncShownProgress(), isProgress);
    }

    public void setTargetProgress(int targetProgress) {
        this.targetProgress = targetProgress;
    }

    /**
     * Behaves the same as setTargetProgress. Neither method redraws; refreshNotification must
     * follow.
     */
    public void setTargetProgressNow(int targetProgress) {
        this.targetProgress = targetProgress;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Cancels whatever id is current at call time, so it follows any later setNotificationId.
     */
    public void cancelNotification() {
        getNotificationManager().cancel(notificationId);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int syncShownProgress() {
        shownProgress = targetProgress;
        return shownProgress;
    }
}
