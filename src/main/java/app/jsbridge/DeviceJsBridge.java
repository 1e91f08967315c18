/*
 * Exposes device data to page script. getPhoneInfo returns phone info as JSON, and
 * registerBatteryCallback stores a page callback id and passes it to a StringCallback on the UI
 * thread. The host is a web activity or fragment kept by the base class, and a referenced fragment
 * is checked before the activity.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.cleaner2.CleanManager;
import app.helper.StringCallback;
import app.jsbridge.base.BaseJsBridge;
import app.web.bridge.WebActivity;
import app.web.bridge.BindWebFragment;

import qlib.core.system.PhoneInfo;

import vch.qqf.common.utils.QfqStringUtil;

public class DeviceJsBridge extends BaseJsBridge {
    private final String TAG = DeviceJsBridge.class.getSimpleName();
    private StringCallback callback;
    /**
     * The last id handed to the callback; a repeat of it is ignored.
     */
    private String batteryCallback;

    public DeviceJsBridge(WebActivity activity, StringCallback callback) {
        super(activity);
        this.callback = callback;
    }

    public DeviceJsBridge(BindWebFragment webFragment, StringCallback callback) {
        super(webFragment.getActivity(), webFragment);
        this.callback = callback;
    }

    // 记录回调id并通知回调
    private void dispatchBatteryCallback(String callbackId, Activity activity) {
        batteryCallback = callbackId;
        if (callback != null)
            callback.onMessage(batteryCallback);
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        if (isActivityUnavailable()) {
            // The page gets null while the host page is going away.
            return null;
        }

        PhoneInfo phoneBean = CleanManager.getInstance().getPhoneInfo(getContext());
        return QfqStringUtil.toJson(phoneBean);
    }

    @JavascriptInterface
    public void registerBatteryCallback(final String callbackId) {
        // Empty ids and the id already stored return early, so registering "b1" twice notifies the
        // callback once.
        if (TextUtils.isEmpty(callbackId) || callbackId.equals(batteryCallback))
            return;

        runWithActivity(activity -> dispatchBatteryCallback(callbackId, activity));
    }

    public Context getContext() {
        if (fragmentRef.get() != null)
            return fragmentRef.get().getContext();

        // Without a fragment, CleanManager gets the application context for phone info.
        return activityRef.get().getApplicationContext();
    }

    public boolean isActivityUnavailable() {
        // Same rule as the app bridge: a referenced fragment decides alone, and the activity is
        // checked only without one.
        if (fragmentRef.get() != null)
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();

        return activityRef.get() == null
                || activityRef.get().isFinishing()
                || activityRef.get().isDestroyed();
    }

}
