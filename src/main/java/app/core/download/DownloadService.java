/*
 * Downloads an APK from a URL passed in the start intent, shows its progress in a custom
 * notification, and then opens the package installer. onStartCommand builds the notification and
 * launches DownloadTask. The task's background step calls download, which picks storage through
 * prepareStorage and prepareFile, streams the body into apkFile and refreshes the notification
 * about every 5 percent. onPostExecute then reads the result code, updates the same notification
 * and stops the service. The fields are shared state: onStartCommand must set notification,
 * notificationManager and appName before the task runs, and prepareFile must set apkFile before
 * download writes to it.
 */
package app.core.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.core.AppResources;

import app.common.StorageUtil;
import app.common.ResourceIdLookup;

public class DownloadService extends Service {
    /**
     * Result codes returned by download and matched in onPostExecute; RESULT_FAILED is also
     * download's default whenever success is not reached.
     */
    private final int RESULT_SUCCESS = 1;
    private final int RESULT_FAILED = -2;
    private final int RESULT_NO_SPACE = -1;

    /**
     * Set in onStartCommand and read by the background task.
     */
    private String downloadUrl = null;
    private File downloadDir = null;
    /**
     * Set by prepareFile once a storage side is chosen; it stays null until the response is 200
     * and enough space is found.
     */
    private File apkFile = null;
    private String appName = null;
    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private Intent intent = null;
    private PendingIntent pendingIntent = null;

    /**
     * Any exception while building the notification is printed and swallowed, and in that case no
     * download starts. Both paths return START_REDELIVER_INTENT, which asks the system to restart
     * the service with the same intent if it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            appName = getResources().getString(AppResources.string.app_name);
            // A missing "appurl" extra leaves this null, so the URL constructor in download throws
            // and the result is RESULT_FAILED.
            downloadUrl = intent.getStringExtra("appurl");
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            int appIconId = ResourceIdLookup.getMipmapId(getApplicationContext(), "ic_launcher");
            Bitmap appIconBitmap = ResourceIdLookup.getIconBitmap(getApplication(), "ic_launcher");
            RemoteViews contentView = new RemoteViews(getPackageName(), AppResources.layout.qfq_download_notification);
            contentView.setImageViewBitmap(AppResources.id.imageIv, appIconBitmap);

            NotificationCompat.Builder nb = createNotificationBuilder(this, notificationManager)
                    .setSmallIcon(appIconId)
                    .setLargeIcon(appIconBitmap)
                    .setContent(new RemoteViews(getPackageName(), AppResources.layout.qfq_download_notification))
                    .setOnlyAlertOnce(true);

            notification = nb.build();
            notification.icon = appIconId;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();
            this.intent = new Intent();
            this.intent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
            int flags2 = PendingIntent.FLAG_ONE_SHOT;
            // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
            // replaces FLAG_ONE_SHOT there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags2 = PendingIntent.FLAG_IMMUTABLE;
            }
            pendingIntent = PendingIntent.getActivity(this, 0, this.intent, flags2);
            notification.contentIntent = pendingIntent;
            notification.contentIntent.cancel();
            notification.contentView = contentView;
            notification.contentView.setTextViewText(AppResources.id.download_notice_namme_tv, appName + " 正在下载");
            notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "0MB (0%)");
            // Every later update reuses id 0, so each notify replaces this notification instead of
            // adding another.
            notificationManager.notify(0, notification);
            nb.build();

            // The download runs on AsyncTask's worker thread because network access is not allowed
            // on the main thread; onStartCommand returns at once.
            DownloadTask downTask = new DownloadTask();
            downTask.execute();

        } catch (Exception e) {
            e.printStackTrace();
            return START_REDELIVER_INTENT;
        }
        return START_REDELIVER_INTENT;
    }

    /**
     * Registers a group and a channel, both identified by the package name, and returns a builder
     * bound to that channel id. The channel has high importance but no lights, vibration or sound,
     * and it is hidden on the lock screen. Below Android 8 no channel is created. On Android 8 and
     * above the channel is registered only when nm is not null.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context cx, NotificationManager nm) {

        String packageId = cx.getPackageName();
        String appName = cx.getString(AppResources.string.app_name);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(packageId, appName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new    long[]{0});
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            if (nm != null) {
                NotificationChannelGroup group = new NotificationChannelGroup(packageId, appName);
                nm.createNotificationChannelGroup(group);
                channel.setGroup(group.getId());
                nm.createNotificationChannel(channel);
            }
        }

        // Ongoing keeps the notification from being swiped away while the download runs.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(cx, packageId)
                .setAutoCancel(true)
                .setOngoing(true)
                .setVibrate(new long[]{0});
        builder.setSound(null);
        return builder;
    }

    /**
     * Returns true and prepares apkFile only when a location has more than size plus 1 MB free.
     * External storage is preferred when it is mounted, and the internal files directory is the
     * fallback. For example, a 50 MB download needs over 51 MB: with 40 MB free externally and 200
     * MB internally, the file goes to internal storage. An unknown length of -1 needs just under 1
     * MB.
     */
    private boolean prepareStorage(long size) {
        long needsize = size + 1024 * 1024;
        boolean external = false;
        if (!StorageUtil.isExternalStorageMounted()) {
            external = false;
            if(StorageUtil.getDataAvailableBytes() > needsize) {
                prepareFile(external);
                return true;
            }else{
                return false;
            }
        }
        external = true;
        long storage = StorageUtil.getExternalAvailableBytes(this.getApplicationContext());
        if (storage <= needsize) {
            external = false;
            storage = StorageUtil.getDataAvailableBytes();
            if (storage > needsize) {
                prepareFile(external);
                return true;
            } else {
                return false;
            }
        } else {
            prepareFile(external);
            return true;
        }

    }

    /**
     * Internal storage uses the app files directory; external storage uses a "daren" folder under
     * the app-specific Downloads directory.
     */
    private void prepareFile(boolean external) {
        if (external) {
            downloadDir = new File(this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            downloadDir = this.getFilesDir();
        }

        // The file name comes from the app_name resource, so each download reuses the same path.
        apkFile = new File(downloadDir.getPath(), appName + ".apk");

        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }

        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // An existing file is deleted and recreated, so the new download starts from an empty
            // file.
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Float thresholds used by formatSize; BYTES_PER_GB serves only as an upper bound.
     */
    private static final float BYTES_PER_KB = 1024;
    private static final float BYTES_PER_MB = BYTES_PER_KB * BYTES_PER_KB;
    private static final float BYTES_PER_GB = BYTES_PER_MB * BYTES_PER_KB;
    /**
     * Opens the connection, and only on HTTP 200 does it reserve storage and stream the body into
     * apkFile through a 4 KB buffer. Any exception or other status code leaves RESULT_FAILED. The
     * finally block closes the streams and the connection on every path.
     */
    private int download(String urlString) {

        HttpURLConnection conn = null;
        FileOutputStream fos = null;
        InputStream ips = null;
        long size = 0;
        byte[] buf = new byte[4096];
        int result = RESULT_FAILED;

        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            if (conn.getResponseCode() == 200) {
                // getContentLength returns -1 when the server sends no length.
                size = conn.getContentLength();

                if (!prepareStorage(size)) {
                    return RESULT_NO_SPACE;
                }

                ips = conn.getInputStream();
                if (ips != null) {
                    fos = new FileOutputStream(apkFile, false);
                    int ch;
                    long curr = 0;
                    int tmp = 0;
                    while ((ch = ips.read(buf)) != -1) {
                        fos.write(buf, 0, ch);
                        curr += ch;
                        // Throttles notification updates, with tmp holding the next percent
                        // threshold. The first chunk always updates and sets tmp to 5, and later
                        // chunks update only once the integer percent reaches tmp. For size 1000,
                        // curr 40 gives 4 and is skipped, while curr 52 gives 5, updates and
                        // raises tmp to 10. With a size of -1 the percent is negative, so only the
                        // first chunk updates.
                        if (tmp != 0 && (int) (curr * 100 / size) < tmp) {
                            continue;
                        }
                        tmp += 5;
                        notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, formatProgress(curr, size));
                        notificationManager.notify(0, notification);
                    }
                    fos.flush();
                    // With no declared length, any fully read stream counts as success. Otherwise
                    // the byte count must match exactly, so a short body yields RESULT_FAILED.
                    if (size < 0 || curr == size) {
                        result = RESULT_SUCCESS;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (ips != null) {
                    ips.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Rounds to one decimal by scaling by 10, rounding and dividing by 10.0: 1536 gives 1.5 and
     * "1.5KB", and 512 gives "512.0B". Negative sizes and sizes of 1 GB or more return an empty
     * string.
     */
    public static String formatSize(long size) {
        String result = "";
        if (size >= 0 && size < BYTES_PER_KB) {
            result = Math.round(size * 10) / 10.0 + "B";
        } else if (size >= BYTES_PER_KB && size < BYTES_PER_MB) {
            result = Math.round(size / BYTES_PER_KB * 10) / 10.0 + "KB";
        } else if (size >= BYTES_PER_MB && size < BYTES_PER_GB) {
            result = Math.round(size / BYTES_PER_MB * 10) / 10.0 + "MB";
        }
        return result;
    }

    /**
     * For example, curr 1 and size 3 give "(33.3%)"; a zero size gives "(0.0%)" instead of
     * dividing by zero.
     */
    public static String formatPercent(long curr, long size) {
        String percent;
        if (size != 0) {
            DecimalFormat decimal = new DecimalFormat("0.0");
            percent = decimal.format(curr / (double) size * 100);
        } else {
            percent = "0.0";
        }
        return "(" + percent + "%)";
    }

    /**
     * For example, 1536 of 3072 bytes gives "1.5KB/3.0KB (50.0%)".
     */
    public static String formatProgress(long curr, long size) {
        return formatSize(curr) + "/" + formatSize(size) + " " + formatPercent(curr, size);
    }

    /**
     * Started-only service; returning null means clients cannot bind to it.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * As an inner class, the task can use the service's fields. doInBackground runs on a worker
     * thread, and onPostExecute runs on the main thread, where it updates the notification and
     * starts activities.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {

        @Override
        public Integer doInBackground(Void... params) {
            return download(downloadUrl);
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);


            if (result == RESULT_SUCCESS) {
                // Passing false for ownerOnly makes the file readable by other apps, so the
                // installer can open it even in internal storage.
                apkFile.setReadable(true, false);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = null;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".component.fileprovider", apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(apkFile);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");

                int flags3 = PendingIntent.FLAG_ONE_SHOT;
                if (sdk >= Build.VERSION_CODES.S) {
                    flags3 = PendingIntent.FLAG_IMMUTABLE;
                }
                // The same installer intent becomes the notification's tap action and is also
                // started right away.
                pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, intent, flags3);

                notification.contentIntent = pendingIntent;
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载完成");
                notification.tickerText = appName + "下载完成";
                notification.when = System.currentTimeMillis();
                // Auto-cancel lets a tap dismiss the finished notification.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                startActivity(intent);
                stopSelf();
            } else if (result == RESULT_NO_SPACE) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "内存不足");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();
            } else if (result == RESULT_FAILED) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载失败");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();
            }
        }

    }
}
