/*
 * Opens download pages for listed apps that are not installed yet, driven by the download section
 * of the ad config template. scheduleGuide starts a single chain per process after autoTime
 * seconds. Each guide run reads the config again, opens the URL of the first app that is missing,
 * and posts itself again every interval seconds until ejectCount pages have opened. All runs
 * happen on the main looper. ejected counts across the whole chain and is never reset.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ads.config.bean.AdConfig;
import ads.config.bean.AppConfig;
import app.ads3.AdSdkManager;

/**
 * 下载引导：广告配置模板里的 download 打开时，在 autoTime 秒后打开第一个尚未安装的应用的下载地址，
 * 之后每隔 interval 秒再引导一次，最多 ejectCount 次。
 */
public final class GuideDownloadManager {
    private static final GuideDownloadManager INSTANCE = new GuideDownloadManager();
    /**
     * Bound to the main looper, so every guide run executes on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int ejected;
    private boolean scheduled;

    public static GuideDownloadManager getInstance() {
        return INSTANCE;
    }

    private static AppConfig.Download config() {
        AdConfig.AdConfigModel model = AdSdkManager.getInstance().getAdConfigModel();
        AppConfig template = model != null ? model.getTemplate() : null;
        return template != null ? template.getDownload() : null;
    }

    public synchronized void scheduleGuide(Context context) {
        AppConfig.Download download = config();
        if (scheduled || download == null || !download.isOnoff() || download.getList() == null) {
            return;
        }
        // This flag is set before posting and is never cleared. Later calls therefore return
        // early, even after the chain has stopped or the config has changed.
        scheduled = true;
        // The delayed runs keep the application context, so no Activity is held while they wait.
        final Context app = context.getApplicationContext();
        handler.postDelayed(() -> guide(app), download.getAutoTime() * 1000L);
    }

    private void guide(Context context) {
        AppConfig.Download download = config();
        // Reading the config on each run means that switching it off, or lowering ejectCount, ends
        // the chain at the next run.
        if (download == null || !download.isOnoff() || download.getList() == null || ejected >= download.getEjectCount()) {
            return;
        }
        for (AppConfig.GuideInfo info : download.getList()) {
            if (info == null || TextUtils.isEmpty(info.getUrl()) || isInstalled(context, info.getPackageName())) {
                continue;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                // Only launches that do not throw are counted. A failed launch still reaches the
                // break, so the next app is not tried in this run.
                ejected++;
            } catch (Exception ignore) {
            }
            // At most one app is opened per run.
            break;
        }
        // Example: ejectCount 3 and interval 60 open pages at autoTime, then 60 and 120 seconds
        // later, as long as each launch succeeds. If every app is installed, ejected never grows
        // and the run repeats every interval. An interval of 0 stops after the first run.
        if (ejected < download.getEjectCount() && download.getInterval() > 0) {
            handler.postDelayed(() -> guide(context), download.getInterval() * 1000L);
        }
    }

    private static boolean isInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // An absent package throws NameNotFoundException, and that is the not-installed
            // signal.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
