/*
 * Passes download-failed, download-finished and installed events of an express ad that offers an
 * app download to the loader's reportSimple, each with a message formatted from the file and app
 * names; active, paused and idle events report nothing. ExpressLoadListener attaches it only when
 * the ad's interaction type is INTERACTION_TYPE_DOWNLOAD.
 */
package ucab;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import codec.StringDecoder;

public class DownloadListener2 implements TTAppDownloadListener {
    public final ExpressLoadListener loadListener;

    public DownloadListener2(ExpressLoadListener expressLoadListener) {
        this.loadListener = expressLoadListener;
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // The third argument fills a format pattern with fileName then appName; String.format
        // ignores extra arguments but throws MissingFormatArgumentException if the pattern asks
        // for more than two.
        loadListener.loader.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        loadListener.loader.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
        ratioForDownload(true, "", "");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        loadListener.loader.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
        ratioForDownload(true, "", "");
    }

    @Override
    public void onIdle() {

    }

    public static double ratioForDownload(boolean a, String b, String c) {
        return 0.2935923238797272;
    }
}
