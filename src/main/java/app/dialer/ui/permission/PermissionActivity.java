/*
 * Walks the user through the permissions the dialer needs, showing each as a tappable row that is
 * marked once granted, and closes the screen once all required permissions are held.
 * onSetupContent builds the rows with addPermissionItem, tagging each one so
 * refreshPermissionStates can find it again through updateItemState. Once per local day,
 * checkDailyPermissions queues an ensure method for each missing permission. Each ensure method
 * calls its try counterpart, which launches a request and returns true, or returns false when the
 * permission is already held. Results come back through onActivityResult and
 * onRequestPermissionsResult, which report granted permissions to statistics and refresh the rows.
 * A fetched ad config decides whether onResume loads the bottom feed ad.
 */
package app.dialer.ui.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ui.base.BaseActivity2;

import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONObject;

import app.login.LoginManager;
import com.adsdk.core.widget.NativeFeedAdView;

import app.home.PopupConfig;

import app.permission2.PermissionHelper;

import app.core2.ActivityNavigator;

import event.EventCode;
import event.BusEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

import app.core2.EventReporter;

public class PermissionActivity extends BaseActivity2 {

    /**
     * A null context is ignored. A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK,
     * because Android requires it to start an activity from outside an activity context.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, PermissionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Each tag is set on its row view and later looked up with findViewWithTag, so the tags must
     * stay unique within ll_permission.
     */
    private final String inCallTag = "ll_auth_in_call";
    private final String ringTag = "ll_auth_ring";
    private final String lockTag = "ll_auth_lock";
    private final String startTag = "ll_auth_start";
    private NativeFeedAdView nativeFeed;
    /**
     * showBottomAd stays false until applyAdConfig sets it. lastResumeTime starts at 0, so the
     * first resume with ads on passes the five-second check.
     */
    private boolean showBottomAd = false;
    private long lastResumeTime;


    @Override
    public void onSetupContent(Bundle savedInstanceState) {
        findViewById(R.id.back_iv).setOnClickListener(this::onBackClicked);
        final boolean huaweiPie = PermissionHelper.getInstance().isHuaweiPie();
        // On the Huawei Pie path only this row is built and it is titled for storage. The other
        // three rows are never added, and updateItemState skips the tags that have no row.
        addPermissionItem(inCallTag, R.drawable.auth_in_call, huaweiPie ? "读取存储权限" : "来电时展示来电秀", this::tryInCall, false);
        if (!huaweiPie) {
            addPermissionItem(ringTag, R.drawable.auth_ring, "读取来电时的通知", this::tryRing, true);
            addPermissionItem(lockTag, R.drawable.auth_lock, "请开启悬浮窗权限", this::tryLock, true);
            addPermissionItem(startTag, R.drawable.auth_start, "保持来电秀正常启动", this::tryNotificationListener, true);
        }

        // Refreshing here marks granted rows at once and can finish the screen immediately when
        // everything is already granted.
        refreshPermissionStates();
        // The one-key button is shown only on Xiaomi devices running API 28 or higher.
        if (isXiaomiPie()) {
            final TextView oneKeyTv = findViewById(R.id.one_key_tv);
            QfqFunctionUtil.setClickEvent(oneKeyTv, this::oneKeyAuth);
            oneKeyTv.setVisibility(View.VISIBLE);
        }
        // The date check runs before the ad config is requested.
        checkDailyPermissions();
        nativeFeed = findViewById(R.id.permission_native_feed);
        // 加载广告配置
        PopupConfig.getInstance().fetchConfig(this::applyAdConfig);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.tmp_activity_permission_2;
    }

    private void checkDailyPermissions() {
        // The stored value is the last millisecond of the day of the previous run. For example, a
        // run at 10:00 stores 23:59:59.999 of that day, so later openings that day skip this block
        // and the first opening after midnight enters it again.
        if (System.currentTimeMillis() > QfqPreferencesUtil.getLong(getApplicationContext(), "daily_auto_post_permission")) {// 每日重置
            final Calendar currentTime = Calendar.getInstance();
            // The default time zone makes the reset follow the device's local midnight.
            currentTime.setTimeZone(TimeZone.getDefault());
            currentTime.setTimeInMillis(System.currentTimeMillis());
            currentTime.set(Calendar.HOUR_OF_DAY, 23);
            currentTime.set(Calendar.MINUTE, 59);
            currentTime.set(Calendar.SECOND, 59);
            currentTime.set(Calendar.MILLISECOND, 999);
            QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission", currentTime.getTimeInMillis());
            // Storage is checked on every path, matching the one row that is always built. The
            // remaining checks apply only off the Huawei Pie path.
            if (!PermissionHelper.getInstance().hasStoragePermissions(this)) {
                enqueueTask(this::ensureInCall);
            }
            if (!PermissionHelper.getInstance().isHuaweiPie()) {
                if (!PermissionHelper.getInstance().hasPhonePermissions(this)) {
                    enqueueTask(this::ensureRing);
                }
                if (!PermissionHelper.getInstance().hasOverlayPermission(this)) {
                    enqueueTask(this::ensureLock);
                }
                if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
                    enqueueTask(this::ensureNotificationListener);
                }
                // Write-settings access is queued here even though it has no row on screen.
                if (!PermissionHelper.getInstance().canWriteSystemSettings(this)) {
                    enqueueTask(this::ensureWriteSettings);
                }
            }
            // This is called once after queueing, even when no task was added.
            schedulePendingRun();
        }
    }

    private boolean isXiaomiPie() {
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * When the listener is already enabled, no request is launched and postDelayedRun is called
     * instead. ensureInCall, ensureRing, ensureLock and ensureWriteSettings follow the same
     * pattern.
     */
    private void ensureNotificationListener() {
        if (!this.tryNotificationListener()) {
            postDelayedRun();
        }
    }

    private void addPermissionItem(final String tag, @DrawableRes final int iconRes, final String title, final Runnable onClick, final boolean divide) {
        // Inflating with a null parent means the root layout params from the XML are not applied,
        // and the row takes the LinearLayout's defaults when added.
        final View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_activity_permission_item, null);
        itemView.setTag(tag);

        final ImageView iconIv = itemView.findViewById(R.id.image_iv);
        iconIv.setImageResource(iconRes);
        final TextView titleTv = itemView.findViewById(R.id.title_tv);
        titleTv.setText(title);
        QfqFunctionUtil.setClickEvent(itemView, onClick);

        final LinearLayout permissionLl = findViewById(R.id.ll_permission);
        permissionLl.addView(itemView);
        // When divide is set, a 1 dp opaque light-grey line with 20 dp side margins is added right
        // after the row.
        if (divide) {
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(getApplicationContext(), 1.0f));
            layoutParams.leftMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20.0f);
            layoutParams.rightMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20.0f);
            final View dividerView = new View(getApplicationContext());
            dividerView.setLayoutParams(layoutParams);
            dividerView.setBackgroundColor(0xfff0f0f0);
            permissionLl.addView(dividerView);
        }
    }

    /**
     * A null result, a missing "ad_Config" or a missing "permissionbottom" leaves showBottomAd as
     * it was. A missing "onoff" turns it off.
     */
    private void applyAdConfig(final JSONObject result) {
        if (result != null) {
            final JSONObject adConfig = result.optJSONObject("ad_Config");
            if (adConfig != null && adConfig.optJSONObject("permissionbottom") != null) {
                showBottomAd = adConfig.optJSONObject("permissionbottom").optBoolean("onoff");
            }
        }
    }

    private void onBackClicked(final View view) {
        this.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        Log.e("iws", getClass().getName() + " finish post NotificationRightEvent");
        // EventCode(0) is posted on every finish, whether it comes from back, from
        // refreshPermissionStates or from elsewhere.
        EventBus.getDefault().post(new EventCode(0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The work goes through QfqFunctionUtil.throttle under a fixed key with a 100 ms window
        // instead of running directly on each callback.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", () -> handlePermissionResult(requestCode), 100L);
    }

    private void handlePermissionResult(int requestCode) {
        postDelayedRun();
        // Only codes 1, 4 and 2 can report a grant, and only if the permission is actually held
        // now, so coming back without granting reports nothing. Any other code still refreshes the
        // rows.
        switch (requestCode) {
            case 1:
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {// 服务成功
                    // When the listener is enabled, a BusEvent with this name and a null payload
                    // is posted before the report.
                    EventBus.getDefault().post(new BusEvent("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null));
                    reportPermission("通知权限");
                }
                break;
            case 4:
                if (PermissionHelper.getInstance().canWriteSystemSettings(getApplicationContext())) {// 成功
                    reportPermission("修改系统设置");
                }
                break;
            case 2:
                if (PermissionHelper.getInstance().hasOverlayPermission(getApplicationContext())) {// 成功
                    reportPermission("显示在应用上层");
                }
                break;
        }
        refreshPermissionStates();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        postDelayedRun();
        // The refresh runs before the grants are reported and may finish the activity, but the
        // loop below still runs.
        refreshPermissionStates();
        // permissions and grantResults are read as parallel arrays. For example, if
        // READ_PHONE_STATE is granted and CALL_PHONE is denied, only one report is sent, and
        // granted permissions not listed here send nothing.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                final String permission = permissions[i];
                switch (permission) {
                    case Manifest.permission.READ_CALL_LOG:
                        reportPermission("查看电话日志");
                        break;
                    case Manifest.permission.CALL_PHONE:
                        reportPermission("拨打电话");
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        reportPermission("读取来电状态");
                        break;
                    case Manifest.permission.ANSWER_PHONE_CALLS:
                        reportPermission("接听电话");
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        reportPermission("访问您设备上的照片、媒体内容和文件");
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        reportPermission("允许程序写入外部存储");
                        break;
                    case Manifest.permission.READ_CONTACTS:
                        reportPermission("允许程序读取用户联系人数据");
                        break;
                    case Manifest.permission.READ_MEDIA_AUDIO:
                        reportPermission("允许程序写入/访问音频文件");
                        break;
                    case Manifest.permission.READ_MEDIA_VIDEO:
                        reportPermission("允许程序写入/访问视频文件");
                        break;
                }
            }
        }
    }

    /**
     * Each grant is sent as a dialerAuthDoing event, with the label under dialer_permission.
     */
    private void reportPermission(final String content) {
        QfqStatistics.create("dialerAuthDoing")
                .params("dialer_permission", content)
                .send();
    }

    /**
     * Each tap handles one step: the notification listener first, and storage only once the
     * listener is enabled. When both are held, the tap does nothing. The popup is started 500 ms
     * after the settings screen is opened.
     */
    private void oneKeyAuth() {
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            PermissionHelper.getInstance().openNotificationListenerSettings(this);
            ThreadUtils.runOnUiThreadDelayed(this::showNotiPopupLater, 500L);
        } else if (!PermissionHelper.getInstance().hasStoragePermissions(this)) {
            PermissionHelper.getInstance().requestMissingPermissions(this);
        }
    }

    /**
     * A true result means a request was launched. The request uses the activity held in
     * activityRef rather than this.
     */
    private boolean tryInCall() {
        if (PermissionHelper.getInstance().hasStoragePermissions(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestMissingPermissions(this.activityRef.get());
        return true;
    }

    private void ensureInCall() {
        if (!tryInCall()) {
            postDelayedRun();
        }
    }

    private boolean tryRing() {
        if (PermissionHelper.getInstance().hasPhonePermissions(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestPhonePermissions(this.activityRef.get());
        return true;
    }

    private void ensureRing() {
        if (!tryRing()) {
            postDelayedRun();
        }
    }

    private boolean tryLock() {
        if (PermissionHelper.getInstance().hasOverlayPermission(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestOverlayPermission(this.activityRef.get());
        return true;
    }

    private void ensureLock() {
        if (!tryLock()) {
            postDelayedRun();
        }
    }

    private boolean tryWriteSettings() {
        if (PermissionHelper.getInstance().canWriteSystemSettings(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestWriteSettings(this.activityRef.get());
        return true;
    }

    private void ensureWriteSettings() {
        if (!tryWriteSettings()) {
            postDelayedRun();
        }
    }

    private boolean tryNotificationListener() {
        if (PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            return false;
        }
        PermissionHelper.getInstance().openNotificationListenerSettings(this.activityRef.get());
        // 500 ms after the listener settings are opened, the popup explaining what to enable is
        // started.
        ThreadUtils.runOnUiThreadDelayed(this::showNotiPopup, 500L);
        return true;
    }

    private void showNotiPopup() {
        // The popup starts from the application context, which is not an Activity, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        ActivityNavigator.startActivity(getApplicationContext(), NotificationPopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void showNotiPopupLater() {
        ActivityNavigator.startActivity(getApplicationContext(), NotificationPopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Only the four rows are updated. hasAllRequiredPermissions alone decides completion, which
     * starts the login SDK, reports dialerAuthFinished and finishes the screen. Because this runs
     * from setup and from both result callbacks, it can run again after a finish.
     */
    private void refreshPermissionStates() {
        updateItemState(PermissionHelper.getInstance().hasStoragePermissions(this), inCallTag);
        updateItemState(PermissionHelper.getInstance().hasPhonePermissions(this), ringTag);
        updateItemState(PermissionHelper.getInstance().hasOverlayPermission(this), lockTag);
        updateItemState(PermissionHelper.getInstance().isNotificationListenerEnabled(this), startTag);
        if (PermissionHelper.getInstance().hasAllRequiredPermissions(this)) {
            LoginManager.getInstance().startSdk(this);
            EventReporter.reportEvent("dialerAuthFinished");
            finish();
        }
    }

    private void updateItemState(final boolean finished, final String tag) {
        final View permissionLl = findViewById(R.id.ll_permission);
        // Tags whose row was never added give null here and are skipped.
        final View startItem = permissionLl.findViewWithTag(tag);
        if (startItem != null) {
            final TextView moreTv = startItem.findViewById(R.id.more_tv);
            // The text and colour switch together between the granted and not-yet-granted states.
            moreTv.setText(finished ? R.string.auth_set_success : R.string.auth_manual_set);
            moreTv.setTextColor(Color.parseColor(finished ? "#F967B3" : "#24C00D"));
        }
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads happen at most once per 5 000 ms window. For example, resumes at t=10 000 and t=13
        // 000 load only once, and a resume at t=16 000 loads again because 6 000 exceeds 5 000.
        // lastResumeTime changes only while ads are on.
        if (showBottomAd && System.currentTimeMillis() - lastResumeTime > 5_000) {
            lastResumeTime = System.currentTimeMillis();
            if (nativeFeed != null) {
                try {
                    nativeFeed.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
