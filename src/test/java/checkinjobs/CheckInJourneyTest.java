/*
 * Drives a first user's day through the home screen under Robolectric, one step per test: the
 * newcomer gift, a normal check-in with its doubling, a check-in the backend refuses, the
 * red-packet check-in with tomorrow's alarm, the 7-day withdraw list and the delayed close button.
 * The tests run in name order (a_ to f_) against one backend user, and Jobs.app moves the clock on
 * before each test. The counts and refusals the tests expect therefore depend on what the earlier
 * tests left in the backend. Every step goes through Jobs, which builds the activities a screen
 * asks for and moves the main looper's clock.
 */
package checkinjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import app.checkin.dialog.CheckInDialog;
import app.checkin.dialog.CheckinResultPopup;
import app.checkin.dialog.NewcomerRewardPopup;
import app.feature.newcomer.checkin.NewcomerCheckInManager;
import app.module.newcomer.ui.NewcomerRewardActivity;
import app.newcomer.service.NewcomerService;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

/** A new user's first day, from the home: the newcomer gift, the check-ins, the doubling, the 7-day withdraw. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CheckInJourneyTest {

    /**
     * Kept from setUp and handed back to FirstUser.use in tearDown, so the backend user is
     * switched only for the length of one test.
     */
    private String firstUser;
    /**
     * A fresh home screen per test, built only after Jobs.app has prepared the application.
     */
    private SplashActivity home;

    @Before
    public void setUp() throws Exception {
        // Must run before the home is built: it starts the backend, agrees the privacy terms and
        // turns the ad flag on, and without that flag the app offers no check-in or newcomer
        // pages.
        Jobs.app();
        firstUser = backend.FirstUser.use("checkin-journey");
        home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // What the home runs once the privacy is agreed, then from its task queue.
        home.onSetupPage();
    }

    @After
    public void tearDown() throws Exception {
        // Clears the ad flag again, because the app's preferences outlive the test.
        Jobs.done();
        backend.FirstUser.use(firstUser);
    }

    @Test
    public void a_homeOpensTheNewcomerGiftWhichPaysAndShowsItsResult() {
        // Coins are read from the backend before the step, so the assertions check a change and
        // not a fixed balance.
        int coins = Jobs.coins();
        // Runs what the home queued in onSetupPage, which here is what starts the next page.
        home.getPendingRunnable().run();
        NewcomerRewardActivity gift = Jobs.next(home, NewcomerRewardActivity.class);
        // Amount and unit sit in two views, so their texts are joined before the comparison.
        assertEquals("3000金币", Jobs.text(gift, R.id.tv_money) + Jobs.text(gift, R.id.tv_unit));
        // Six seconds on the looper clock let the gift's countdown run out and the claim go
        // through.
        Jobs.advance(6);
        NewcomerRewardPopup popup = Jobs.next(gift, NewcomerRewardPopup.class);
        assertEquals("3000.0", Jobs.text(popup, R.id.tv_money));
        // Checked against the backend's count, not the screen, so this proves the payment reached
        // the server.
        assertEquals(coins + 3000, Jobs.coins());
        Jobs.advance(2);
        popup.findViewById(R.id.tv_countdown).performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void b_checkInFromHomePaysAdvancesTheDayAndDoubles() throws Exception {
        int coins = Jobs.coins();
        // Read straight from the backend, so the +1 check below shows that the normal check-in was
        // recorded there.
        int times = Jobs.api("Home/GetCheckinSetting").getInt("checkinTimes");
        home.getPendingRunnable().run();
        CheckInDialog dialog = Jobs.next(home, CheckInDialog.class);
        // The title of the day-1 cell shows how many claims are left today.
        assertEquals("可领2次", ((TextView) dialog.findViewById(R.id.ll_day1).findViewById(R.id.tv_day_title)).getText().toString());
        dialog.findViewById(R.id.btn_normal).performClick();
        CheckinResultPopup result = Jobs.next(dialog, CheckinResultPopup.class);
        // The normal check-in pays 100 coins and offers a doubling (X2) on its result popup.
        assertEquals("+100金币", Jobs.text(result, R.id.tv_reward));
        assertEquals("X2倍", Jobs.text(result, R.id.tv_multiple));
        JSONObject setting = Jobs.api("Home/GetCheckinSetting");
        assertEquals(times + 1, setting.getInt("checkinTimes"));
        // The positive button claims the doubling, which opens a second result popup from the
        // check-in dialog.
        result.findViewById(R.id.btn_positive).performClick();
        CheckinResultPopup doubled = Jobs.next(dialog, CheckinResultPopup.class);
        assertEquals("+100金币", Jobs.text(doubled, R.id.tv_reward));
        // 100 for the check-in plus 100 for the doubling gives the 200 asserted here.
        assertEquals(coins + 200, Jobs.coins());
        Jobs.advance(2);
        doubled.findViewById(R.id.btn_positive).performClick();
        // Closing the doubled result also finishes the check-in dialog underneath it.
        assertTrue(doubled.isFinishing() && dialog.isFinishing());
    }

    @Test
    public void c_aNormalCheckInTheBackendRefusesShowsItsWordAndClosesThePopup() {
        int coins = Jobs.coins();
        // Opens the check-in dialog directly, not through the home's queue.
        CheckInDialog.start(home, true);
        CheckInDialog dialog = Jobs.next(home, CheckInDialog.class);
        dialog.findViewById(R.id.btn_normal).performClick();
        // The backend's refusal arrives asynchronously and the dialog closes itself on it, so the
        // test polls.
        Jobs.waitFor(dialog::isFinishing);
        // The refusal text is the server's own word, read from the last toast.
        assertEquals("今日已签到", Jobs.toast());
        // A refused check-in leaves the balance unchanged.
        assertEquals(coins, Jobs.coins());
    }

    @Test
    public void d_redPacketCheckInPaysTwiceAndTheNextCheckInIsScheduledThroughNewcomerService() throws Exception {
        int coins = Jobs.coins();
        home.getPendingRunnable().run();
        CheckInDialog dialog = Jobs.next(home, CheckInDialog.class);
        assertEquals("可领1次", ((TextView) dialog.findViewById(R.id.ll_day1).findViewById(R.id.tv_day_title)).getText().toString());
        dialog.findViewById(R.id.btn_red_packet).performClick();
        CheckinResultPopup result = Jobs.next(dialog, CheckinResultPopup.class);
        // The red-packet check-in pays 200 in one step, with no separate doubling popup.
        assertEquals("+200金币", Jobs.text(result, R.id.tv_reward));
        assertEquals(coins + 200, Jobs.coins());
        Jobs.advance(2);
        result.findViewById(R.id.btn_positive).performClick();
        assertTrue(dialog.isFinishing());

        // Nothing is left today: the home's next look at the setting sets the alarm for tomorrow.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The same start as in setUp, on a second home, so the home reads the setting again with
        // nothing left to claim.
        again.onSetupPage();
        again.getPendingRunnable().run();
        // Alarms are read through the shadow of the system AlarmManager, where the app's scheduled
        // alarms are recorded.
        ShadowAlarmManager alarms = Shadows.shadowOf(home.getSystemService(AlarmManager.class));
        // The setting is fetched asynchronously, so the alarm appears only after some polling.
        Jobs.waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        // The alarm must lie at least ten minutes (600000 ms) ahead of the current
        // elapsed-realtime clock.
        assertTrue(next.triggerAtTime - SystemClock.elapsedRealtime() >= 10 * 60 * 1000);
        Intent alarm = Shadows.shadowOf(next.operation).getSavedIntent();
        assertEquals("NewcomerService_check_in", alarm.getAction());
        // The shadow only records alarms, so the test hands the alarm's saved intent to
        // NewcomerService itself, as create and then startCommand.
        Robolectric.buildService(NewcomerService.class, alarm).create().startCommand(0, 1);
        CheckInDialog tomorrow = Jobs.next(again, CheckInDialog.class);
        // checkInInfo is filled once the dialog has loaded its setting, and only then is the info
        // text set.
        Jobs.waitFor(() -> tomorrow.checkInInfo != null);
        assertEquals("明日再来吧", Jobs.text(tomorrow, R.id.tv_check_in_info));
        // Finished by hand, since nothing in the test closes it.
        tomorrow.finish();
    }

    @Test
    public void e_sevenDayWithdrawListsTheDaysWithTodayPayable() {
        // Opens the 7-day withdraw dialog directly through the manager.
        NewcomerCheckInManager.getInstance().showRewardAd(home);
        DayWithdrawDialog withdraw = Jobs.next(home, DayWithdrawDialog.class);
        LinearLayout days = withdraw.findViewById(R.id.ll_days);
        // One row per day, seven in all.
        assertEquals(7, days.getChildCount());
        // Day 1 is payable today, and day 2 has not started.
        assertEquals("第1天  0.3元  可提现", ((TextView) days.getChildAt(0)).getText().toString());
        assertEquals("第2天  0.5元  未开始", ((TextView) days.getChildAt(1)).getText().toString());
        withdraw.findViewById(R.id.iv_close).performClick();
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void f_theCloseButtonShowsAfterThreeSecondsAndClosesThePopup() {
        CheckInDialog.start(home, true);
        CheckInDialog dialog = Jobs.next(home, CheckInDialog.class);
        // Waits for the loaded setting, so the check below sees the dialog after its data arrived.
        Jobs.waitFor(() -> dialog.checkInInfo != null);
        // The close button starts hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
        // Three seconds on the looper clock are enough for the close button to appear.
        Jobs.advance(3);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        dialog.findViewById(R.id.iv_close).performClick();
        Jobs.waitFor(dialog::isFinishing);
    }
}
