/*
 * Shows a web announcement that Back cannot dismiss and that keeps coming back on top. The URL and
 * a close-mode flag arrive as intent extras; the page loads into a WebView, and an analytics event
 * records both values. While the activity is alive, it receives the application's activity
 * lifecycle callbacks and relaunches itself whenever another of the app's activities is created.
 * The close button either finishes the activity or restarts the app and ends the process.
 * Registration in onCreate is paired with unregistration in onDestroy.
 */
package app.ads.reward.popup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.reward.AppResources;
import ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.adbase.OrientationActivity;

import analytics.SensorsHelper;

import Strings.StringDecoder;

public class AnnouncementActivity extends OrientationActivity
        implements Application.ActivityLifecycleCallbacks {

    /**
     * When true, the close button calls restartApp instead of finish; it is read once from the
     * launch intent and defaults to false.
     */
    private boolean finishOnClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        String url = null;
        if (intent != null) {
            finishOnClose = intent.getBooleanExtra(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing or empty URL finishes at once, and the return also skips the close
            // listener, the lifecycle registration and the tracked event. With a null intent, url
            // stays null and the code below still runs.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView webView = findViewById(AppResources.id.web_view);
            webView.loadUrl(url);
        }

        findViewById(AppResources.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (finishOnClose) {
                    AnnouncementActivity.this.restartApp();
                } else {
                    finish();
                }

            }
        });

        // From here until onDestroy, every activity created in this application is reported to
        // onActivityCreated.
        getApplication().registerActivityLifecycleCallbacks(this);


        // The event carries the URL and the close flag; a JSONException is only printed, and the
        // event is still sent with whatever was put.
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), finishOnClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);


    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();

    }

    /**
     * Left empty so Back is swallowed and only the close button leaves this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Skipping this class prevents a relaunch loop, because the relaunched copy is itself
        // reported here; WebBrowserActivity may open without being covered.
        if (AnnouncementActivity.class.getName().equals(activity.getClass().getName())
                || WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
            return;
        }
        // Any other activity being created brings this announcement back on top
        Intent intent = new Intent(this, AnnouncementActivity.class);
        // Copying the original extras makes the reopened announcement show the same URL and close
        // mode. REORDER_TO_FRONT brings an existing instance in the task forward rather than
        // stacking a new one.
        intent.putExtras(getIntent());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * The intent built from the decoded action and category is started first, in a new task with
     * CLEAR_TOP, because nothing runs after the process is killed. Each process listed by
     * ActivityManager is then killed, and System.exit(0) ends this one if the list was null or
     * empty.
     */
    private void restartApp() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityManager am = getSystemService(ActivityManager.class);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if (processInfos != null && !processInfos.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo appProcessInfo : processInfos) {
                    android.os.Process.killProcess(appProcessInfo.pid);
                }
            }
        }

        System.exit(0);
    }
}
