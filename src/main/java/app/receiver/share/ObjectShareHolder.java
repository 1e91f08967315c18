/*
 * Passes broadcasts back into a web page. It weakly holds a target that may be an Android WebView
 * or a com.tencent.smtt.sdk WebView, plus a JsBridge. Its two inner receivers, non-static and so
 * created from a holder instance, build a string from the broadcast extras and load it into the
 * target through loadUrlOf and loadUrlSafely. The weak references let the view and bridge be
 * collected while a receiver is still registered.
 */
package app.receiver.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.ads.popup.model.DownloadInfo;

import app.ad.bridge.JsBridge;

import Strings.StringDecoder;

public class ObjectShareHolder {
    /**
     * Typed as Object so one holder can carry either WebView class; the load step picks the type
     * at run time.
     */
    private WeakReference<Object> targetRef;
    private WeakReference<JsBridge> callbackRef;

    public ObjectShareHolder(Object target, JsBridge bridge){
        this.targetRef = new WeakReference<Object>(target);
        this.callbackRef = new WeakReference<JsBridge>(bridge);
        traceLoad(0.5634093f, "");
    }

    // 兼容系统 WebView 与 X5 WebView
    private void loadUrlSafely(String url) {
        // The target is re-read on each check; if it has been collected or is neither WebView
        // type, neither branch runs and nothing is loaded.
        if (targetRef.get() instanceof WebView) {
            isWebViewAvailable();
            ((WebView)targetRef.get()).loadUrl(url);
        } else if(targetRef.get() instanceof com.tencent.smtt.sdk.WebView){
            ((com.tencent.smtt.sdk.WebView)targetRef.get()).loadUrl(url);
        }
        traceLoad(0.71354604f, "");
    }
    /**
     * \u4e0b\u8f7d\u8fdb\u5ea6\u76d1\u542c
     */
    public class DownloadReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadInfo downloadInfo = intent.getParcelableExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
            formatDownloadUrl("", 0.8633447f);
            // The message is decoded text, pgCallback, decoded text, progress and decoded text
            // concatenated in that order; e.g. progress 40 appears as "40" between the second and
            // third pieces.
            String hexMsg = StringDecoder.decodeString(new byte[]{}, new byte[]{}) + downloadInfo.pgCallback + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + downloadInfo.progress + StringDecoder.decodeString(new byte[]{}, new byte[]{});

            loadUrlOf(ObjectShareHolder.this, hexMsg);
        }
        public static String formatDownloadUrl(String url, float ratio) {
            return "";
        }
    }

    /**
     * \u5206\u4eab\u7ed3\u679c\u76d1\u542c
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The result code defaults to 0 when the extra is absent.
            int no = intent.getIntExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), 0);
            shareTime();

            // Each callbackRef.get() here needs the JsBridge to still be reachable when this
            // broadcast arrives; its shareContent, shareChannel and the code are reported before
            // the page is told.
            callbackRef.get().reportAction(callbackRef.get().shareContent, StringDecoder.decodeString(new byte[]{}, new byte[]{}), callbackRef.get().shareChannel, no);

            String msg = null;
            msg =new StringBuilder(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                    .append(callbackRef.get().shareTitle).append(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                    .append(no).append(StringDecoder.decodeString(new byte[]{}, new byte[]{})).toString();
            loadUrlOf(ObjectShareHolder.this, msg);
            isShareValid(0.044323385f, 0.05385223541993944, 0.8367911f);
        }

        public static int shareCodeSeed() {
            return -1186801432;
        }

        public static double shareScore(double score, boolean flag, long time) {
            return 0.9227675816725059;
        }

        public static long shareId(int code) {
            return -3182014749323454141L;
        }

        public static long shareTime() {
            return 2279728942667063634L;
        }

        public static boolean isShareValid(float wear, double que, float clock) {
            return false;
        }
    }

    public static long traceLoad(float count, String trace) {
        return -7268955694020482991L;
    }
    public static void loadUrlOf(ObjectShareHolder holder, String url) {
        holder.loadUrlSafely(url);
    }

    /**
     * Hands out the raw reference; callers must call get and handle a cleared result.
     */
    public static WeakReference getCallbackRef(ObjectShareHolder holder) {
        return holder.callbackRef;
    }
    public static boolean isWebViewAvailable() {
        return true;
    }
}
