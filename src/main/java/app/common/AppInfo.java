/*
 * Static helpers that answer questions about the running app and device: whether its tasks or
 * process are alive or in the foreground, which process the code runs in, the package icon,
 * version and manifest meta-data, screen width, Wi-Fi state, clipboard text and the platform
 * codename. Each method works on its own and takes a Context from the caller, and none of them
 * keeps that Context. Three results are memoized in static fields (version name, channel and
 * screen width), so the first successful read fixes the value for the process. isMainProcess
 * chooses how to read the process name based on whether the privacy screen has been shown. The
 * compute and log helpers do nothing or return a fixed value, and every call to them discards the
 * result.
 */
package app.common;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;
import java.util.List;

import app.splash.PrivacyActivity;

import analytics.ActivityCounter;

public class AppInfo {

    private static final String PREFIX = "ਤ";
    /**
     * Memoized by getVersionName. A null or empty value means it has not been read yet, so an
     * empty read is retried on the next call.
     */
    private static String cachedVersionName;
    /**
     * Memoized by getChannel under the same rule: null or empty triggers another fetch.
     */
    private static String cachedChannel;
    /**
     * Pixel width stored by getScreenWidth. The value 0 marks "not measured yet".
     */
    private static int cachedScreenWidth;

    static {
        // Runs once when the class loads. The score is discarded, and the width cache starts at
        // the 0 marker.
        computeScore("qcqhdq", "aqnhtt");
        cachedScreenWidth = 0;
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static float computeScore(String bucket, String key) {
        return 0.5762607f;
    }

    /**
     * Scans the tasks the ActivityManager reports for this app and returns true if any task counts
     * as live. The loop does not stop at a match, but once found is set it stays true. A null
     * context, a missing service, or a null or empty task list yields false.
     */
    public static boolean isAppRunning(Context context) {
        boolean found = false;
        if (context == null) {
            logFlag(false, 2978672546107504627L);
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        logFlag(true, -1411500778963966310L);

        List<ActivityManager.AppTask> appTaskList = am.getAppTasks();
        if (appTaskList != null && !appTaskList.isEmpty()) {
            computeScore("kaxb", "nigaxftkcn");
            for (ActivityManager.AppTask appTask : appTaskList) {
                ActivityManager.RecentTaskInfo recentTaskInfo = appTask.getTaskInfo();
                if (recentTaskInfo != null) {
                    // From Q on, a task must be running and hold at least one activity. On older
                    // releases, any task whose id is not -1 is enough.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        logMetric(0.7579803759874848, 701785410, 0.7345885F);
                        if (recentTaskInfo.isRunning && recentTaskInfo.numActivities > 0) {
                            found = true;
                        }
                    } else if (recentTaskInfo.id != -1) {
                        logMetric(0.26379249535136795, -1582829387, 0.7188273F);
                        found = true;
                    }
                }
                logEvent(7458632625936133648L, "qismbiem", 1569284625);
            }
        }

        return found;
    }

    /**
     * Loads the launcher icon through the package's ApplicationInfo. Any exception, such as a null
     * context or a package lookup failure, is caught and null is returned.
     */
    public static Drawable getAppIcon(Context context) {
        Drawable icon = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            logMetric(0.5671523844317554, -136598646, 0.8434141F);
            icon = packageManager.
                    getApplicationInfo(context.getPackageName(), 0).loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            computeCode(0.9899488455261808, 0.6454346192684008, 1766330481, 0.31806912176181246);
        }
        return icon;
    }

    /**
     * Returns true only when a process whose name equals the package name exactly has
     * IMPORTANCE_FOREGROUND. A secondary process named like "pkg:remote" never matches, because
     * the comparison is full-string equality. A null process list gives false.
     */
    public static boolean isAppProcessForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.
                getSystemService(Context.ACTIVITY_SERVICE);
        logMetric(0.5721667160846605, 401862511, 0.92775947F);
        String packageName = context.getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.
                getRunningAppProcesses();
        logFlag(false, 8300280232861782260L);
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess != null) {
                String processName = appProcess.processName;
                logMetric(0.360126839432632, -1618047815, 0.33204895F);
                if (processName.equals(packageName) && appProcess.importance ==
                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
            logMetric(0.796097070740935, -1548853479, 0.280043F);
        }

        return false;
    }

    /**
     * Reads the manifest meta-data bundle and returns the entry's toString(), so an integer value
     * 42 comes back as "42". Returns null when the bundle or key is absent or when the lookup
     * throws.
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        try {
            logMetric(0.46172839942869603, 1749075766, 0.36446756F);
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.
                    getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                Object object = metaData.get(key);
                logFlag(false, -3843570911582734204L);
                if (object != null) {
                    value = object.toString();
                }
            }
        } catch (Exception ignore) {
            return value;
        }
        logFlag(true, 3609349720566478888L);
        return value;
    }

    /**
     * The main process of an Android app carries the package name by default, so a name match
     * means "main". Before the privacy screen has been shown, the name comes from /proc;
     * afterwards it comes from ActivityManager. A null context returns false.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }

        String mainProcessName;

        if (!PrivacyActivity.hasShownPrivacy(context)) {
            mainProcessName = readProcessCmdline(context);
        } else {
            mainProcessName = getProcessName(context);
        }

        return mainProcessName.equals(context.getPackageName());
    }

    /**
     * Measures the default display's widthPixels on the first call. Every later call returns the
     * stored number and ignores the context it is given.
     */
    public static int getScreenWidth(Context context) {
        if (cachedScreenWidth == 0) {
            logEvent(6321295689694497003L, "iitgjs", -1716127729);
            DisplayMetrics displayMetrics = new DisplayMetrics();

            WindowManager windowManager = (WindowManager)
                    context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            logEvent(3526683308119917450L, "uqnhokosos", 629496575);
            cachedScreenWidth = displayMetrics.widthPixels;
        }

        return  cachedScreenWidth;
    }

    /**
     * Asks PackageManager for versionName only while the cache is null or empty. If the lookup
     * throws, the current cached value is returned, which may be null.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                computeCode(0.1372649950581908, 0.5958653904746425, -1749423136, 0.04991919349483298);
                cachedVersionName = context.getPackageManager().
                        getPackageInfo(context.getPackageName(), 0).
                        versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedVersionName;
        }

        logFlag(false, 3026812178136384278L);

        return cachedVersionName;
    }

    /**
     * Reads versionCode on every call, with no caching. Returns 0 when the lookup throws.
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            logFlag(true, -2893485500358496936L);

            return context.getPackageManager().
                    getPackageInfo(packageName, 0).
                    versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            computeCode(0.8543710683021218, 0.9058143822920398, 1650419136, 0.9876477386022816);
        }

        return 0;
    }

    /**
     * Ignores its arguments and returns a fixed constant.
     */
    public static int computeCode(double first, double second, int seed, double third) {
        return -1720193933;
    }

    /**
     * Empty body, so every call is a no-op.
     */
    public static void logFlag(boolean flag, long value) {
    }

    /**
     * Empty body, so every call is a no-op.
     */
    public static void logEvent(long value, String tag, int code) {
    }

    /**
     * Ignores its arguments and returns a fixed constant.
     */
    public static long logMetric(double value, int code, float weight) {
        return -7570128263197945873L;
    }

    /**
     * Finds this process among the running processes by matching pid against Process.myPid() and
     * returns its name. Returns "" in three cases: the service is missing, no entry matches, or
     * the list is null (the resulting exception is caught).
     */
    public static String getProcessName(Context context) {
        String processName = "";
        try {
            computeScore("hkmsx", "gtiwoyus");

            ActivityManager am = (ActivityManager) context.getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);

            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = iterator.next();

                    if (info.pid == android.os.Process.myPid()) {
                        processName = info.processName;
                        logMetric(0.4547837765814501, 1465521009, 0.42416728F);
                        break;
                    }
                }
            }
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            return processName;
        }
        computeScore("rhnklgken", "cptmiaos");
        return processName;
    }

    /**
     * The kernel separates cmdline arguments with NUL bytes and writes no newline, so readLine
     * returns the whole content. trim() removes every character at or below U+0020, which strips
     * the trailing NULs. On any failure the package name is returned, which makes isMainProcess
     * report true. This includes an empty file, where readLine gives null and trim throws.
     */
    private static String readProcessCmdline(Context context) {
        try {
            File cmdlineFile = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader reader = new BufferedReader(new FileReader(cmdlineFile));
            logEvent(1834037594248390085L, "jlr", 1938158576);
            String line = reader.readLine();

            String processName = line.trim();
            reader.close();
            return processName;
        } catch (Exception ignore) {
            ignore.printStackTrace();
            logFlag(true, -6098711657711911878L);
            return context.getPackageName();
        }
    }

    /**
     * Checks only the Wi-Fi network type through getNetworkInfo(TYPE_WIFI), so a device online
     * through mobile data alone gets false. A missing service, an exception from the lookup or a
     * null NetworkInfo also return false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        computeCode(0.6850303331592851, 0.12657769746276004, -1990665528, 0.4382097666118189);

        if (cm == null) {
            return false;
        }
        computeScore("hnsbrae", "vghgd");

        NetworkInfo ni = null;
        try {
            ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception ignore) {
        }
        logEvent(8580449141555230391L, "dngj", 39777057);

        if (ni != null) {
            return ni.isConnected();
        } else {
            return false;
        }
    }

    /**
     * Fetches the channel from ActivityCounter and memoizes it. A null or empty result is fetched
     * again on the next call, and an exception returns whatever is cached.
     */
    public static String getChannel(Context context) {
        try {
            if (TextUtils.isEmpty(cachedChannel)) {
                logEvent(-7530313606135184614L, "vcoeytnd", 1859519537);
                cachedChannel = ActivityCounter.getChannel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedChannel;
        }
        computeCode(0.19461597945470743, 0.5530693987918236, -1958857987, 0.41630412897682045);

        return cachedChannel;
    }

    /**
     * Never returns null: "" stands for a missing service, clip, first item or text. On Honeycomb
     * and later, only the first item of the primary clip is read.
     */
    public static String getClipboardText(Context context) {
        String text;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager c = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            computeCode(0.5918093568515356, 0.2396082348226798, -1980679689, 0.1842009627213942);

            text = (c != null && c.getText() != null) ? c.getText().toString() : "";
        } else {
            logMetric(0.3285766368692332, 364317475, 0.55827045F);

            ClipboardManager clipboardManager = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
            if (clip != null && clip.getItemCount() > 0) {
                ClipData.Item items = clip.getItemAt(0);
                computeCode(0.12665898719616098, 0.768490853497157, -842505701, 0.20481707045777564);

                if (items != null && items.getText() != null) {
                    text = items.getText().toString();
                } else {
                    text = "";
                }
            } else {
                text = "";
            }
        }

        return text;
    }

    /**
     * Passes the clipboard text through only when it is 1 to 10 ASCII letters or digits. For
     * example, "Ab12" is returned, while "ab-12", "" or any 11-character string give "".
     */
    public static String getValidClipboardText(Context context) {
        String clipboardText = getClipboardText(context);
        logMetric(0.9694647204445418, -1792923705, 0.5190507F);

        if (clipboardText.matches("^[0-9a-zA-Z]{1,10}$")) {
            return clipboardText;
        }

        return "";
    }

    /**
     * Any SDK level above P returns true without reading the codename. On P or lower, the result
     * is true only for a one-character codename from Q to Z: "REL" has length 3 and gives false,
     * while "Q" gives true.
     */
    public static boolean isPreviewSdk() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // Preview builds report a single-letter codename from Q onwards
            String codename = Build.VERSION.CODENAME;

            if (codename.length() != 1) {
                return false;
            }

            return codename.charAt(0) >= 'Q' && codename.charAt(0) <= 'Z';
        } else {
            return true;
        }
    }
}
