/*
 * Drives NotificationHandler directly through the FileDownloader task callbacks pending, progress,
 * completed and error, with no network. NotificationCache holds one AbstractNotification per task
 * id. The handler's notifications record each showNotification call in drawn and post a real
 * Notification, so the test checks both the draw sequence and what NotificationManager holds.
 */
package toolsjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.notification.AbstractNotification;
import app.notification.NotificationCache;
import app.notification.NotificationHandler;

/**
 * Download notifications: one notification per FileDownloader task, kept while the task runs,
 * redrawn on each state and progress, cancelled when the task ends. No screen of this app draws
 * them, so a plain notification with the task's progress stands for the app's own drawing.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationTest {
    /**
     * Each entry is the isUpdate/flag/isProgress of one showNotification call, in call order.
     */
    private final List<String> drawn = new ArrayList<>();

    @Test
    public void eachTaskKeepsOneNotificationUntilItEnds() {
        Application app = RuntimeEnvironment.getApplication();
        // setup must come before getImpl().create can build tasks; the tasks are never started.
        FileDownloader.setup(app);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCache<AbstractNotification> cache = new NotificationCache<>();
        NotificationHandler handler = new NotificationHandler(cache) {
            @Override
            public AbstractNotification createNotification(BaseDownloadTask task) {
                return new AbstractNotification(task.getId(), "HappyBrush", task.getUrl()) {
                    @Override
                    public void showNotification(boolean isUpdate, int flag, boolean isProgress) {
                        drawn.add(isUpdate + "/" + flag + "/" + isProgress);
                        // Posted under the task's id, so NotificationManager's count equals the
                        // number of live tasks.
                        getNotificationManager().notify(getNotificationId(), new Notification.Builder(app, "downloads")
                                .setContentTitle(getTitle()).setProgress(getTotal(), getProgress(), false).build());
                    }
                };
            }
        };
        BaseDownloadTask first = FileDownloader.getImpl().create("http://127.0.0.1/a.apk")
                .setPath(new File(app.getCacheDir(), "a.apk").getPath());
        BaseDownloadTask second = FileDownloader.getImpl().create("http://127.0.0.1/b.apk")
                .setPath(new File(app.getCacheDir(), "b.apk").getPath());

        // With sofar 0 and total 100, each pending creates its task's notification and draws it
        // once with flag 0.
        handler.pending(first, 0, 100);
        handler.pending(second, 0, 100);
        assertTrue(cache.containsNotification(first.getId()) && cache.containsNotification(second.getId()));
        assertEquals(2, shadowOf(manager).size());
        handler.progress(first, 40, 100);
        handler.progress(first, 60, 100); // already showing the progress state
        // drawn as: target not yet shown / state shown / redrawn for progress
        assertEquals("[false/0/false, false/0/false, true/3/true, false/3/true]", drawn.toString());

        // completed removes the task from the cache and cancels its notification by id.
        handler.completed(first);
        assertFalse(cache.containsNotification(first.getId()));
        assertEquals(null, shadowOf(manager).getNotification(first.getId()));
        // error ends the second task the same way, leaving nothing posted.
        handler.error(second, new IllegalStateException("404"));
        assertEquals(0, shadowOf(manager).size());
        handler.progress(second, 10, 100); // an ended task draws nothing more
        // The two ending calls between them bring drawn from four entries to six; the late
        // progress adds none.
        assertEquals(6, drawn.size());
    }
}
