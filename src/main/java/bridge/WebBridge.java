/*
 * Receives setRingtone calls from the page's JavaScript and starts RingtoneDownloadActivity with
 * the url and name given. The fragment is held weakly, so the bridge attached to the WebView never
 * keeps it alive.
 */
package bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.ringtone.guide.RingtoneDownloadActivity;

/**
 * JavaScript bridge ("KuYinExt") of the ringtone page: the page hands over a ring to download
 * and set.
 */
public class WebBridge {
    private final WeakReference<Fragment> fragmentRef;

    public WebBridge(Fragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * WebView calls JavaScript interface methods off the main thread. When the fragment is
     * collected or detached, getActivity gives null and the call is dropped silently.
     */
    @JavascriptInterface
    public void setRingtone(String url, String name) {
        Fragment fragment = fragmentRef.get();
        Context context = fragment != null ? fragment.getActivity() : null;
        if (context != null) {
            RingtoneDownloadActivity.start(context, url, name);
        }
    }
}
