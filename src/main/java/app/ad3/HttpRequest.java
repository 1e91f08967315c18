/*
 * A source whose load reports a failed level-1 result at once, on the caller's thread, so the
 * batch never waits on it.
 */
package app.ad3;

import android.app.Activity;

import app.adcore.AdRequestConfig;
import app.ads2.ToastHelper;

/**
 * 第 1 级来源：服务端直投广告。应用的服务端不下发直投广告，这一级总是没有广告。
 */
public class HttpRequest extends SingleAdLoader {

    public HttpRequest(Activity activity, AdRequestConfig adRequestConfig) {
        super(activity, adRequestConfig);
    }

    @Override
    public void load() {
        onResult(new ToastHelper(1, false, 0, "no server ad"));
    }
}
