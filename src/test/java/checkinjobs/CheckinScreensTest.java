/*
 * Tests the check-in pages of the newcomer entry, opened the way the check-in alarm opens them:
 * NewcomerService receives the alarm intent and starts CheckinDialogActivity. setUp switches
 * NewcomerCheckInManager to the newcomer entry, and tearDown switches it back to the home entry,
 * so other classes see the home flow. The tests run in name order on one backend user and compare
 * coins before and after each step. They cover the red-packet claim that runs by itself, the
 * normal claim with its doubling, a doubling code the server refuses, and a large reward shown in
 * yuan.
 */
package checkinjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.checkin.reward.CheckinDialogActivity;
import app.checkin.reward.CheckinResultActivity;
import app.checkin.reward.RewardResultActivity;
import app.feature.newcomer.checkin.NewcomerCheckInManager;
import app.newcomer.service.NewcomerService;

/**
 * The check-in screens of the newcomer entry: the check-in alarm opens CheckinDialogActivity,
 * whose red-packet check-in shows RewardResultActivity and whose normal one CheckinResultActivity.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CheckinScreensTest {

    /**
     * Kept from setUp and handed back to FirstUser.use in tearDown.
     */
    private String firstUser;
    private SplashActivity home;

    @Before
    public void setUp() throws Exception {
        Jobs.app();
        firstUser = backend.FirstUser.use("checkin-screens");
        home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Selects the newcomer entry, so the alarm below lands on the newcomer entry's check-in
        // page.
        NewcomerCheckInManager.getInstance().startFromNewcomer(home);
    }

    @After
    public void tearDown() throws Exception {
        Jobs.done();
        backend.FirstUser.use(firstUser);
        // Returns the manager to the home entry for the tests that follow.
        NewcomerCheckInManager.getInstance().startFromHome(home);
    }

    /** The check-in alarm, as NewcomerService receives it, opens the newcomer entry's popup. */
    private CheckinDialogActivity openByAlarm() {
        // The same action as the alarm the home schedules for the next check-in.
        Intent alarm = new Intent(home, NewcomerService.class).setAction("NewcomerService_check_in");
        // The service is driven as the system would drive it: create first, then one start
        // command.
        Robolectric.buildService(NewcomerService.class, alarm).create().startCommand(0, 1);
        CheckinDialogActivity dialog = Jobs.next(home, CheckinDialogActivity.class);
        // Returns only once the dialog's setting has loaded, so callers see filled views.
        Jobs.waitFor(() -> dialog.checkInInfo != null);
        return dialog;
    }

    @Test
    public void a_redPacketCheckInRunsByItselfAfterItsCountdownAndShowsTheCoins() {
        int coins = Jobs.coins();
        CheckinDialogActivity dialog = openByAlarm();
        assertEquals("可领2次", ((TextView) dialog.findViewById(R.id.ll_day1).findViewById(R.id.tv_day_title)).getText().toString());
        // The countdown text is empty until the dialog sets it.
        Jobs.waitFor(() -> !Jobs.text(dialog, R.id.tv_countdown).isEmpty());
        assertEquals("领取(3s)", Jobs.text(dialog, R.id.tv_countdown));
        // Half a second past the 3-second countdown, after which the red-packet claim starts by
        // itself.
        Jobs.advance(3.5);
        RewardResultActivity result = Jobs.next(dialog, RewardResultActivity.class);
        // The red-packet claim pays 200 coins at once.
        assertEquals("200金币", Jobs.text(result, R.id.tv_money) + Jobs.text(result, R.id.tv_unit));
        assertEquals(coins + 200, Jobs.coins());
        // The result's button is clicked only after another 1.5 seconds on the looper clock.
        Jobs.advance(1.5);
        result.findViewById(R.id.btn_action).performClick();
        // Closing the result also finishes the check-in page underneath it.
        assertTrue(result.isFinishing() && dialog.isFinishing());
    }

    @Test
    public void b_normalCheckInOpensTheResultPageWhoseButtonDoubles() {
        int coins = Jobs.coins();
        CheckinDialogActivity dialog = openByAlarm();
        // On this page the normal check-in is the action row, not a button.
        dialog.findViewById(R.id.ll_action).performClick();
        CheckinResultActivity result = Jobs.next(dialog, CheckinResultActivity.class);
        assertEquals("100金币", Jobs.text(result, R.id.tv_money) + Jobs.text(result, R.id.tv_unit));
        // This page writes the multiple with a lower-case x.
        assertEquals("x2倍", Jobs.text(result, R.id.tv_multiple));
        result.findViewById(R.id.btn_action).performClick();
        // Claiming the doubling opens a RewardResultActivity from the result page.
        RewardResultActivity doubled = Jobs.next(result, RewardResultActivity.class);
        assertEquals("100金币", Jobs.text(doubled, R.id.tv_money) + Jobs.text(doubled, R.id.tv_unit));
        // 100 for the check-in plus 100 for the doubling.
        assertEquals(coins + 200, Jobs.coins());
        Jobs.advance(1.5);
        doubled.findViewById(R.id.btn_action).performClick();
        assertTrue(doubled.isFinishing() && result.isFinishing());
    }

    @Test
    public void c_anUnknownDoublingCodeIsRefusedWithTheServersWord() {
        int coins = Jobs.coins();
        // Launched directly with 100 coins, multiple 1 and the doubling code "unknown", which the
        // backend refuses.
        CheckinResultActivity.launch(home, 100, 1, "unknown");
        CheckinResultActivity result = Jobs.next(home, CheckinResultActivity.class);
        result.findViewById(R.id.btn_action).performClick();
        // The page closes itself once the refusal comes back.
        Jobs.waitFor(result::isFinishing);
        assertEquals("无效的翻倍码", Jobs.toast());
        // A refused doubling pays nothing.
        assertEquals(coins, Jobs.coins());
    }

    @Test
    public void d_aRewardAboveTenThousandCoinsReadsInYuanAndWithoutAMultipleTheButtonCloses() {
        // The page is launched only once the manager holds its check-in setting.
        Jobs.waitFor(() -> NewcomerCheckInManager.getInstance().getCheckInSetting() != null);
        // 25000 coins with multiple 0 and no code: the amount reads as 2.5 yuan, i.e. 10000 coins
        // to the yuan, and the button only closes.
        CheckinResultActivity.launch(home, 25000, 0, null);
        CheckinResultActivity result = Jobs.next(home, CheckinResultActivity.class);
        assertEquals("2.5元", Jobs.text(result, R.id.tv_money) + Jobs.text(result, R.id.tv_unit));
        result.findViewById(R.id.btn_action).performClick();
        assertTrue(result.isFinishing());
    }
}
