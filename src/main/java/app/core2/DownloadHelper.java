/*
 * Tries four routes in order to put a file at a local path: a non-empty file already there, a copy
 * from the dialer cache directory, a FileDownloader task, or a DownloadManager request. Whether
 * the storage or media permissions are held when download is called decides which network route is
 * used. Every route reports through the callback stored by the latest download call. The
 * DownloadManager route also depends on downloadId and filePath, which are stored when the request
 * is queued, and on the receiver routing completion broadcasts to checkDownloadStatus.
 */
package app.core2;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import support.StringSink;

import app.dialer.LocalDialerCache;

/**
 * Fetches a file to a local path by copying from the dialer cache, by a FileDownloader task when permission
 * is already held, or by DownloadManager after a permission request. Success calls append with the
 * path; other outcomes call prepend.
 */
public class DownloadHelper {
    private DownloadManager downloadManager;
    /**
     * Holds the id of the latest DownloadManager request. checkDownloadStatus queries only this
     * id, so a second request replaces the one being watched.
     */
    private long downloadId;
    private BroadcastReceiver receiver;
    /**
     * Replaced on each download call and read only when a result is reported, so a later call
     * redirects the results of an earlier download that is still running.
     */
    private StringSink callback;
    /**
     * The path reported on DownloadManager success. Both network routes set it before deleting the
     * old file.
     */
    private String filePath;

    /**
     * Treats url as a local file path when the cache directory is non-empty and url starts with
     * it. The copy is skipped if path already exists. The result is judged by length: above zero
     * calls append(path), otherwise prepend(""). Returns true whenever url lies in the cache, so
     * the caller never starts a network download for it.
     */
    private boolean handleCachedFile(String url, String path) {
        if (!TextUtils.isEmpty(LocalDialerCache.getCacheDir2()) && url.startsWith(LocalDialerCache.getCacheDir2())) {
            if (!FileUtils.isFileExists(path)) {
                FileUtils.copy(url, path);
            }
            if (callback != null) {
                long len = FileUtils.getLength(path);
                if (len > 0) {
                    callback.append(path);
                } else {
                    callback.prepend("");
                }
            }
            return true;
        }
        return false;
    }

    private void startDownload(Context context, String url, String path) {
        this.filePath = path;
        // Removes any earlier file so that the destination holds only this download's bytes.
        FileUtils.delete(path);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(new File(path)));
        // The service is looked up once and kept, because checkDownloadStatus queries it later.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }
        // The receiver is registered after enqueue and stays registered until checkDownloadStatus
        // sees success or failure for downloadId.
        context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private void downloadViaTask(String url, final String savePath) {
        filePath = savePath;
        // Clears any old file first, as startDownload does.
        FileUtils.delete(savePath);
        BaseDownloadTask task = FileDownloader.getImpl()
                .create(url)
                .setPath(savePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void paused(BaseDownloadTask task, int totalBytes, int range) {

                    }

                    @Override
                    public void progress(BaseDownloadTask task, final int readedBytes, int totalBytes) {

                    }

                    @Override
                    public void retry(BaseDownloadTask task, Throwable e, final int readedBytes, int totalBytes) {

                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        // Shows the error message as a short toast, then reports failure with
                        // prepend(null).
                        if (e != null) {
                            ToastUtils.showShort("" + e.getMessage());
                        }
                        if (callback != null) {
                            callback.prepend(null);
                        }
                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        // Reports the captured savePath rather than the shared filePath, so the
                        // result names this task's path even if a later call has changed filePath.
                        if (callback != null) callback.append(savePath);
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {

                    }

                    @Override
                    public void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    public void pending(BaseDownloadTask task, int status, int progress) {

                    }

                    @Override
                    public void connected(BaseDownloadTask sourceTask, String errorMessage, boolean success, int current, int total) {

                    }
                });
        task.start();
    }

    public DownloadHelper() {
        // One receiver per helper, reused for every request. It only triggers a status query and
        // leaves all decisions to checkDownloadStatus.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checkDownloadStatus(context);
            }
        };
    }

    /**
     * Each call replaces the helper's callback. A non-empty file at savePath counts as done. With
     * permission already held, a FileDownloader task is used. After a grant from the request,
     * DownloadManager is used. Denial calls prepend("denied").
     */
    public void download(final Context context, final String url, final String savePath, StringSink callback) {
        this.callback = callback;
        // On API 33 and later, the audio and video media permissions are checked. Earlier versions
        // pass the group name "STORAGE".
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,};
        } else {
            permissions = new String[]{"STORAGE"};
        }
        boolean granted = PermissionUtils.isGranted(permissions);
        if (granted) {
            // An existing non-empty file at savePath is reported at once, with no copy or
            // download. A length not above zero covers both a missing file and an empty one.
            long len = FileUtils.getLength(savePath);
            if (len > 0) {
                if (this.callback != null) {
                    this.callback.append(savePath);
                }
            } else if (!handleCachedFile(url, savePath)) {
                // FileDownloader needs the context set before a task is created.
                FileDownloader.setup(context);
                downloadViaTask(url, savePath);
            }
        } else {
            // Without permission, the request is shown and the decision arrives later through this
            // callback. Nothing is reported until then.
            PermissionUtils permissionUtils = PermissionUtils.permission(permissions);
            permissionUtils
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // Repeats the length and cache checks of the granted branch, but then
                            // falls back to DownloadManager instead of FileDownloader.
                            long len = FileUtils.getLength(savePath);
                            if (len > 0) {
                                if (DownloadHelper.this.callback != null) {
                                    DownloadHelper.this.callback.append(savePath);
                                }
                            } else {
                                if (!handleCachedFile(url, savePath)) {
                                    startDownload(context, url, savePath);
                                }
                            }
                        }

                        @Override
                        public void onDenied() {
                            // The "denied" value lets the caller tell a refused permission apart
                            // from the null of a failed download and the empty string of an empty
                            // cache copy.
                            if (DownloadHelper.this.callback != null) {
                                DownloadHelper.this.callback.prepend("denied");
                            }
                        }
                    })
                    .request();
        }
    }

    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        // A broadcast for some other download still queries downloadId. If that request is still
        // running, the switch falls to the default case and nothing happens.
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // Reports the path stored by startDownload, then unregisters the receiver so the
                // helper stops listening.
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (callback != null) {
                        callback.append(filePath);
                    }
                    if (receiver != null) context.unregisterReceiver(receiver);
                    cursor.close();
                    break;
                case DownloadManager.STATUS_FAILED:
                    if (callback != null) {
                        callback.prepend(null);
                    }
                    if (receiver != null) context.unregisterReceiver(receiver);
                    cursor.close();
                    break;
                // Unfinished states keep the receiver registered and wait for the next completion
                // broadcast.
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_RUNNING:
                case DownloadManager.STATUS_PENDING:
                default:
                    break;
            }
        }
    }
}
