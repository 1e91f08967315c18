/*
 * Robolectric tests that drive a RewardVideoAdapter against the Ads test harness. setUp starts the
 * harness with an empty config and GroMore, preload loads one ad into AdLoader2's cache, and age
 * rewrites cached timestamps by reflection to simulate time passing. Each test checks whether the
 * ad is cached through AdLoader2.hasValidAd.
 */
package adjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import com.elmetix.happybrush.TestSupport;

import ads.api.AdResultCallback;
import ads.config.bean.AdDescriptor;
import ucab.AdLoader2;
import ucab.RewardVideoAdapter;

/**
 * The ad cache (ucab.AdLoader2) under the reward video: a preload (the cacheAd path) keeps one
 * loaded ad, the next show takes it, and a cached ad older than 50 minutes is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCacheTest {
    private static final AdDescriptor SLOT = new AdDescriptor("gm-reward-1", Ads.GROMORE, 0);
    private Activity activity;

    @Before
    public void setUp() {
        Ads.start();
        Ads.config("{}");
        Ads.startGroMore();
        activity = Ads.activity();
    }

    @After
    public void tearDown() {
        Ads.noConfig();
    }

    private RewardVideoAdapter preload() {
        RewardVideoAdapter ad = new RewardVideoAdapter(Ads.params("task_reward"), SLOT, Ads.PANGLE, activity);
        // A one-element array, because the anonymous callback can only write to an effectively
        // final variable.
        boolean[] loaded = {false};
        ad.onRequestComplete(new AdResultCallback() {
            @Override
            public void onSuccess() {
                loaded[0] = true;
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        // Only onSuccess sets the flag; onError does nothing here.
        TestSupport.waitFor(() -> loaded[0]);
        return ad;
    }

    private static boolean cached() {
        return AdLoader2.hasValidAd(SLOT.getChannel(), 4, SLOT.getAdId());
    }

    @Test
    public void aCachedAdIsServedOnce() {
        RewardVideoAdapter ad = preload();
        assertTrue(cached());
        Ads.Heard heard = new Ads.Heard();
        ad.loadAd(heard, false);
        // The cache is already empty when loadAd returns, before any show event, so the cached ad
        // is taken within loadAd itself.
        assertFalse(cached());
        heard.waitFor("show");
        Ads.close();
        heard.waitFor("close");
        // The listener must see show, reward and close exactly once each and in that order.
        assertEquals(Arrays.asList("show", "reward", "close"), heard.events);
    }

    @Test
    public void aCachedAdExpiresAfterFiftyMinutes() throws Exception {
        preload();
        // 49 minutes moves the load time back by 2,940,000 ms, still inside the 50-minute limit;
        // the second call adds 2 more minutes, 51 in total, which is past it.
        age(49);
        assertTrue(cached());
        age(2);
        assertFalse(cached());
    }

    /** Moves the cached ads' load time back, as if that many minutes had passed. */
    @SuppressWarnings("rawtypes")
    private static void age(int minutes) throws ReflectiveOperationException {
        Field field = AdLoader2.class.getDeclaredField("cache");
        field.setAccessible(true);
        for (Object entry : ((Map) field.get(null)).values()) {
            AdLoader2.CacheEntry e = (AdLoader2.CacheEntry) entry;
            // The L suffix makes minutes * 60_000L a long product; each call subtracts from the
            // current timestamp, so repeated calls add up.
            AdLoader2.CacheEntry.setTimestamp(e, AdLoader2.CacheEntry.getTimestamp(e) - minutes * 60_000L);
        }
    }
}
