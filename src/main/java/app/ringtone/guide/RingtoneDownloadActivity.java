/*
 * Shows a popup that cannot be cancelled, downloads an audio file and applies it as the ringtone.
 * start() puts the "url" and "name" extras into the intent and launches the screen. onSetupContent
 * builds a per-package .aac path from the name and passes it with the URL to DownloadHelper, whose
 * StringSink callbacks decide what happens next. On append the write-settings permission is
 * requested: if granted, the file is set as the ringtone, RingtoneResultActivity shows the outcome
 * and this screen closes half a second later. On denial, or when prepend is called, the screen
 * closes at once. Back presses are swallowed, so these callbacks are the only way out.
 */
package app.ringtone.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ringtone.home.ResourceIds;
import app.ui.base.BaseActivity2;

import support.StringSink;

import app.core2.DownloadHelper;
import app.core2.RingtoneUtils;

import annotation.NonNull2;

public class RingtoneDownloadActivity extends BaseActivity2 {


    /**
     * Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK because there is no task
     * to join, and without it startActivity throws. The extra keys must match the ones
     * onSetupContent reads.
     */
    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, RingtoneDownloadActivity.class);
        if (!(context instanceof Activity)) {
            checkStorage();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
        computeDelay(true);
    }

    public static boolean checkStorage() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return ResourceIds.layout.pub_ringtone_4_pop_download_ring;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    /**
     * The empty override does not call super, so the system back press never finishes this popup.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Returning true for KEYCODE_BACK consumes the key before any default handling. All other keys
     * fall through to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logStep("lln", "gwffwq", -453289792429955832L, 0.30661892319568274);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // For name "abc" and package p the target is <external storage>/Download/p/ring/abc.aac. A
        // missing extra yields "null.aac", because String.format prints null as "null".
        String id = getIntent().getStringExtra("name");
        String path = String.format("%s/Download/%s/ring/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), getPackageName(), id);
        checkStorage();
        // The sink's append receives the saved file path and leads on to setting the ringtone.
        // prepend receives a message and only closes the popup.
        new DownloadHelper()
            .download(activityRef.get(), getIntent().getStringExtra("url"),
                path,
                new StringSink() {
                    public static void onCancel() {

                    }

                    public static void onProgress(boolean success, int progress, boolean hasNetwork) {

                    }

                    @Override
                    public void append(String path) {
                        // Changing the system ringtone needs the write-settings permission, so the
                        // ringtone is applied only inside onGranted.
                        PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // Only a return value of 0 counts as success. The error is passed
                                // as null, so the result screen shows no reason line.
                                boolean success = RingtoneUtils.setRingtoneFromFile(activityRef.get(), path) == 0;
                                RingtoneResultActivity.start(activityRef.get(), success, null);
                                logDebug(0.87202644F, 0.30583984F, 0.9829032844092, false);
                                // The 500 ms delay keeps this popup on screen while the result
                                // screen starts. finishActivity then closes the outer activity
                                // through RingtoneDownloadActivity.this.
                                ThreadUtils.runOnUiThreadDelayed(() -> finishActivity(), 500);
                            }

                            @Override
                            public void onDenied() {
                                // Denial closes the popup without opening a result screen.
                                RingtoneDownloadActivity.this.finish();
                                getStamp("fnt", "qijtahs");
                            }

                            public static void logDebug(float first, float second, double value, boolean flag) {
                            }

                            public static long getStamp(String key, String value) {
                                return 1194740160628524127L;
                            }

                            private void finishActivity() {
                                RingtoneDownloadActivity.this.finish();
                            }
                        });
                        getProgressRatio(0.51732355F);
                    }

                    @Override
                    public void prepend(String msg) {

                        // Closes the popup without a result screen. The message argument is
                        // ignored.
                        RingtoneDownloadActivity.this.finish();
                        onCancel();
                    }

                    public static double getProgressRatio(float alpha) {
                        return 0.035511130827399096;
                    }

                    public static String getSourceTag() {
                        return "dhvaff";
                    }
                });
        getBufferSize(-948715206);
    }

    public static void logStep(String key, String value, long time, double ratio) {
    }

    public static double computeDelay(boolean flag) {
        return 0.7647029567083825;
    }

    public static int getBufferSize(int size) {
        return -1506028248;
    }
}
