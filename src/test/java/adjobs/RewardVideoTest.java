/*
 * Plays a reward video through the GroMore adapter and through the Pangle loader, each given a
 * fixed slot and the other network's channel. Unlike the format tests, setUp stores an empty
 * config model. Each video must show, reward and then close in exactly that order once the dialog
 * is dismissed.
 */
package adjobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ads.config.bean.AdDescriptor;
import ucab.AdRequestCallback;
import ucab.RewardVideoAdLoader;
import ucab.RewardVideoAdapter;

/**
 * The reward video through the store's adapters (GroMore, Pangle) and their stand-ins. The app's
 * three entries (AdLoaderImpl, AdLoadHelper, MediationAdBridge) reach these adapters only through
 * the ad config's slot for the code, which never arrives (NoAdConfigTest).
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @Before
    public void setUp() {
        Ads.start();
        // An empty object gives a model with default fields, not a null one, and it does not set
        // the isForceWaterfall flag that the format tests use.
        Ads.config("{}");
        Ads.startGroMore();
    }

    @After
    public void tearDown() {
        Ads.noConfig();
    }

    /**
     * loadAd gets false, and the reward must come between show and close, with nothing else in the
     * list.
     */
    private static void watch(AdRequestCallback ad, Ads.Heard heard) {
        ad.loadAd(heard, false);
        heard.waitFor("show");
        Ads.close();
        heard.waitFor("close");
        assertEquals(Arrays.asList("show", "reward", "close"), heard.events);
    }

    @Test
    public void theCallerHearsTheRewardAndTheClose() {
        // Both videos run on one activity in turn; the second starts only after the first one's
        // close has been heard.
        Activity activity = Ads.activity();
        watch(new RewardVideoAdapter(Ads.params("task_reward"), new AdDescriptor("gm-reward", Ads.GROMORE, 0), Ads.PANGLE, activity),
                new Ads.Heard());
        watch(new RewardVideoAdLoader(Ads.params("task_reward"), new AdDescriptor("tt-reward", Ads.PANGLE, 0), Ads.GROMORE, activity),
                new Ads.Heard());
    }
}
