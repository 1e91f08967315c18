/*
 * Tests the newcomer gift screens, each on its own and in no fixed order: the newcomer entry's
 * gift with its result page, closing the gift unclaimed, the reward animation page, and the older
 * gift page of app.checkin. Each test starts from Jobs.app() and a fresh home screen. Only the
 * first test switches to its own backend user and to the newcomer entry, and it gives both back in
 * a finally block.
 */
package checkinjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import app.checkin.reward.NewcomerRewardResultActivity;
import app.checkin.reward.RewardAnimationActivity;
import app.feature.newcomer.checkin.NewcomerCheckInManager;
import app.module.newcomer.ui.NewcomerRewardActivity;
import app.user.UserManager;

/** The newcomer gift of the newcomer entry, its result page, the older gift page and the reward animation. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerScreensTest {

    /**
     * A fresh home screen per test, built after Jobs.app().
     */
    private SplashActivity home;

    @Before
    public void setUp() throws Exception {
        Jobs.app();
        home = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Jobs.done();
    }

    @Test
    public void theNewcomerEntrysGiftPaysAndItsResultPageClosesOnceCountedDown() throws Exception {
        // The user switch is local to this test and is undone in finally, even when an assertion
        // fails.
        String firstUser = backend.FirstUser.use("newcomer-entry");
        // Selects the newcomer entry, so the gift's result opens the newcomer result page.
        NewcomerCheckInManager.getInstance().startFromNewcomer(home);
        try {
            home.getPendingRunnable().run();
            NewcomerRewardActivity gift = Jobs.next(home, NewcomerRewardActivity.class);
            // Six seconds let the gift's countdown run out and the claim go through.
            Jobs.advance(6);
            NewcomerRewardResultActivity result = Jobs.next(gift, NewcomerRewardResultActivity.class);
            // This result page shows the amount as a decimal (3000.0), unlike the gift page.
            assertEquals("3000.0金币", Jobs.text(result, R.id.tv_money) + Jobs.text(result, R.id.tv_unit));
            // An absolute figure: the test expects this user to hold nothing but the gift.
            assertEquals(3000, Jobs.coins());
            result.findViewById(R.id.btn_action).performClick();
            // A click before the countdown ends leaves the page open.
            assertFalse(result.isFinishing());
            Jobs.advance(1.5);
            // After 1.5 more seconds the same click closes the page.
            result.findViewById(R.id.btn_action).performClick();
            assertTrue(result.isFinishing());
        } finally {
            // Returns the home entry and the previous user for the other tests.
            NewcomerCheckInManager.getInstance().startFromHome(home);
            backend.FirstUser.use(firstUser);
        }
    }

    @Test
    public void closingTheGiftLeavesItUnclaimedAndSetsTheNewcomerAlarm() {
        int coins = Jobs.coins();
        // The home entry, whose check-in setting must be loaded before the prompt below.
        NewcomerCheckInManager.getInstance().startFromHome(home);
        Jobs.waitFor(() -> NewcomerCheckInManager.getInstance().getCheckInSetting() != null);
        // The 7-day prompt that the home forces once a run has come (until it has, closing the gift
        // brings it up and holds the newcomer alarm back).
        NewcomerCheckInManager.getInstance().showRewardAd(home);
        // Opens the gift page directly, not through the home's queue.
        home.startActivity(new Intent(home, NewcomerRewardActivity.class));
        NewcomerRewardActivity gift = Jobs.next(home, NewcomerRewardActivity.class);
        Jobs.advance(2);
        gift.findViewById(R.id.iv_close).performClick();
        // The close finishes the page asynchronously, so the test polls.
        Jobs.waitFor(gift::isFinishing);
        // Five more seconds let the work scheduled on close, such as the alarm, run.
        Jobs.advance(5);
        // A closed gift pays nothing.
        assertEquals(coins, Jobs.coins());
        List<String> alarms = new ArrayList<>();
        // Collects the actions of all recorded alarms; the check is contains, since other alarms
        // may be set too.
        for (ShadowAlarmManager.ScheduledAlarm alarm : Shadows.shadowOf(home.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            alarms.add(Shadows.shadowOf(alarm.operation).getSavedIntent().getAction());
        }
        assertTrue(alarms.contains("NewcomerService_newcomer"));
    }

    @Test
    public void theRewardAnimationShowsItsTextAndClosesAfterOneTurn() {
        // The "data" extra is the text the page shows.
        Intent intent = new Intent(home, RewardAnimationActivity.class).putExtra("data", "+3000.0金币");
        RewardAnimationActivity animation = Robolectric.buildActivity(RewardAnimationActivity.class, intent).setup().get();
        assertEquals("+3000.0金币", Jobs.text(animation, R.id.tv_content));
        // The turn is a view animation, which runs on the frames (this page has no endless one).
        ShadowChoreographer.setPaused(false);
        // 2.5 seconds cover one turn of the animation, after which the page finishes itself.
        Jobs.advance(2.5);
        assertTrue(animation.isFinishing());
    }

    @Test
    public void theOlderGiftPageAnswersTheCoinsOnItsCountdownOrARefusalOnClose() {
        // The older gift page reads the page state UserManager loads; this call starts that load.
        UserManager.getInstance().startActivityForResult(null, 0);
        Jobs.waitFor(() -> UserManager.getInstance().getPageStateLiveData().getValue() != null);
        // Fully qualified, because another NewcomerRewardActivity is imported.
        Activity gift = Robolectric.buildActivity(app.checkin.NewcomerRewardActivity.class).setup().get();
        assertEquals("3000金币", Jobs.text(gift, R.id.tv_content));
        // 5.5 seconds run the gift's countdown out, which sets the result.
        Jobs.advance(5.5);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(gift).getResultCode());
        // The count comes back as a float and must equal 3000 exactly (delta 0).
        assertEquals(3000f, Shadows.shadowOf(gift).getResultIntent().getFloatExtra("count", 0), 0);
        assertEquals("金币", Shadows.shadowOf(gift).getResultIntent().getStringExtra("unit"));

        // A second instance; closing it returns a result with "reject" set instead of coins.
        Activity refused = Robolectric.buildActivity(app.checkin.NewcomerRewardActivity.class).setup().get();
        refused.findViewById(R.id.iv_close).performClick();
        assertTrue(Shadows.shadowOf(refused).getResultIntent().getBooleanExtra("reject", false));
    }
}
