/*
 * Singleton that checks and requests Android runtime permissions and three special accesses
 * (notification-listener access, drawing overlays, writing system settings), choosing the
 * permission sets by API level and device manufacturer. Request methods either show the platform
 * permission dialog or, once a first request has been made and no rationale is due, open a
 * settings screen built by buildPermissionSettingsIntent. Two flags on the single instance,
 * firstRequest and firstPhoneRequest, record whether a request group has already been shown, and
 * they change the path that later calls take. Results come back under the request codes
 * REQUEST_PERMISSIONS to REQUEST_WRITE_SETTINGS; onPermissionsResult acts only on
 * REQUEST_PERMISSIONS.
 */
package app.permission2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionHelper {
    /**
     * Set false after the first phone-permission dialog; after that, requestPhonePermissions shows
     * the dialog again only while a rationale is due.
     */
    private boolean firstPhoneRequest;
    /** 基础权限 */
    private String[] basicPermissions;
    /** 首次请求存储权限 */
    private boolean firstRequest;
    /** 联系人权限 */
    private String[] contactPermissions;
    /** 存储权限 */
    private String[] storagePermissions;

    /**
     * Request codes let the activity or fragment tell which request a permission result or
     * activity result belongs to.
     */
    public static final int REQUEST_PERMISSIONS = 0;
    public static final int REQUEST_NOTIFICATION = 1;
    /** 悬浮窗权限 */
    public static final int REQUEST_OVERLAY = 2;
    /**
     * Private, yet used by requestContactPermissions when it asks for the contact permissions.
     */
    private static final int REQUEST_STORAGE = 3;
    public static final int REQUEST_WRITE_SETTINGS = 4;

    public static PermissionHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    private PermissionHelper() {
        firstRequest = true;
        firstPhoneRequest = true;
        // Both arrays keep a seventh slot holding the empty string; hasAllPermissions and
        // hasAllRequiredPermissions skip empty entries, so that slot counts only once the
        // constructor fills it.
        basicPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, ""}
                : new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, ""};
        contactPermissions = new String[]{Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS};
        storagePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // On API O and above, index 6 becomes ANSWER_PHONE_CALLS; below O it stays empty and the
        // checks ignore it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 填充末尾预留的空位
            basicPermissions[6] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
    }

    private boolean isPermissionGranted(Activity activity, String permission) {
        // 0 is the value of PackageManager.PERMISSION_GRANTED, so this is true only for a granted
        // permission.
        return activity.checkSelfPermission(permission) == 0;
    }

    public void openNotificationListenerSettings(Activity activity) {
        try {
            // Returns early when the app is already an enabled listener; otherwise the
            // listener-access screen opens and its result arrives with REQUEST_NOTIFICATION. Any
            // exception, such as no activity handling the intent, is printed and dropped.
            if (isNotificationListenerEnabled(activity)) {
                // 已经有了 NotificationListener 的访问权限
                return;
            }
            Intent notificationListenerIntent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            activity.startActivityForResult(notificationListenerIntent, REQUEST_NOTIFICATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkActivity(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
    }

    public void requestBasicPermissions(Activity activity) {
        if (activity == null) return;
        // Asks for every entry of basicPermissions at once, with no first-request or rationale
        // logic, and leaves firstRequest unchanged.
        ActivityCompat.requestPermissions(activity, basicPermissions, REQUEST_PERMISSIONS);
    }

    private boolean hasAllPermissions(Context context, String[] permissions) {
        // A null context or array gives false, while an empty array gives true because the loop
        // never rejects anything. Empty-string entries count as satisfied, which is how the
        // unfilled ANSWER_PHONE_CALLS slot is skipped.
        if (context == null || permissions == null) return false;
        for (String permission : permissions) {
            if (!permission.equals("") && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean hasStoragePermissions(Context context) {
        String[] permissions;
        // When isHuaweiPie is true, only the storage pair is checked; otherwise contacts and call
        // log are required too, so storage granted but contacts denied returns false.
        if (isHuaweiPie()) { //华为安卓9,只检测存储权限
            permissions = storagePermissions;
        } else {
            permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                    new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG}
                    : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG};
        }
        return hasAllPermissions(context, permissions);
    }

    /**
     * 是否是华为安卓9 手机
     *
     * @return true表示是的
     */
    public boolean isHuaweiPie() {
        // True for the matched manufacturer at API level P and every later level, not only P; the
        // manufacturer comparison ignores case.
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public void requestMissingPermissions(Activity activity) {
        if (activity == null) return;
        // Collects the permissions still missing: the storage pair when isStoragePermissionGranted
        // says no, plus contacts and call log unless isHuaweiPie. Nothing is requested when the
        // list ends up empty.
        List<String> missingPermissions = new ArrayList<>();
        if (!isStoragePermissionGranted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                missingPermissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                missingPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                missingPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!isHuaweiPie()) { //华为安卓9不请求联系人和通话记录权限
            if (isPermissionGranted(activity, Manifest.permission.READ_CONTACTS)) {

            } else {
                missingPermissions.add(Manifest.permission.READ_CONTACTS);
            }

            if (isPermissionGranted(activity, Manifest.permission.READ_CALL_LOG)) {
            } else {
                missingPermissions.add(Manifest.permission.READ_CALL_LOG);
            }
        }
        String[] permissionsArray = missingPermissions.toArray(new String[missingPermissions.size()]);
        if (permissionsArray.length == 0) return;
        // The first request goes straight to the dialog. After that,
        // shouldShowRequestPermissionRationale is false once the user has chosen not to be asked
        // again. So if no missing permission still wants a rationale, the app settings page opens
        // instead of a dialog the system would not show.
        if (firstRequest) {
            ActivityCompat.requestPermissions(activity, permissionsArray, REQUEST_PERMISSIONS);
            // firstRequest is shared with requestPermissionsFromFragment, so the first call of
            // either method uses up the direct request for both.
            firstRequest = false;
        } else {
            if (shouldShowAnyRationale(activity, permissionsArray)) {
                ActivityCompat.requestPermissions(activity, permissionsArray, REQUEST_PERMISSIONS);
            } else {
                openSettings(activity, REQUEST_PERMISSIONS);
            }
        }
    }

    /** Fragment的情况 */
    public void requestPermissionsFromFragment(Fragment fragment, int requestCode) {
        // Always works on storagePermissions whatever requestCode is, and picks the fallback from
        // the rationale of the first entry alone.
        String[] permissions = storagePermissions;
        if (firstRequest) {
            fragment.requestPermissions(permissions, requestCode);
            firstRequest = false;
        } else {
            if (fragment.shouldShowRequestPermissionRationale(permissions[0])) {
                fragment.requestPermissions(permissions, requestCode);
            } else {
                openSettingsFromFragment(fragment, requestCode);
            }
        }
    }

    private boolean shouldShowAnyRationale(Activity activity, String[] permissions) {
        // Becomes true as soon as one permission wants a rationale; an empty array gives false.
        boolean shouldShow = false;
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                shouldShow = true;
                break;
            }
        }
        return shouldShow;
    }

    public void openSettingsFromFragment(Fragment fragment, int requestCode) {
        // fragment.getContext() supplies the package name, so the fragment must be attached; the
        // result goes back to the fragment under the caller's request code.
        Intent intent = buildPermissionSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /** 权限弹窗被用户选择不再提示 */
    public void openSettings(Activity activity, int requestCode) {
        // The chosen screen's result returns to the activity under the caller's request code.
        Intent intent = buildPermissionSettingsIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private Intent buildPermissionSettingsIntent(Context context) {
        // Tries three screens in order and keeps the first that resolves: a vendor permission
        // editor when Build.MANUFACTURER matches, then this app's details page, then the top-level
        // settings screen. The last is used without a resolve check, so the result is never null.
        Intent intent = null;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }

        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        return intent;
    }

    public void requestOverlayPermission(Activity activity) {
        try {
            // Does nothing when hasOverlayPermission already reports access. For the manufacturer
            // matched below, on API levels under P or on a model accepted by isVivoSpecialModel,
            // the app page from openSettings opens; every other device gets the system overlay
            // screen for this package. Both paths return with REQUEST_OVERLAY, and exceptions are
            // printed and dropped.
            if (hasOverlayPermission(activity)) {
                return;
            }
            // A null manufacturer becomes a placeholder, so trim and the comparison cannot fail.
            String manufacturer = Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER.trim();
            if ("vivo".equalsIgnoreCase(manufacturer) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || isVivoSpecialModel())) {
                openSettings(activity, REQUEST_OVERLAY);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQUEST_OVERLAY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isVivoSpecialModel() {
        String model = Build.MODEL;
        // Spaces are removed before a case-insensitive match against the fixed model list, so a
        // reported model with inner spaces matches its spaceless entry; a model that isStringEmpty
        // rejects gives false.
        if (!QfqStringUtil.isStringEmpty(model)) {
            String value = model.replaceAll(" ", "");
            if ("V1901A".equalsIgnoreCase(value) || "vivoX21".equalsIgnoreCase(value) || "vivoX21A".equalsIgnoreCase(value)
                    || "vivoX21i".equalsIgnoreCase(value) || "vivoX20".equalsIgnoreCase(value) || "vivoX20A".equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    public boolean isNotificationListenerEnabled(Context context) {
        // True only when the set of packages allowed as notification listeners contains this app's
        // package; a null context gives false.
        if (context == null) return false;
        // 获取当前已经允许的 NotificationListener 包名集合
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        if (packageNames.contains(context.getPackageName())) {
            // 已经有了 NotificationListener 的访问权限
            return true;
        }
        return false;
    }

    /**
     * 是否已获取悬浮窗权限。vivo/iQOO 机型需要通过其专用接口查询，
     * 安卓8.1以上还需要同时能够添加系统弹窗。
     *
     * @param context 上下文
     * @return true 已获取权限
     */
    public boolean hasOverlayPermission(Context context) {
        if (context == null) {
            return false;
        }
        String manufacturer = Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER.trim();
        // For this manufacturer, up to API O_MR1 only the provider answer counts; above it, the
        // provider answer, canDrawOverlays and a real test window must all agree.
        if ("vivo".equalsIgnoreCase(manufacturer)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                return isIqooOverlayAllowed(context);
            }
            return isIqooOverlayAllowed(context) && Settings.canDrawOverlays(context) && canShowSystemAlertWindow(context);
        } else if (Settings.canDrawOverlays(context)) {
            return true;
        } else {
            // Other devices rely on canDrawOverlays. When it says no, only API O exactly gets a
            // second chance through a test window, so on API P a false from canDrawOverlays is
            // final.
            return Build.VERSION.SDK_INT == Build.VERSION_CODES.O && canShowSystemAlertWindow(context);
        }
    }

    /** 尝试添加并移除一个系统窗口，以判断是否能弹出系统弹窗 */
    private static boolean canShowSystemAlertWindow(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) return false;

            View htmlView = new View(context);
            // TYPE_APPLICATION_OVERLAY is required from API O; older levels use TYPE_PHONE.
            int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSPARENT);
            htmlView.setLayoutParams(params);
            // The zero-size, non-focusable, non-touchable view is added and removed at once;
            // addView throws when overlay access is missing, and the catch turns that into false.
            windowManager.addView(htmlView, params);
            windowManager.removeView(htmlView);
            return true;
        } catch (Exception e) {
            Log.e("iws", "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString());
            return false;
        }
    }

    /** 查询 iQOO 安全中心中悬浮窗的授权状态，查不到时再查询 vivo 权限管理 */
    public static boolean isIqooOverlayAllowed(Context context) {
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
            // Looks up the row for this package. A failing query is swallowed and leaves the
            // cursor null, which routes to isVivoOverlayAllowed.
            cursor = context.getContentResolver().query(uri, null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception ignored) {
        }
        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                // A currentlmode of 0 means allowed and any other value means denied; the cursor
                // is closed before returning.
                int currentlmode = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                cursor.close();
                return currentlmode == 0;
            }
            cursor.close();
        }
        // Reached when there was no cursor or no matching row.
        return isVivoOverlayAllowed(context);
    }

    /** 查询 vivo 权限管理中悬浮窗的授权状态，查不到时使用系统接口判断 */
    private static boolean isVivoOverlayAllowed(Context context) {
        Cursor cursor = null;
        try {
            // Same lookup against a second provider. A row gives currentmode == 0, while no
            // provider or no row falls back to Settings.canDrawOverlays.
            cursor = context.getContentResolver().query(Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps"),
                    null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception ignored) {
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int floatWindowColIndex = cursor.getColumnIndex("currentmode");
                int currentmode = cursor.getInt(floatWindowColIndex);
                cursor.close();
                return currentmode == 0;
            }
            cursor.close();
            return Settings.canDrawOverlays(context);
        }
        return Settings.canDrawOverlays(context);
    }

    public boolean hasContactPermissions(Context context) {
        // True only when READ_CALL_LOG, READ_CONTACTS and WRITE_CONTACTS are all granted.
        return hasAllPermissions(context, contactPermissions);
    }

    public boolean hasAllRequiredPermissions(Context context) {
        if (context == null) return false;
        // On the isHuaweiPie path only the storage pair is checked. Otherwise every non-empty
        // basic permission must be granted, and the app must also be an enabled notification
        // listener with overlay access, so one missing special access makes the whole check false.
        if (isHuaweiPie()) { //华为安卓9 手机只检查存储权限
            for (String permission : storagePermissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        } else {
            for (String permission : basicPermissions) {
                if (!permission.equals("")) {
                    if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }
            return isNotificationListenerEnabled(context) && hasOverlayPermission(context);
        }
    }

    public void onPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (activity == null || grantResults == null) {
            return;
        }
        // Acts only on REQUEST_PERMISSIONS with a non-empty result. The platform passes
        // permissions and grantResults as parallel arrays, so index i names the permission whose
        // result is grantResults[i].
        if (requestCode == REQUEST_PERMISSIONS && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                // Runs once per denied entry. With two denied entries that still want a rationale,
                // basicPermissions is requested twice; each entry the user has stopped prompts for
                // calls StringUtils2.onPermissionPermanentlyDenied once.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        // 用户拒绝了权限但没有选择"不再提示"，可以继续请求
                        ActivityCompat.requestPermissions(activity, basicPermissions, REQUEST_PERMISSIONS);
                    } else {
                        // 用户选择了"不再提示"
                        StringUtils2.onPermissionPermanentlyDenied(activity);
                    }
                }
            }
        }
    }

    /** 是否获取了存储权限 */
    public boolean isStoragePermissionGranted() {
        // Checks the storagePermissions pair through the utilcode PermissionUtils, so no context
        // is needed here.
        return PermissionUtils.isGranted(storagePermissions);
    }

    public boolean hasPhonePermissions(Context context) {
        // Below API O the third slot stays empty and hasAllPermissions skips it; from O,
        // ANSWER_PHONE_CALLS is required too.
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, ""};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions[2] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
        return hasAllPermissions(context, permissions);
    }

    public boolean canWriteSystemSettings(Context context) {
        // Writing system settings is a special access checked by Settings.System.canWrite, not a
        // runtime permission; a null context gives false.
        if (context == null) {
            return false;
        }
        return Settings.System.canWrite(context);
    }

    public void requestPhonePermissions(Activity activity) {
        if (activity == null) return;
        // Same first-request, rationale and settings-page flow as requestMissingPermissions, but
        // it keeps its own flag, firstPhoneRequest, so phone and storage requests each get one
        // direct dialog. Its results share REQUEST_PERMISSIONS, so onPermissionsResult answers a
        // denial that still wants a rationale by requesting basicPermissions.
        List<String> missingPermissions = new ArrayList<>();

        if (!isPermissionGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
            missingPermissions.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!isPermissionGranted(activity, Manifest.permission.CALL_PHONE)) {
            missingPermissions.add(Manifest.permission.CALL_PHONE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isPermissionGranted(activity, Manifest.permission.ANSWER_PHONE_CALLS)) {
            missingPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }

        String[] permissionsArray = missingPermissions.toArray(new String[missingPermissions.size()]);
        if (permissionsArray.length == 0) return;
        if (firstPhoneRequest) {
            ActivityCompat.requestPermissions(activity, permissionsArray, REQUEST_PERMISSIONS);
            firstPhoneRequest = false;
        } else {
            if (shouldShowAnyRationale(activity, permissionsArray)) {
                ActivityCompat.requestPermissions(activity, permissionsArray, REQUEST_PERMISSIONS);
            } else {
                openSettings(activity, REQUEST_PERMISSIONS);
            }
        }
    }

    public void requestContactPermissions(Activity activity) {
        if (activity == null) return;
        // Uses REQUEST_STORAGE as its request code, so onPermissionsResult, which acts only on
        // REQUEST_PERMISSIONS, ignores its result.
        ActivityCompat.requestPermissions(activity, contactPermissions, REQUEST_STORAGE);
    }

    public void requestWriteSettings(Activity activity) {
        try {
            // Returns early when canWriteSystemSettings is true; otherwise the write-settings
            // screen for this package opens with REQUEST_WRITE_SETTINGS. Exceptions are printed
            // and dropped.
            if (canWriteSystemSettings(activity)) {
                return;
            }

            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestWriteSettingsFromFragment(Fragment fragment) {
        try {
            // Like requestWriteSettings, but the package name comes from AppUtils and the result
            // goes to the fragment. A fragment with no context makes canWriteSystemSettings false,
            // so the intent is still tried.
            if (canWriteSystemSettings(fragment.getContext())) {
                return;
            }

            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
            fragment.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder idiom: instance is created when the holder class is first initialised, which the JVM
     * does once and thread-safely, so every getInstance call returns the same object and its
     * flags.
     */
    public static class InstanceHolder {
        private static PermissionHelper instance = new PermissionHelper();

        private InstanceHolder() {
        }

        static public PermissionHelper getInstance() {
            return instance;
        }

        public static boolean isDisabled() {
            // Always returns false.
            return false;
        }
    }

    /**
     * trackEvent, trackMetric, trackTiming, trackState and getLabel ignore their arguments, and
     * each returns a fixed value.
     */
    public static int trackEvent(int intPayload, float floatPayload, long tracePayload) {
        return -1539777873;
    }

    public static long trackMetric(double doublePayload, double doublePayload2, long tracePayload) {
        return -6309190007865462232L;
    }

    public static float trackTiming(long tracePayload, int intPayload) {
        return 0.24357301f;
    }

    public static String trackState(boolean boolPayload) {
        return "swo";
    }

    public static String getLabel() {
        return "clpbbywg";
    }
}
