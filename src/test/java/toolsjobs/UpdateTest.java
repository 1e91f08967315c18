/*
 * Drives the app update from the page's JavaScript interface to an installed APK, all inside
 * Robolectric. The page's checkUpdate call starts the request. Replies are injected straight into
 * the network object that ServiceLocator returns, either as raw JSON or as a parsed UpdateInfo set
 * through its private listener field. DownloadService is then built and started by hand against an
 * HttpServer on a free local port. Because the service works off the main thread, tests poll with
 * TestSupport.waitFor until the notification reaches its final state. serve stores the server it
 * starts in server, so stopServer can shut it down after each test.
 */
package toolsjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import analytics.AdController;
import analytics.DataListener;
import analytics.ServiceLocator;
import app.core.download.DownloadService;
import app.jsbridge.AppJsBridge;
import app.model.UpdateInfo;

/**
 * The update: the page's checkUpdate asks for the update info, whose answer, once parsed, opens
 * the update dialog; "立即升级" starts DownloadService, which downloads the APK (served here on
 * 127.0.0.1) under a progress notification and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void theUpdateDialogDownloadsTheApkAndOpensTheInstaller() throws Exception {
        // A body of 300 000 non-zero bytes, so the saved file can be checked byte for byte against
        // what was served.
        byte[] apk = new byte[300_000];
        Arrays.fill(apk, (byte) 7);
        String url = serve(apk);
        // The tab's WebView has the bridge registered under the name "DRQFQ"; the page's
        // checkUpdate is called on it directly.
        AppJsBridge page = (AppJsBridge) shadowOf(ToolsApp.webTab(ToolsApp.start(), "http://127.0.0.1/me.html").getWebView())
                .getJavascriptInterface("DRQFQ");
        page.checkUpdate();
        ShadowLooper.idleMainLooper();
        // The request's path and the answer's keys are hidden strings, which read "" here: the
        // answer is handed to the network part as the request's success would hand it.
        ((AdController.ResponseCallback) ServiceLocator.getNetwork()).onResponse(new JSONObject().put("",
                new JSONObject().put("", url)));
        // Parsing the reply and showing the dialog run on the main looper.
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("检测到新版本", ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());
        assertEquals(url, ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        dialog.findViewById(R.id.positiveButton).performClick();
        // For this update the positive button starts the download and closes the dialog.
        assertFalse(dialog.isShowing());

        Application app = RuntimeEnvironment.getApplication();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        // The APK address from the reply reaches the service as the "appurl" extra.
        assertEquals(url, start.getStringExtra("appurl"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Storage is mounted and the download directory reports 50 000 free and available blocks.
        // Without these checks passing, the service reports 内存不足 instead of downloading, as the
        // second test shows.
        ShadowStatFs.registerStats(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100_000, 50_000, 50_000);
        // The service runs from the intent the dialog started; the download itself finishes later,
        // so the next step polls.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 0 is the progress notification; its ticker ends with 下载完成 once the file is
        // saved.
        TestSupport.waitFor(() -> {
            Notification n = shadowOf(notifications).getNotification(0);
            return n != null && String.valueOf(n.tickerText).endsWith("下载完成");
        });
        // Once the download completes, the installer is opened as an activity that views the file
        // with the APK MIME type.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File file = new File(app.getExternalFilesDir("Download"), "daren/" + app.getString(R.string.app_name) + ".apk");
        // The file is handed over through the app's FileProvider authority, where the
        // external_files root maps to the app's external files directory.
        assertEquals("content://" + app.getPackageName() + ".component.fileprovider/external_files/Download/daren/"
                + file.getName(), install.getData().toString());
        assertTrue(Arrays.equals(apk, Files.readAllBytes(file.toPath())));
    }

    @Test
    public void noUpdateIsSaidOnAskingAForcedOneStaysOpenAndFailedDownloadsAreShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppJsBridge page = (AppJsBridge) shadowOf(ToolsApp.webTab(ToolsApp.start(), "http://127.0.0.1/me.html").getWebView())
                .getJavascriptInterface("DRQFQ");
        // The request to the hidden path fails.
        page.checkUpdate();
        // The failed request ends with the 已是最新版本 toast; polling is needed because the failure
        // arrives off the main thread.
        TestSupport.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // An answer without the nested part (an error reply) names no update either.
        int toasts = ShadowToast.shownToastCount();
        ((AdController.ResponseCallback) ServiceLocator.getNetwork()).onResponse(new JSONObject().put("msg", "busy"));
        // The error reply shows exactly one more toast.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        page.checkUpdate();
        ShadowLooper.idleMainLooper();
        // must = 1 makes the update forced.
        answer(update("http://127.0.0.1:1/none.apk", 1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A forced update hides the negative button, so the dialog can't be dismissed that way.
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
        TextView upgrade = dialog.findViewById(R.id.positiveButton);
        upgrade.performClick();
        upgrade.performClick();
        // The forced dialog stays open after the clicks and changes its button text to show that
        // the download is running.
        assertTrue(dialog.isShowing());
        assertEquals("正在下载更新...", upgrade.getText().toString());
        Intent start = shadowOf(app).getNextStartedService();
        // The second click starts no second download: only one service start was recorded.
        assertEquals(null, shadowOf(app).getNextStartedService());

        // nothing listens on port 1; without free space the download does not begin
        assertEquals("下载失败", download(app, start));
        // Storage is now mounted, but this test registers no disk stats, so even a reachable
        // address fails for lack of space.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals("内存不足", download(app, new Intent(start).putExtra("appurl", serve(new byte[1000]))));
        // Neither failure opens the installer.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** An APK that its server sends without a length (chunked) is taken whole and installed. */
    @Test
    public void anApkSentWithoutItsLengthIsInstalled() throws Exception {
        ToolsApp.start();
        Application app = RuntimeEnvironment.getApplication();
        // Length 0 makes the server send the body chunked, with no Content-Length.
        String url = serve(new byte[10_000], 0);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100_000, 50_000, 50_000);
        Robolectric.buildService(DownloadService.class, new Intent(app, DownloadService.class).putExtra("appurl", url))
                .create().startCommand(0, 1);
        // peekNextStartedActivity leaves the intent in place, so the assertion below can still
        // take it.
        TestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
    }

    /** Runs the download service and gives the state its notification ends with. */
    private static String download(Application app, Intent start) {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Old notifications are cleared so the poll can't match one left by an earlier download.
        notifications.cancelAll();
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        TestSupport.waitFor(() -> {
            Notification n = shadowOf(notifications).getNotification(0);
            // Every caller expects a failure, so the poll waits for a ticker ending in 下载失败.
            return n != null && String.valueOf(n.tickerText).endsWith("下载失败");
        });
        // The notification's RemoteViews are inflated so the failure reason can be read from the
        // speed text view.
        View shown = shadowOf(notifications).getNotification(0).contentView.apply(app, null);
        return ((TextView) shown.findViewById(R.id.download_notice_speed_tv)).getText().toString();
    }

    /** The update info as the parse of an answer hands it to the network part's listener. */
    private static void answer(UpdateInfo info) throws Exception {
        // Reads the network object's private "listener" field. If that class has no field of that
        // name, getDeclaredField throws NoSuchFieldException.
        Field field = ServiceLocator.getNetwork().getClass().getDeclaredField("listener");
        field.setAccessible(true);
        ((DataListener) field.get(ServiceLocator.getNetwork())).onData(info);
        // The listener's reaction, such as showing the update dialog, runs on the main looper.
        ShadowLooper.idleMainLooper();
    }

    private static UpdateInfo update(String apk, int must) {
        UpdateInfo info = new UpdateInfo();
        info.setVersion("2.0.0");
        info.setContent("修复了一些问题");
        info.setApk(apk);
        info.setMust(must);
        return info;
    }

    private String serve(byte[] body) throws Exception {
        return serve(body, body.length);
    }

    /** Serves body as the APK under this length; 0 sends it chunked, with no length. */
    private String serve(byte[] body, long length) throws Exception {
        // Port 0 lets the system choose a free port; the URL returned below carries the port
        // actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // With HttpServer, a positive length sends a fixed Content-Length, and 0 switches to
            // chunked transfer.
            exchange.sendResponseHeaders(200, length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
    }
}
