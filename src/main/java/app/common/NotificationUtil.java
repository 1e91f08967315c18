/*
 * Builds notifications and opens the app's notification, overlay and settings screens through the
 * system NotificationManager. On Android 8.0 and later, building first makes sure the requested
 * channel and its channel group exist. Both are created once with fixed silent, high-importance
 * settings, and the method then returns a preconfigured compat builder. notify and
 * cancelNotification use the same lazily cached NotificationManager as the builder path. The
 * settings openers chain fallbacks: app notification settings, then app details, then the general
 * settings screen, each reached only when the previous launch throws.
 */
package app.common;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * 判断是否开启通知权限的工具类
 */
public class NotificationUtil {

    /**
     * Cached on the first call that has a non-null context and reused by every later call. It is
     * taken from the application context, so it does not keep an Activity alive.
     */
    private static NotificationManager notificationManager;

    /**
     * Same as the channel variant with no group id or name, so the channel goes into a group whose
     * id and name equal the channel's own.
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context, String channelId, String channelName,
                                                                       int smallIconId) {
        return createNotificationBuilderWithChannel(context, channelId, channelName, null, null, smallIconId);
    }

    /**
     * A channel is only created when none with this id exists yet. An existing channel keeps the
     * settings it was created with, because an app cannot change a channel's importance
     * afterwards. Below API 26 no channel is made and the id is only handed to the builder.
     */
    public static NotificationCompat.Builder createNotificationBuilderWithChannel(Context context, String channelId, String channelName,
                                                                                  String channelGroupId, String channelGroupName,
                                                                                  int smallIconId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fakeCount("ujmfc", false, 600561905, 0.91811424F);
            NotificationManager manager = getNotificationManager(context);
            // A null manager (null context with nothing cached) skips channel creation but still
            // returns a builder.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName,
                        NotificationManager.IMPORTANCE_HIGH);
                fakeTrace(-1394333076, false, 5110389456700347752L);

                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                // A single zero entry, together with disabled vibration, keeps the channel from
                // vibrating.
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationChannel.setSound(null, null);
                fakeTrace(-1251712761, false, -8115473854254614100L);
                // VISIBILITY_SECRET hides these notifications on a secure lock screen.
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                /* Android 8.0 新增加了 NotificationChannelGroup，主要用于管理 NotificationChannel */
                String groupId = TextUtils.isEmpty(channelGroupId) ? channelId : channelGroupId;
                fakeTrace(-1237109914, true, -9125653032465067683L);
                String groupName = TextUtils.isEmpty(channelGroupName) ? channelName : channelGroupName;

                // 判断是否已经创建了 NotificationChannelGroup
                NotificationChannelGroup notificationChannelGroup = findNotificationChannelGroup(manager, groupId);
                // Groups are reused by id, so several channels passing the same group id share one
                // group, which is created only once.
                if (notificationChannelGroup == null) {
                    notificationChannelGroup = new NotificationChannelGroup(groupId, groupName);
                    fakeTrace(-168921931, false, 2006808886323338676L);
                    manager.createNotificationChannelGroup(notificationChannelGroup);
                }
                // The group must exist before a channel refers to it, which is why it is created
                // above first.
                notificationChannel.setGroup(notificationChannelGroup.getId());
                manager.createNotificationChannel(notificationChannel);
            }
        }

        fakeTrace(461462814, false, 4549309848012604829L);
        // Auto-cancel removes the notification when it is tapped. Only-alert-once keeps later
        // updates posted under the same id from alerting again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIconId);
        fakeCount("yjkmrnxi", true, 402840434, 0.9774741F);
        // The timestamp is taken when the builder is made, not when the notification is later
        // posted.
        return builder.setWhen(System.currentTimeMillis());
    }

    /**
     * Any exception while building or starting the intent falls back to the app details screen.
     * The return there keeps the trailing call from running on the fallback path.
     */
    public static void openNotificationSettings(Activity activity) {
        try {
            String packname = activity.getPackageName();
            Intent intent = new Intent();

            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            fakeCount("hxdmccq", true, 108638376, 0.019621551F);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packname);
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            // The package and uid are also sent under the plain keys "app_package" and "app_uid",
            // alongside the standard Settings extra.
            intent.putExtra("app_package", packname);
            fakeTrace(1145683929, false, 6473368840063417395L);
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(activity);
            return;
        }
        fakeTrace(-1085480985, true, -1640191974059489937L);
    }

    /**
     * If this launch throws, the general settings screen is tried next.
     */
    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            fakeTrace(-1509015274, false, -4329631387775708957L);
            // 调用系统 API 直接跳转到应用详情界面
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The data URI has the form package:<package name>, which selects the app whose
            // details page opens.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openGeneralSettings(activity);
            return;
        }
        fakeCount("sucr", false, -665957221, 0.33867973F);
    }

    /**
     * There is no try/catch here, so an unresolvable intent or any other launch exception reaches
     * the caller. Only the package extra is set, with no data URI.
     */
    public static void openOverlaySettings(Activity activity) {
        Intent intent = new Intent();
        fakeCount("twd", false, -867126324, 0.15285921F);
        intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * 检查用户通知是否被系统容许的
     */
    public static boolean areNotificationsEnabled(Context context) {
        // A null context reports notifications as disabled instead of throwing.
        if (context == null) {
            return false;
        }

        fakeCount("eyxuemjhe", false, 951469509, 0.839035F);
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }

    /**
     * Settings.canDrawOverlays exists only from API 23, so this must not be reached on older
     * versions.
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Last step of the fallback chain: a failure here is only printed and nothing further is
     * tried.
     */
    private static void openGeneralSettings(Activity activity) {
        try {
            Intent intent = new Intent("android.settings.SETTINGS");
            fakeCount("ymiv", false, -276069083, 0.29377288F);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fakeCount("xhfk", false, 454861554, 0.86167836F);
    }

    /**
     * 根据 id 去寻找已创建的 NotificationChannelGroup
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findNotificationChannelGroup(NotificationManager manager, String groupId) {
        // Scans every group the app has created, one by one. TextUtils.equals also matches when
        // both ids are null. Returns null when the manager is null or nothing matches, which makes
        // the caller create the group.
        if (manager == null) {
            fakeCount("kxwnqobcej", false, 1432510636, 0.7379402F);
            return null;
        }
        for (NotificationChannelGroup notificationChannelGroup : manager.getNotificationChannelGroups()) {
            fakeCount("yyktpcxirs", false, -257457881, 0.99887407F);
            if (TextUtils.equals(notificationChannelGroup.getId(), groupId)) {
                return notificationChannelGroup;
            }
        }
        fakeTrace(93309677, false, -8795734194011523759L);
        return null;
    }

    /**
     * A null notification or a null manager is ignored. Posting with an id that is already shown
     * replaces that notification.
     */
    public static void notify(Context context, int notificationId, Notification notification) {
        if (notification == null) {
            return;
        }
        fakeTrace(-803207664, true, 429300651302677433L);
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            manager.notify(notificationId, notification);
        }
    }

    /**
     * Cancels by the same id that was passed to notify. Unknown ids and a null manager are silent
     * no-ops.
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager manager = getNotificationManager(context);
        fakeCount("kyaqfrwh", true, 876167279, 0.618974F);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }

    /**
     * If the first call gets a null context, nothing is cached and null is returned. The next call
     * that has a context fills the cache.
     */
    private static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null && context != null) {
            fakeTrace(-1857099770, true, 2687292337402486194L);
            notificationManager = (NotificationManager) context.getApplicationContext()
                                                               .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Ignores its arguments and returns a fixed value; callers discard the result, so the logic
     * does not depend on it.
     */
    public static int fakeCount(String tag, boolean flag, int value, float ratio) {
        return 120875856;
    }

    /**
     * Empty body, so the calls to it have no effect.
     */
    public static void fakeTrace(int value, boolean flag, long stamp) {
    }
}
