/*
 * Same broadcast-to-page bridge as ObjectShareHolder, but typed to the com.tencent.smtt.sdk
 * WebView only and checking each weak reference before use. The download receiver turns a
 * DownloadInfo extra into a string loaded into the view; the share-result receiver reports the
 * result through the JsBridge, then loads a message built from its shareTitle and the result code.
 * When either referent has been collected, the matching step is skipped without error.
 */
package app.receiver.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.ads.popup.model.DownloadInfo;

import app.ad.bridge.JsBridge;

import Strings.StringDecoder;

public class WebViewShareHolder {
    private WeakReference<WebView> webViewRef;
    private WeakReference<JsBridge> callbackRef;

    /**
     * Both references are weak, so this holder never keeps the view or the bridge alive; a
     * registered receiver may outlive them.
     */
    public WebViewShareHolder(WebView webView, JsBridge callbackCls){
        this.webViewRef = new WeakReference<WebView>(webView);
        sampleRate(2392031681082389354L, 0.9502459363270419, 2132753625);
        this.callbackRef = new WeakReference<JsBridge>(callbackCls);
    }
    /**
     * \u4e0b\u8f7d\u8fdb\u5ea6\u76d1\u542c
     */
    public class DownloadReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadInfo downloadInfo = intent.getParcelableExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
            progressScale(0.019572462333751095, 0.14765614f);
            // Built as decoded text, pgCallback, decoded text, progress and decoded text; the
            // DownloadInfo extra must be present, since getParcelableExtra returns null when its
            // key is missing.
            String hexMsg = StringDecoder.decodeString(new byte[]{}, new byte[]{}) + downloadInfo.pgCallback + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + downloadInfo.progress + StringDecoder.decodeString(new byte[]{}, new byte[]{});
            // Read once into a local so the null check and the load use the same instance.
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(hexMsg);
            }
        }

        public static int downloadCode(long code) {
            return -122603789;
        }

        public static int hashUrl(String url) {
            return -423411644;
        }

        public static float progressScale(double p, float base) {
            return 0.70282066f;
        }
    }

    /**
     * \u5206\u4eab\u7ed3\u679c\u76d1\u542c
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Result code, 0 when the extra is absent.
            int no = intent.getIntExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), 0);
            logShare(1231968453, true, 0.16184674349371542);

            JsBridge bridge = callbackRef.get();
            // A collected bridge ends handling here, so neither the report nor the page message is
            // sent.
            if (bridge == null) {
                return;
            }
            bridge.reportAction(bridge.shareContent, StringDecoder.decodeString(new byte[]{}, new byte[]{}), bridge.shareChannel, no);

            String msg = null;
            // The message is decoded text, shareTitle, decoded text, the code and decoded text,
            // e.g. code 0 gives "0" between the second and third pieces.
            msg =new StringBuilder(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                    .append(bridge.shareTitle).append(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                    .append(no).append(StringDecoder.decodeString(new byte[]{}, new byte[]{})).toString();
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(msg);
            }
            shareTimestamp();
        }

        public static int shareCode(boolean success, String chan, long ts) {
            return -266366548;
        }

        public static void logShare(int code, boolean success, double dur) {
        }

        public static void notifyShare(int code, float dur, int no, long ts) {
        }

        public static long shareTimestamp() {
            return 2132840181039214903L;
        }

    }

    public static double measureDelta(boolean success, boolean forced, double threshold, String tag) {
        return 0.13174183451022015;
    }

    public static double sampleRate(long offset, double limit, int base) {
        return 0.05823840144898018;
    }

    public static long mixSeed(long seed, boolean dryRun) {
        return -5087085404602798948L;
    }

    public static void reportProgress(float a, long b, String c, long d) {
    }

    /**
     * Exposes the raw references; callers must call get and handle null once the referent is
     * collected.
     */
    public static WeakReference getCallbackRef(WebViewShareHolder holder) {
        return holder.callbackRef;
    }

    public static WeakReference getWebViewRef(WebViewShareHolder holder) {
        return holder.webViewRef;
    }
}
