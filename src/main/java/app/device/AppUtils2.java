/*
 * Static helpers for the ad code; the only state is the cached Android id. getDeviceId falls back
 * from getCachedSystemSetting to MMKV and generateUniqueId; getNetworkType and getSimOperatorName
 * read system services; openFileWithIntent hands a local file to a viewer through FileProvider;
 * setStatusBarStyle adjusts window flags. The stored-value helpers use the default MMKV instance,
 * the same store AdJumpUtil writes.
 */
package app.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.UUID;

import ads.api.ProgressListener;
import app.ads3.AdSdkManager;

/**
 * Device, text and page helpers of the ad code.
 */
public class AppUtils2 {
    private static String androidId;

    /**
     * Null, empty and whitespace-only text are all blank; for example " \t" is blank and " a" is
     * not.
     */
    public static boolean isBlank(CharSequence s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * True on vivo devices, the maker whose ad SDK and splash the ad code bundles.
     */
    public static boolean isManufacturerMatch() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * The Android id, read once and kept for the process.
     */
    public static String getCachedSystemSetting(Context context) {
        // Only a non-null id is kept, so a null read is retried on the next call; a null context
        // before the first read gives an empty string.
        if (androidId == null && context != null) {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return androidId == null ? "" : androidId;
    }

    /**
     * The IMEI where the phone-state permission allows it, else an empty placeholder.
     */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static String getPlaceholder(Context context) {
        try {
            // The permission is checked first, and any exception from the read, such as a
            // SecurityException where the system withholds the IMEI, is swallowed so the caller
            // gets an empty string.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String imei = tm == null ? null : tm.getDeviceId();
                return imei == null ? "" : imei;
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * The Android id; where there is none, a generated id kept in MMKV.
     */
    public static String getDeviceId(Context context) {
        String id = getCachedSystemSetting(context);
        // Fallback order: Android id, then the UUID saved under app_device_uuid, then a fresh UUID
        // that is saved so later calls and launches return the same value.
        if (isBlank(id)) {
            MMKV mmkv = MMKV.defaultMMKV();
            id = mmkv.decodeString("app_device_uuid", "");
            if (isBlank(id)) {
                id = generateUniqueId();
                mmkv.encode("app_device_uuid", id);
            }
        }
        return id;
    }

    /**
     * "WIFI", "MOBILE", "ETHERNET", "OTHER", or "NONE" without a connected network.
     */
    @SuppressWarnings("deprecation")
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network, or one not yet connected all count as NONE.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ETHERNET";
            default:
                return "OTHER";
        }
    }

    public static String getSimOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // An empty string when the telephony service is unavailable.
        return tm == null ? "" : tm.getSimOperatorName();
    }

    /**
     * Ads are on when the ad config has arrived with a positive ad switch.
     */
    public static boolean isAdTurnOn() {
        AdSdkManager manager = AdSdkManager.getInstance();
        // Before the ad config arrives, and for a switch of 0 or below, ads count as off.
        return manager.getAdConfigModel() != null && manager.getAdConfigModel().getAdTurn() > 0;
    }

    public static String getStoredValue(String key) {
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public static void putStoredValue(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void removeStoredValue(String key) {
        // After removal, getStoredValue returns its empty default for the key.
        MMKV.defaultMMKV().remove(key);
    }

    /**
     * Opens the file in the app that handles its type (an APK in the installer); the listener
     * hears 100 once the viewer is started.
     */
    public static void openFileWithIntent(Context context, String path, ProgressListener listener) {
        File file = new File(path);
        // A null context or a path that is not an existing regular file ends the call without
        // notifying the listener.
        if (context == null || !file.isFile()) {
            return;
        }
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N, file URIs cannot be shared with other apps, so a content URI from
            // the provider with this authority is used and read access is granted; the manifest's
            // provider must declare the same authority.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".component.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        String type = "apk".equalsIgnoreCase(ext) ? "application/vnd.android.package-archive"
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // NEW_TASK lets a non-activity context start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (listener != null) {
            // 100 is reported once the viewer is started, not when the user is done with it; if
            // startActivity throws, the listener is not called.
            listener.onProgress(100);
        }
    }

    /**
     * Penetrable: the page draws under a transparent status bar, with dark icons when asked.
     * Otherwise the bar takes the given colour ("#rrggbb").
     */
    public static void setStatusBarStyle(Activity activity, boolean penetrable, String color, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with translucent status cleared and system bar
        // backgrounds drawn by the window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Starting from the current flags keeps bits that other code set.
        int flags = decor.getSystemUiVisibility();
        if (penetrable) {
            window.setStatusBarColor(Color.TRANSPARENT);
            // These layout flags let content extend under the transparent bar while keeping insets
            // stable.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else if (!isBlank(color)) {
            window.setStatusBarColor(Color.parseColor(color));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Light-status-bar mode exists from Android M; dark true sets it for dark icons, false
            // clears it.
            flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
