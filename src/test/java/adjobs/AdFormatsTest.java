/*
 * Drives each ad format by building one adapter directly with a fixed AdDescriptor (slot id,
 * channel, render type) and an Ads.Heard recorder, then checking the recorded events and the
 * container. setUp starts the SDK, stores a config model and starts GroMore before the activity is
 * built, so every adapter made in a test finds all three in place. tearDown clears the model and
 * the shared ad cache so the next test starts empty. Full-screen formats end in watch, which
 * closes the latest dialog; inline formats end in inContainer, which checks for one child and then
 * clears the container for the next adapter.
 */
package adjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import ads.config.bean.AdDescriptor;
import app.ad2.NativeAdBinder;
import core.NativeAdContract;
import ucab.AnythinkInterstitialAdapter;
import ucab.BannerAdAdapter;
import ucab.ExpressBannerAd;
import ucab.GroMoreFullVideoAdapter;
import ucab.InterstitialFullAdapter;
import ucab.NativeAdAdapter;
import ucab.NativeAdLoader;
import ucab.NativeAdProvider;
import ucab.NativeExpressAd;
import ucab.PangleSplashAdapter;
import ucab.SplashAd;
import ucab.SplashAdHolder;

/** Each ad format through the adapters the store makes for it (per network) and the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {
    /**
     * A fresh activity and its content FrameLayout per test, both from Ads, so no views carry over
     * between tests.
     */
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        Ads.start();
        // The stored model holds only this one flag; every other field keeps the default that JSON
        // parsing gives it.
        Ads.config("{\"isForceWaterfall\":1}");
        Ads.startGroMore();
        activity = Ads.activity();
        container = Ads.container(activity);
    }

    @After
    public void tearDown() {
        // Runs after every test, even a failing one, so a stored model or a cached ad never
        // reaches the next test.
        Ads.noConfig();
    }

    /**
     * Passes the three values straight to AdDescriptor; the tests choose the render type, 0 or 1,
     * per adapter.
     */
    private static AdDescriptor slot(String id, String channel, int renderType) {
        return new AdDescriptor(id, channel, renderType);
    }

    /** A full-screen ad: shown, then closed by the user. */
    private static void watch(Ads.Heard heard) {
        // The whole event list is compared, not just its contents, so an extra event such as a
        // click or a second show fails the check even when show and close both arrived.
        heard.waitFor("show");
        Ads.close();
        heard.waitFor("close");
        assertEquals(Arrays.asList("show", "close"), heard.events);
    }

    /** An ad in the container: shown there. */
    private void inContainer(Ads.Heard heard) {
        // Exactly one child is required, and removing it afterwards keeps this count at 1 for the
        // next ad shown in the same test.
        heard.waitFor("show");
        assertEquals(1, container.getChildCount());
        container.removeAllViews();
    }

    @Test
    public void fullScreenVideo() {
        Ads.Heard heard = new Ads.Heard();
        // The adapter gets the Pangle channel as an extra argument beside its GroMore slot, and
        // load is called with false.
        new GroMoreFullVideoAdapter(Ads.params("full"), slot("gm-full", Ads.GROMORE, 0), Ads.PANGLE, activity).load(heard, false);
        watch(heard);
    }

    @Test
    public void interstitial() {
        Ads.Heard anyThink = new Ads.Heard();
        new AnythinkInterstitialAdapter(Ads.params("inter"), slot("at-inter", Ads.ANYTHINK, 0), activity).show(container, anyThink);
        watch(anyThink);
        // The Pangle interstitial shown next would otherwise share the cache slot still holding
        // the AnyThink ad.
        Ads.emptyCache();
        Ads.Heard pangle = new Ads.Heard();
        new NativeExpressAd(Ads.params("inter"), slot("tt-inter", Ads.PANGLE, 1), activity).show(container, pangle);
        watch(pangle);
        Ads.Heard full = new Ads.Heard();
        // This adapter is attached rather than shown, but it is checked the same way: it must show
        // and then close once the dialog is dismissed.
        new InterstitialFullAdapter(Ads.params("inter_full"), slot("gm-inter-full", Ads.GROMORE, 0), Ads.PANGLE, activity)
                .attachInterstitial(container, full);
        watch(full);
    }

    @Test
    public void splash() {
        Ads.Heard groMore = new Ads.Heard();
        new PangleSplashAdapter(Ads.params("splash"), slot("gm-splash", Ads.GROMORE, 0), Ads.PANGLE, activity).show(container, groMore);
        inContainer(groMore);
        Ads.Heard pangle = new Ads.Heard();
        new SplashAdHolder(Ads.params("splash"), slot("tt-splash", Ads.PANGLE, 0), Ads.GROMORE, activity).show(container, pangle);
        inContainer(pangle);
        Ads.Heard vivo = new Ads.Heard(); // the phone vendor's splash of the media config (its channel name is hidden)
        new SplashAd(Ads.params("splash"), slot("vivo-splash", "", 1), Ads.GROMORE, activity).show(container, vivo);
        inContainer(vivo);
    }

    @Test
    public void banner() {
        Ads.Heard groMore = new Ads.Heard();
        new BannerAdAdapter(Ads.params("banner"), slot("gm-banner", Ads.GROMORE, 0), activity).show(container, groMore);
        inContainer(groMore);
        Ads.Heard pangle = new Ads.Heard();
        new ExpressBannerAd(Ads.params("banner"), slot("tt-banner", Ads.PANGLE, 1), activity).show(container, pangle);
        inContainer(pangle);
    }

    @Test
    public void feed() {
        Ads.Heard groMore = new Ads.Heard();
        new NativeAdProvider(Ads.params("feed"), slot("gm-feed", Ads.GROMORE, 0), activity).attachBanner(container, groMore);
        inContainer(groMore);
        Ads.Heard pangle = new Ads.Heard();
        new NativeAdLoader(Ads.params("feed"), slot("tt-feed", Ads.PANGLE, 0), activity).attachBanner(container, pangle);
        inContainer(pangle);
    }

    /** The native feed is drawn by the app (NativeAdBinder) in its own ad layout. */
    @Test
    public void nativeFeed() {
        Ads.Heard heard = new Ads.Heard();
        NativeAdAdapter ad = new NativeAdAdapter(Ads.params("native"), slot("gm-native", Ads.GROMORE, 0), activity);
        // showAd runs the given runnable, which starts the native load; the listener binds the ad
        // into the container before it records show, so the title view already exists once
        // waitFor("show") returns.
        ad.showAd(() -> ad.loadNative(new NativeAdContract.Listener() {
            @Override
            public <T> void onAdShow(T nativeAd) {
                // The cast holds because the ad this adapter hands to onAdShow is a GMNativeAd;
                // any other type would throw a ClassCastException here.
                NativeAdBinder.bindNativeAd(activity, 0, container, (GMNativeAd) nativeAd, heard);
                heard.onAdShow(nativeAd);
            }

            @Override
            public void onAdClicked() {
                heard.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                heard.onError(code, message);
            }
        }));
        heard.waitFor("show");
        // The title is found by a tag taken from a string resource, so the check depends on
        // NativeAdBinder tagging the view with that same string.
        TextView title = container.findViewWithTag(activity.getString(com.elmetix.happybrush.R.string.qfq_tag_gm_native_title));
        assertNotNull(title);
        assertEquals("Ad · GroMore", title.getText().toString());
    }
}
