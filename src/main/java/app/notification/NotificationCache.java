/*
 * Keeps notifications in a SparseArray keyed by notification id and forwards progress and state
 * changes to the cached instance. On removal paths, the entry leaves the cache before the system
 * notification is cancelled. Updates for an id that is not cached do nothing.
 */
package app.notification;

import android.util.SparseArray;

/**
 * @param <T> 通知类型
 */

public class NotificationCache<T extends AbstractNotification> {
    private final SparseArray<T> notifications = new SparseArray<>();

    public T removeNotification(int id) {
        T info = getNotification(id);
        if (info != null) {
            notifications.remove(id);
            return info;
        }

        return null;
    }

    public void cancelById(int id) {
        T info = removeNotification(id);
        if (info == null) return;

        info.cancelNotification();
    }

    public boolean containsNotification(int id) {
        return getNotification(id) != null;
    }


    /**
     * Works on a clone and clears the cache first, so the cache is already empty while each cancel
     * runs.
     */
    public void cancelAll() {
        final SparseArray<T> clone = notifications.clone();
        notifications.clear();

        for (int i = 0; i < clone.size(); i++) {
            final int key = clone.keyAt(i);
            final AbstractNotification abstractNotification = clone.get(
                    key);

            abstractNotification.cancelNotification();
        }
    }

    public T getNotification(int id) {
        return notifications.get(id);
    }

    /**
     * The last notification put for an id replaces any earlier one.
     */
    public void putNotification(T notification) {
        notifications.remove(notification.getNotificationId());
        notifications.put(notification.getNotificationId(), notification);
    }

    /**
     * 如果任务存在，则更新其进度，直接刷新UI
     */
    public void updateNotificationProgress(int id, int soFarBytes, int totalBytes) {
        T notification = getNotification(id);
        if (notification == null) return;

        // The target is forced to 3 before update. The refresh therefore compares shown progress
        // with 3 and then syncs it to 3, so only the first such call after a state change reports
        // pending.
        notification.setTargetProgress(3);
        notification.update(soFarBytes, totalBytes);
    }

    /**
     * The flag becomes the new target, and the redraw is marked as not progress-driven.
     */
    public void refreshNotificationState(int id, int flag) {
        T notification = getNotification(id);

        if (notification == null) return;
        notification.setTargetProgress(flag);
        notification.refreshNotification(false);
    }
}
