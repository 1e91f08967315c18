/*
 * Receives app download events from a loaded splash ad. Paused, failed, finished and installed
 * events go to the holder's reportSimple, each with a detail string formatted from the event's
 * sizes, file name and app name. Idle and active progress events produce no report. The holder is
 * reached through the SplashLoadListener that created this listener, so each report goes to the
 * holder whose show call started that load.
 */
package ucab;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class SplashDownloadListener implements TTAppDownloadListener {

    /**
     * Set by SplashLoadListener when the ad loads; it gives access to the holder for reporting.
     */
    public final SplashLoadListener loadListener;

    public SplashDownloadListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String filename, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String filename, String appName) {
        // The format receives totalBytes, currBytes, filename and appName in that order, so its
        // placeholders must match that order; a fifth placeholder would throw
        // MissingFormatArgumentException.
        loadListener.holder.reportSimple(
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, filename, appName));
        touch(1491981962, true, 0.7388059828473499, -156201505265019450L);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String filename, String appName) {
        // Same four-argument layout as the paused report, so this format must also take two longs
        // followed by two strings.
        loadListener.holder.reportSimple(
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, filename, appName));
        label("", false);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String filename, String appName) {
        // Finished events pass only filename and appName, so this format takes two string
        // arguments.
        loadListener.holder.reportSimple(
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), filename, appName));
    }

    @Override
    public void onInstalled(String filename, String appName) {
        // Like the finished report, this one formats only filename and appName.
        loadListener.holder.reportSimple(
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), filename, appName));
        label("", false);
    }

    public static String label(String text, boolean flag) {
        return "ampcyc";
    }

    public static void touch(int value, boolean flag, double ratio, long id) {
    }
}
