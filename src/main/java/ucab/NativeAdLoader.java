/*
 * Loads one ad from the ad SDK into a caller's container as a banner, in one of two forms picked
 * by the slot's render type: 0 requests a feed ad whose title, description, logo and images or
 * video are bound here into an inflated list-item layout, and 1 requests an express ad that
 * ExpressLoadListener and its companion listeners render and show. attachBanner is the entry
 * point; it needs AdSdkManager's TTAdManager and creates the TTAdNative loader on first use. The
 * loaded ads and a main-looper Handler live in private fields that the companion classes reach
 * through static accessors. Progress goes to reportSimple, and each shown ad also calls
 * reportError with the slot channel and 0.
 */
package ucab;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import ads.core.BannerAd2;
import codec.StringDecoder;
import sdk.ad.core.AppResources;
import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import app.device.ImageLoader;
import app.ads3.AdSdkManager;
import app.device.DisplayUtils;
import android.os.Handler;
import android.os.Looper;

public class NativeAdLoader extends BaseAd implements BannerAd2 {

    /**
     * Created from the SDK's TTAdManager on the first attachBanner and reused by every later one.
     */
    private TTAdNative adNativeLoader;

    /**
     * Written by ExpressLoadListener through setExpressAd when a load succeeds, and destroyed by
     * detachBanner if present.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Holds the most recent feed ad; each successful feed load overwrites it.
     */
    private TTFeedAd feedAd;
    /**
     * Bound to the main looper, so the DelayedShowTask that ExpressInteractionListener posts here
     * runs on the main thread whichever thread the SDK called back on.
     */
    private Handler delayedTasks;

    private static final int STATE_LOADING = 2;
    private static final int STATE_SHOWN = 3;
    private static final int STATE_LOADED = 4;
    private static final int STATE_CLICKED = 5;

    public NativeAdLoader(AdRequestParams adRequestParams, AdDescriptor adWrapper, Activity mActivity) {
        super(adRequestParams, adWrapper, mActivity, false);
        checkFlag("", 0.4909929488925865, true);
        delayedTasks = new Handler(Looper.getMainLooper());
        trackDownloadState(false);
    }

    /**
     * Starts an express ad request for the slot's ad id; its outcome is handled by an
     * ExpressLoadListener that keeps this loader, the caller's listener and the container
     * together.
     */
    private void loadExpressAd(final ViewGroup container, final BannerAdListener listener) {
        AdSlot adSlot = buildAdSlot(adInfo, getAdSlot().getAdId());
        adNativeLoader.loadNativeExpressAd(adSlot, new ExpressLoadListener(this, listener, container));
        checkFlag("", 0.9381266431450659, true);
    }

    // 宽度取广告宽度，高度按约16:9计算
    private void resizeToAdWidth(View view) {
        // The view must already carry layout parameters; the views passed here are children of an
        // inflated layout and get them from their parent.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        logMessage("", 0.77058023F);
        // The width is assigned first and that same value is divided: an ad width of 720 gives a
        // height of (int)(720 / 1.78), the cast truncating 404.49 to 404.
        layoutParams.height = (int) ((layoutParams.width = adInfo.getAdWidth()) / 1.78);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Feed path: the result callback inflates a layout chosen by the ad's image mode, adds it to
     * the container, fills in text, logo and media, and hands the root view to registerNativeAd
     * for click and show events.
     */
    private void loadFeedAd(final ViewGroup container, final BannerAdListener listener) {
        AdSlot adSlot = buildAdSlot(adInfo, getAdSlot().getAdId());
        adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                // Unlike the express path, the SDK's own error code and message go to the caller
                // unchanged.
                listener.onError(i, s);
                trackFeedStep(0.035455823F, 7159448991000842714L, -8027130678301656293L);
            }


            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null list and an empty one are handled alike; the caller gets error 2000 and
                // no view is added.
                if (list == null || list.size() <= 0) {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2000, "no feed ad");
                } else {
                    // Only the first ad is used, matching the count of one that buildAdSlot
                    // requests; storing it in the field lets getFeedAd return this same object.
                    feedAd = list.get(0);
                    trackFeedStep(0.557471F, 1773666110357183431L, -4355189118158042272L);
                    // Modes 2 and 3 share the large-image layout, 4 uses the three-image layout
                    // and 5 the video layout; every other mode falls to the default branch.
                    switch (feedAd.getImageMode()) {
                        case 2:
                        case 3: {
                            //大图模式
                            View mListItemAdView = LayoutInflater.from(getActivity()).inflate(AppResources.layout.qfq_listitem_ad_large_pic, null);
                            trackFeedStep(0.50237095F, -3364282108763038318L, -4845719803187094452L);
                            TextView titleTextView = (TextView) mListItemAdView.findViewById(AppResources.id.tv_listitem_ad_title);
                            TextView descTextView = (TextView) mListItemAdView.findViewById(AppResources.id.tv_listitem_ad_desc);
                            ImageView imageView = (ImageView) mListItemAdView.findViewById(AppResources.id.iv_listitem_image);
                            // This ImageView is where the ad logo bitmap is drawn, here and in the
                            // other two layouts.
                            ImageView dislike = (ImageView) mListItemAdView.findViewById(AppResources.id.adDefaultIcon);
                            trackFeedStep(0.34790725F, -6677977095219898779L, -3536897985689709809L);
                            //按广告宽度调整控件尺寸
                            adjustViewHeight(NativeAdLoader.this, imageView);
                            // The image view is resized before the item is added, so the item
                            // joins the container already at its final image height.
                            container.addView(mListItemAdView);
                            //绑定数据
                            titleTextView.setText(getFeedAd(NativeAdLoader.this).getTitle());
                            trackFeedStep(0.0008331537F, -8956860579634008498L, -5786420697642571985L);
                            descTextView.setText(feedAd.getDescription());
                            dislike.setImageBitmap(feedAd.getAdLogo());
                            // Only the first image is shown; a missing or empty list, a null image
                            // or one that fails isValid leaves the image view unfilled.
                            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                                TTImage image = feedAd.getImageList().get(0);
                                trackFeedStep(0.83977693F, 7934620760093717027L, -3956430795760310119L);
                                if (image != null && image.isValid()) {
                                    ImageLoader.loadImage(getActivity(), imageView, image.getImageUrl());
                                }
                            }
                            trackFeedStep(0.59897214F, 2702029357572184217L, -5640885032410096557L);
                            // Registration comes last, after every field is bound, and uses the
                            // inflated root as the click target.
                            bindNativeAd(NativeAdLoader.this, mListItemAdView, feedAd, listener);
                        }
                        break;
                        case 4: {
                            //三图模式
                            View mListItemAdView = LayoutInflater.from(getActivity()).inflate(AppResources.layout.qfq_listitem_ad_group_pic, null);
                            trackFeedStep(0.1339063F, -9213008670910638873L, 2074876171904206296L);
                            // Here the item is added before its fields are bound, the reverse of
                            // the large-image case; the bound result is the same.
                            container.addView(mListItemAdView);
                            trackFeedStep(0.3661006F, -7616616539809701572L, -1517821571210772757L);
                            TextView titleTextView = (TextView) mListItemAdView.findViewById(AppResources.id.tv_listitem_ad_title);
                            TextView descTextView = (TextView) mListItemAdView.findViewById(AppResources.id.tv_listitem_ad_desc);
                            ImageView imageView1 = (ImageView) mListItemAdView.findViewById(AppResources.id.iv_listitem_image1);
                            ImageView imageView2 = (ImageView) mListItemAdView.findViewById(AppResources.id.iv_listitem_image2);
                            ImageView imageView3 = (ImageView) mListItemAdView.findViewById(AppResources.id.iv_listitem_image3);
                            ImageView dislike = (ImageView) mListItemAdView.findViewById(AppResources.id.adDefaultIcon);
                            trackFeedStep(0.7744848F, -5086383909393544893L, 821096639263148818L);
                            // This image group row, not the single images, is what gets resized
                            // below, so the row height follows the ad width.
                            LinearLayout mLinearLayout = (LinearLayout) mListItemAdView.findViewById(AppResources.id.layout_image_group);
                            //绑定数据
                            titleTextView.setText(feedAd.getTitle());
                            descTextView.setText(feedAd.getDescription());
                            dislike.setImageBitmap(feedAd.getAdLogo());
                            // Images load only when the list has at least three entries; each is
                            // then checked on its own, so one invalid entry leaves just its view
                            // empty, and a list of two loads none.
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                trackFeedStep(0.29097706F, 7103048716114065900L, -872619772017283395L);
                                TTImage image1 = feedAd.getImageList().get(0);
                                TTImage image2 = feedAd.getImageList().get(1);
                                TTImage image3 = feedAd.getImageList().get(2);
                                if (image1 != null && image1.isValid()) {
                                    trackFeedStep(0.7262665F, -4888755286329688530L, 2751455564816124784L);
                                    ImageLoader.loadImage(getActivity(), imageView1, image1.getImageUrl());
                                }
                                if (image2 != null && image2.isValid()) {
                                    trackFeedStep(0.7109715F, -9023363628353297623L, -6772158768209082207L);
                                    ImageLoader.loadImage(getActivity(), imageView2, image2.getImageUrl());
                                }
                                if (image3 != null && image3.isValid()) {
                                    trackFeedStep(0.71167356F, 4200690309271951349L, 3976180695256743836L);
                                    ImageLoader.loadImage(getActivity(), imageView3, image3.getImageUrl());
                                }
                            }
                            //按广告宽度调整控件尺寸
                            adjustViewHeight(NativeAdLoader.this, mLinearLayout);
                            trackFeedStep(0.31426656F, 76299345552791628L, 7128188732133787824L);
                            //注册广告交互
                            bindNativeAd(NativeAdLoader.this, mListItemAdView, feedAd, listener);
                        }
                        break;
                        case 5:

                        {
                            //视频模式
                            trackFeedStep(0.84041923F, -4478834615676895593L, -2177789708254732431L);
                            View mListItemAdView = LayoutInflater.from(getActivity()).inflate(AppResources.layout.qfq_listitem_ad_large_video, null);
                            TextView titleTextView = (TextView) mListItemAdView.findViewById(AppResources.id.tv_listitem_ad_title);
                            TextView descTextView = (TextView) mListItemAdView.findViewById(AppResources.id.tv_listitem_ad_desc);
                            trackFeedStep(0.85842824F, -275868261868036113L, 2449995161110271001L);
                            ImageView imageView = (ImageView) mListItemAdView.findViewById(AppResources.id.adDefaultIcon);
                            // This video frame is resized just below, before the item is added to
                            // the container, and later receives the SDK's video view.
                            FrameLayout materialVideo = (FrameLayout) mListItemAdView.findViewById(AppResources.id.iv_listitem_video);
                            //按广告宽度调整控件尺寸
                            adjustViewHeight(NativeAdLoader.this, materialVideo);
                            container.addView(mListItemAdView);
                            trackFeedStep(0.60634863F, -612261716487497L, -359824920841750522L);
                            //绑定数据
                            titleTextView.setText(feedAd.getTitle());
                            descTextView.setText(feedAd.getDescription());
                            imageView.setImageBitmap(feedAd.getAdLogo());
                            // Video events are only reported to the loader; none reach the
                            // caller's listener, and progress updates are dropped.
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoLoad(TTFeedAd ad) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                    videoDelayMs();
                                }

                                @Override
                                public void onVideoError(int i, int i1) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    trackVideoStep(6624297481531863570L, 0.7616635530809845, 0.025550525874670216);
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ad) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                    trackVideoStep(8443435104989542307L, 0.49556349497259, 0.1275221669624117);
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ad) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ad) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                    videoDelayMs();
                                }

                                @Override
                                public void onProgressUpdate(long current, long duration) {
                                }

                                @Override
                                public void onVideoAdComplete(TTFeedAd ad) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                    trackVideoStep(1473718045562883761L, 0.014209754276619302, 0.1913418118987119);
                                }

                                public static long videoDelayMs() {
                                    return 978834505564743490L;
                                }

                                public static long trackVideoStep(long l, double d, double d1) {
                                    return 1849800861120280672L;
                                }
                            });
                            trackFeedStep(0.5709162F, -6113933842491961558L, 5603200420742209193L);
                            // A null ad view leaves the video frame empty, but the ad is still
                            // registered for clicks below.
                            View adView = feedAd.getAdView();
                            if (adView != null) {
                                //adView尚未挂到其他父视图时才放入容器
                                if (adView.getParent() == null) {
                                    // Clearing the frame first leaves the video view as its only
                                    // child.
                                    materialVideo.removeAllViews();
                                    trackFeedStep(0.63126695F, -6490045378674710521L, -3886602491121224589L);
                                    materialVideo.addView(adView);
                                }
                            }
                            //注册广告交互
                            bindNativeAd(NativeAdLoader.this, mListItemAdView, feedAd, listener);
                        }
                        break;
                        default:
                            // No layout is inflated for an unknown mode, so the container is left
                            // as it was.
                            listener.onError(2000, "unsupported feed ad image mode");
                    }
                    trackFeedStep(0.8553275F, 7029445870716500053L, -4963983887905626815L);
                }
                // Runs after every load result, whether the list was empty or an ad was bound.
                trackFeedStep(0.27661502F, -435045597143008305L, 8712905579689712598L);
                return;
            }

            public static double trackFeedStep(float f, long l, long l1) {
                return 0.5742649608001198;
            }
        });
        recordEvent(6874051158484738906L, "", true, 0.3807782604344714);
    }


    /**
     * Entry point for showing an ad in container; failures before a request starts go to
     * listener.onError with code 2000.
     */
    @Override
    public void attachBanner(final ViewGroup container, @NonNull final BannerAdListener listener) {
        // Without a TTAdManager from AdSdkManager no request can be made, so the method stops
        // after notifying the caller.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            checkFlag("", 0.1411733390419162, false);
            listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The native loader is made once from the activity and kept for later attaches, including
        // refreshes.
        if (adNativeLoader == null) {
            TTAdManager mTTAdManager = AdSdkManager.getInstance().getTtAdManager();
            adNativeLoader = mTTAdManager.createAdNative(getActivity());
        }
        recordStep(63952969, true, "");
        // A new report object is built from adInfo and the slot on every attach, replacing the one
        // from the previous call.
        this.report = AdAdapterFactory.create(adInfo, 0, getAdSlot());
        // Render type 0 requests a feed ad and 1 an express ad; any other value starts no request
        // and the listener never hears back.
        int renderType = getAdSlot().getRenderType();
        if (renderType == 0) {
            trackDownloadState(true);
            loadFeedAd(container, listener);
        } else if (renderType == 1) {
            recordEvent(-3230076981368157538L, "", false, 0.595786081837601);
            loadExpressAd(container, listener);
        }
    }

    /**
     * Every slot asks for one ad, accepts 640 by 320 images and allows deep links; express slots
     * also get an accepted view size.
     */
    private AdSlot buildAdSlot(AdRequestParams adRequestParams, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId);
        logMessage("", 0.26994085F);
        builder.setAdCount(1)
                .setImageAcceptedSize(640, 320);
        logMessage("", 0.8348243F);
        builder.setSupportDeepLink(true);
        if (getAdSlot().getRenderType() == 1) {
            recordEvent(581295464216800233L, "", true, 0.30418778206311003);
            // The express width is the request's ad width converted by DisplayUtils.pxToDp, while
            // the height is passed as 0; feed slots set no express size at all.
            builder.setExpressViewAcceptedSize(DisplayUtils.pxToDp(getActivity(), adRequestParams.getAdWidth()), 0);
        }
        return builder.build();
    }

    /**
     * Registers the inflated item for feed ad interaction; one single-element list serves as both
     * the click views and the creative views.
     */
    private void registerNativeAd(View convertView, TTNativeAd ad, final BannerAdListener listener) {
        List<View> clickViewList = new ArrayList<>();
        checkFlag("", 0.9642180851633335, false);
        clickViewList.add(convertView);
        // The cast throws ClassCastException unless convertView is a ViewGroup.
        ad.registerViewForInteraction((ViewGroup) convertView, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click that arrives with a null ad is neither reported nor forwarded to the
                // caller.
                if (ad != null) {
                    trackEvent(1648911761771767130L, -2097010917);
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    listener.onAdClicked();
                }
            }

            // Creative clicks are reported to the loader only; the caller's listener is not told.
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trackEvent(-1404193228072909818L, -802080361);
            }

            // A shown feed ad follows the same steps as a shown express ad: report, onAdShow to
            // the caller, then reportError with the slot channel and 0.
            @Override
            public void onAdShow(TTNativeAd ad) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                checkShow(0.8302890248178637, 0.050239250603852925, "");
                listener.onAdShow();
                reportError(getAdSlot().getChannel(), 0);
            }

            public static double clickRatio(float f, boolean z, float f1, long l) {
                return 0.3489018729013763;
            }

            public static boolean checkShow(double d, double d1, String s) {
                return true;
            }

            public static void trackEvent(long l, int i) {
            }
        });
        // Only download-type ads are given the activity through setActivityForDownloadApp.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            trackDownloadState(true);
            ad.setActivityForDownloadApp(getActivity());
        }
        logMessage("", 0.5792268F);
    }

    /**
     * isFirst is not read; a refresh performs a full attachBanner, starting a new request each
     * time.
     */
    @Override
    public void attachBannerWithRefresh(final ViewGroup container, @NonNull final BannerAdListener listener, boolean isFirst) {
        attachBanner(container, listener);
        logMessage("", 0.71975845F);
    }

    /**
     * Only an express ad is torn down here; a feed ad loaded through the other path is not
     * touched.
     */
    @Override
    public void detachBanner() {
        if (expressAd != null) {
            recordStep(-242251927, false, "");
            expressAd.destroy();
        }
        logMessage("", 0.9104151F);
    }

    /**
     * These static accessors give ExpressLoadListener, ExpressInteractionListener and the feed
     * callbacks access to the private fields and helpers.
     */
    public static Handler getDelayedTasks(NativeAdLoader loader) {
        return loader.delayedTasks;
    }

    /**
     * Returns the ad it stored, so a caller may use the result directly.
     */
    public static TTNativeExpressAd setExpressAd(NativeAdLoader loader, TTNativeExpressAd ad) {
        loader.expressAd = ad;
        return ad;
    }

    public static TTNativeExpressAd getExpressAd(NativeAdLoader loader) {
        return loader.expressAd;
    }

    public static TTFeedAd getFeedAd(NativeAdLoader loader) {
        return loader.feedAd;
    }

    public static void bindNativeAd(NativeAdLoader loader, View view, TTNativeAd ad, BannerAdListener listener) {
        loader.registerNativeAd(view, ad, listener);
    }

    public static void adjustViewHeight(NativeAdLoader loader, View view) {
        loader.resizeToAdWidth(view);
    }

    public static String trackDownloadState(boolean a) {
        return "";
    }

    public static long recordEvent(long a, String b, boolean c, double d) {
        return 7691171308746785304L;
    }

    public static boolean checkFlag(String a, double b, boolean c) {
        return false;
    }

    public static int recordStep(int a, boolean b, String c) {
        return 264539427;
    }

    public static String logMessage(String a, float b) {
        return "";
    }

}
