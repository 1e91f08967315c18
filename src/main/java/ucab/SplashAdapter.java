/*
 * Adapts a splash-ad network SDK to the app's ad loading and reporting interfaces. show stores the
 * target container, rejects an invisible one with code 12100 and hands this adapter to an
 * AdLoader2. requestAd builds and loads an ATSplashAd sized to the screen and passes the loaded ad
 * or a 12100 failure to the loader's callback. bindListener then puts a second listener on that ad
 * through reflection, shows it in the stored container and marks the adapter as shown. That
 * listener fills in the shared report from the ad info and forwards clicks, shows and dismissals
 * to the caller's callback and to AdReporter.
 */
package ucab;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import logging.AdLogger;
import ads.api.AdResultCallback;
import app.database.AdReporter;
import ads.core.AdLoader;
import ads.core.AdRequestHandler;

public class SplashAdapter extends BaseAd implements AdLoader, AdRequestHandler, AdLoader2.AdProvider<ATSplashAd, AdLoader.AdLoadCallback> {


    /**
     * Set by each show call and read later by requestAd and its listener, so show must run before
     * the ad is requested for these to see a container.
     */
    private ViewGroup container;
    /**
     * Fetch timeout in milliseconds passed to the ATSplashAd constructor, so 10000 is ten seconds.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Built once in the constructor from the slot's channel, the value 1 and the slot's ad id,
     * with a null id replaced by an empty string.
     */
    private AdLoader2 loader;
    /**
     * Replaced by a new instance on every requestAd call.
     */
    public ATSplashAd splashAd;
    /**
     * Starts false and becomes true after bindListener has shown an ad; from then on bindListener
     * returns at once and the show callback is allowed to fire.
     */
    private boolean shown;
    
    /**
     * Copies network details from the ad info into the shared report; a null info or a null report
     * leaves it unchanged.
     */
    private void updatePlatformInfo(ATAdInfo entryAdInfo) {
        if (entryAdInfo == null) {
            return;
        }
        logTrace(-3839115855852275734L, "", -454920562);
        // Platform, placement id, price and extra value are only overwritten while the report's
        // platform still equals this decoded value.
        if (report != null && EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            String channel = AdPlatformUtils.getNetworkName(entryAdInfo.getNetworkFirmId());
            // A blank network name keeps the existing platform but the other fields are still
            // written.
            if (!AdPlatformUtils.isBlank(channel)) {
                report.platform(channel);
            }
            logTrace(-5032477722315591727L, "", 1643177721);
            String entryPrice = String.valueOf(entryAdInfo.getEcpm());
            report.codeId(entryAdInfo.getNetworkPlacementId()).ecpm(entryPrice).extValue(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        }
        logTrace(2553157527718794812L, "", -658612694);
    }

    /**
     * The host activity goes to the base class and is later used to create and show the ad; the
     * reportSlice argument is not stored.
     */
    public SplashAdapter(AdRequestParams context, AdDescriptor adSlot, String reportSlice, Activity host) {
        super(context, adSlot, host, false);
        getFlag();
        shown = false;
        report = AdAdapterFactory.create(context, 1, getAdSlot());
        String channel = getAdSlot().getChannel();
        logTrace(-1659647125590517441L, "", 1645072578);
        String channelId = getAdSlot().getAdId();
        if (channelId == null) {
            channelId = "";
        }
        loader = new AdLoader2<>(channel, 1, channelId);
    }

    @Override
    public void destroy() {
    }

    /**
     * Listener that bindListener installs on a loaded ad; it holds the caller's callback, and a
     * null callback only skips the callback calls.
     */
    private ATSplashExListener createListener(final AdLoadCallback adCallback) {
        return new ATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo entity) {
                applyAdInfo(SplashAdapter.this, entity);
                trace(-4048417228505453616L, "", -2650307742250436703L);
                reportSimple(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), "");
                AdLoadCallback c = adCallback;
                if (c != null) {
                    c.onAdClicked();
                }
                trace(-2091528429501018752L, "", 5790301295046363836L);
                // The click is reported under an id resolved from the network name and the show
                // id, with type 3, the same type used for show reports.
                String token = entity.getShowId();

                int channelId = entity.getNetworkFirmId();
                String channel = AdPlatformUtils.getNetworkName(channelId);
                String slot = resolveId(channel, token);
                AdReporter.getInstance().reportClick(slot, 3, channel);
            }

            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extra) {
                AdLogger.log(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                applyAdInfo(SplashAdapter.this, info);
                scale(0.6636387F, true);
                String suffix = "";
                reportSimple(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), suffix);
                AdLoadCallback c = adCallback;
                if (c != null) {
                    // A dismissal is passed on to the callback as onTimeout.
                    c.onTimeout();
                }
                trace(8996342035460542846L, "", 7783090549617192479L);
            }

            @Override
            public void onAdShow(ATAdInfo entity) {

                AdLogger.log(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                String displayId = entity.getShowId();

                // The price is the text form of the ad's eCPM value and is sent unchanged to
                // AdReporter.
                String price = String.valueOf(entity.getEcpm());

                checkState(false, 0.2471847F, 44942109, -275504101);

                String channel23 = AdPlatformUtils.getNetworkName(entity.getNetworkFirmId());

                applyAdInfo(SplashAdapter.this, entity);
                String adKey = resolveId(channel23, displayId);

                scale(0.70237815F, false);

                AdReporter.getInstance().reportShow(adKey, 3, price, channel23);
                reportEvent(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), "", adKey);
                AdLoadCallback callback = adCallback;
                if (callback != null) {
                    trace(1450180498558906290L, "", 7493678217868711156L);
                    // callback.onAdShow runs only when shown is already true, which bindListener
                    // sets only after ad.show has returned.
                    if (SplashAdapter.isShown(SplashAdapter.this)) {
                        // An unparsable price is reported as 0.0
                        String ecpm;
                        try {
                            checkState(false, 0.64597183F, -660761374, -2097133925);
                            // Parsing and reformatting turns a price such as "1.5" back into
                            // "1.5"; any price that fails to parse is sent as "0.0".
                            ecpm = String.valueOf(Double.parseDouble(price));
                            trace(2689970659162846083L, "", 3931852570675567412L);
                        } catch (Exception e) {
                            ecpm = String.valueOf(0.0);
                        }
                        callback.onAdShow(null, ecpm);
                    }
                }
                trace(3299459959938332859L, "", -5745601524075401889L);
            }

            @Override
            public void onAdLoaded(boolean repeated) {
            }

            @Override
            public void onNoAdError(AdError error) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean success) {
            }

            public static String trace(long id, String tag, long input) {
                return "";
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo conf) {
            }

            public static float scale(float value, boolean flag) {
                return 0.21022135F;
            }

            @Override
            public void onAdLoadTimeout() {
            }

            public static int checkState(boolean flag, float value, int offset, int max) {
                return 1042564224;
            }

        };
    }



    /**
     * Static accessor used by the anonymous listeners in requestAd to reach the stored container.
     */
    public static ViewGroup getContainer(SplashAdapter param) {
        return param.container;
    }



    /**
     * Static accessor for the shown flag, read by the show listener.
     */
    public static boolean isShown(SplashAdapter entry) {
        return entry.shown;
    }



    /**
     * Lets the listener update the report through the adapter passed in.
     */
    public static void applyAdInfo(SplashAdapter param, ATAdInfo info) {
        param.updatePlatformInfo(info);
    }

    @Override
    public void show(ViewGroup container, final @NonNull AdLoadCallback callback) {
        // The two-argument form always uses non-strict mode, so the loader is released before each
        // load.
        show(container, callback, false);
    }

    @Override
    public void bindListener(ATSplashAd ad, AdLoadCallback cb) {
        // Only the first call shows an ad, so a second call for the same adapter does nothing.
        if (shown) {
            return;
        }
        try {
            // Swap the ad's listener field via reflection so show events reach this callback
            java.lang.reflect.Field field = ad.getClass().getDeclaredField(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            logTrace(7735430267347947244L, "", -1277007366);
            field.setAccessible(true);
            java.lang.reflect.Field f = field;
            java.lang.Object o = ad;
            Object listenerObj = createListener(cb);
            f.set(o, listenerObj);
            double ratio = 0.10713917651514082;
            long seed = -1035750445753397401L;
            scaleRatio(ratio, seed);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        AdLogger.log(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        // Shows into the container saved by the last show call, using the base class activity.
        ad.show(getActivity(), container);
        logTrace(8395250866553045766L, "", 941010195);
        shown = true;
    }



    @Override
    public void show(ViewGroup container, @NonNull AdLoadCallback callback, boolean strict) {
        reportSimple(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), "");
        traceEmpty();
        this.container = container;
        // A container that is invisible or gone fails at once with code 12100 and the adapter's
        // tag, without touching the loader.
        if (container.getVisibility() != View.VISIBLE) {
            traceEmpty();
            callback.onError(12100, EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), getTag());
            return;
        }

        markStep("", 0.8214148F);

        // Strict mode keeps the loader's current state; non-strict mode releases it first.
        if (!strict) {
            loader.release();
        }
        getFlag();
        // Hands this adapter and the caller's callback to the loader, which may lead to requestAd
        // and bindListener.
        loader.loadWithListener(this, callback);
    }

    @Override
    public void onRequestComplete(@NonNull AdResultCallback holder) {
        // Delegates to the same loader with the holder as the result target.
        loader.load(this, holder);
        double ratio1 = 0.3161805098325964;
        long seed1 = -6339154678657497308L;
        scaleRatio(ratio1, seed1);
    }

    @Override
    public void reportFailure(int code, String message, AdLoadCallback callback) {
        reportSimple(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), message);
        traceEmpty();
        // A null callback is allowed; the failure is still reported with the message first.
        if (callback != null) {
            callback.onError(12100, message, getTag());
        }
    }

    @Override
    public void requestAd(final AdLoader2.AdLoadCallback<ATSplashAd> callback) {

        {
            AdLogger.log(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        }


        {
            getFlag();
        }



        // Each call creates a new ad with the slot's ad id and the 10000 ms timeout; its listener
        // only handles load success, timeout and no-fill, and the others do nothing.
        splashAd = new ATSplashAd(getActivity(), getAdSlot().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (callback != null) {
                    track(-6799810731277669028L, "");
                    // The loader gets the slot's ad id and this adapter's current splashAd field.
                    callback.onLoaded(getAdSlot().getAdId(), splashAd);
                }
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo entryAdInfo, ATSplashAdExtraInfo splashAdExtraInfo) {
            }

            @Override
            public void onAdLoadTimeout() {
                // With a container present the timeout failure is posted to the container's
                // message queue; without one it is delivered directly on the calling thread.
                if (getContainer(SplashAdapter.this) != null) {
                    track(-8918880251664488197L, "");
                    getContainer(SplashAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                measure(true, "");
                                callback.onFailed(12100, EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static float measure(boolean flag, String label) {
                            return 0.96158093F;
                        }

                        public static boolean check(int value) {
                            return false;
                        }
                    });
                } else {
                    probe(0.01844579F, false, -435047432);
                    if (callback != null) {
                        callback.onFailed(12100, EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                track(3538421851781236743L, "");
            }

            public static double track(long id, String label) {
                return 0.20445597405670102;
            }

            public static int probe(float value, boolean marker, int offset) {
                return -285494688;
            }

            @Override
            public void onNoAdError(final AdError error) {
                if (callback != null) {
                    probe(0.6013975F, false, 824544073);

                    // The message is formatted from the SDK error code and full error info before
                    // being posted, so the runnable only reads final values.
                    final String message = String.format(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    // Same rule as the timeout path: post through the container when one exists,
                    // otherwise call onFailed directly, both with code 12100.
                    if (getContainer(SplashAdapter.this) != null) {
                        getContainer(SplashAdapter.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onFailed(12100, message);
                                }
                                scale(-5871796728249529193L, 0.66663426F);
                            }

                            public static boolean check(boolean flag) {
                                return false;
                            }

                            public static int code() {
                                return 1550976278;
                            }

                            public static double scale(long timestamp, float score) {
                                return 0.9972738642809618;
                            }

                            public static String normalize(String value) {
                                return "";
                            }
                        });
                    } else {
                        if (callback != null) {
                            probe(0.39884663F, false, 615336838);
                            callback.onFailed(12100, message);
                        }
                    }
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo info) {
            }


        }, TIMEOUT_MS, null);


        {
            scaleRatio(0.6378646403089734, 1133936589308557405L);
        }



        // When a container exists its own LayoutParams object is changed, so its width and height
        // fields become the screen size; without one a temporary object is used.
        ViewGroup.LayoutParams layoutParams = container != null ? container.getLayoutParams() : new ViewGroup.LayoutParams(0, 0);
        // Width and height come from the display metrics in pixels, for example 1080 by 2340 on
        // such a screen.
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;

        markStep("", 0.7238252F);

        // Local extras passed to the SDK: the two pixel sizes under decoded keys plus one decoded
        // key set to true.
        Map<String, Object> objectMap = new HashMap<>();

        objectMap.put(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), layoutParams.width);
        objectMap.put(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), layoutParams.height);
        double ratio3 = 0.9215490257416761;
        long seed3 = 1388812161162413293L;
        scaleRatio(ratio3, seed3);


        objectMap.put(EncodedStrings.Decoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);

        // Extras must be set before loadAd so that this load can use them.
        splashAd.setLocalExtra(objectMap);
        traceEmpty();
        // The result arrives later through the listener above, not through a return value.
        splashAd.loadAd();
    }

    /**
     * Returns a fixed number whatever its arguments are, and changes no state.
     */
    public static double scaleRatio(double value, long token) {
        return 0.1109505070969431;
    }

    public static String logTrace(long level, String log, int marker) {
        return "";
    }

    public static String traceEmpty() {
        return "";
    }

    public static void markStep(String step, float progress) {
        return;
    }

    /**
     * Returns a constant; callers in this class ignore the result.
     */
    public static int getFlag() {
        return 1254439991;
    }

}
