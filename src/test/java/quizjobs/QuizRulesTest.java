/*
 * Robolectric tests for the answer page's rules, each starting with QuizHome.guidesSeen() and then
 * opening the home with QuizHome.open and a page kind. Time moves two ways here: Thread.sleep
 * spends real time where a wall-clock rule applies, while the helper's pass and until calls cover
 * the app's own timers and waits. Results are read from the views, the toast shadow, the intents
 * the home started and the backend reached through TestSupport.
 */
package quizjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.app.ui.web.WithdrawVideoActivity;
import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import app.common.ui.widget.danmu.DanMuView;
import app.user.ApiConfig;
import video.brush.feature.ui.answer.withdraw.AnswerRewardActivity;
import video.brush.feature.ui.answer.withdraw.WithdrawResultActivity;

/**
 * The rules that the quiz's jobs rest on: second picks, the answer tip, the page's buttons and
 * danmaku, the reward pages' refusals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AcceptedApp.class)
public class QuizRulesTest {

    /**
     * Money is read before any pick, so the final until can show that only the right pick raised
     * it; the first wrong pick must open a dialog, which is dismissed so a later null dialog means
     * no new one appeared.
     */
    @Test
    public void afterAWrongAnswerOnlyARightPickCounts() throws Exception {
        QuizHome.guidesSeen();
        SplashActivity home = QuizHome.open(QuizHome.VIDEO);
        double money = QuizHome.money(home);
        View wrong = QuizHome.answer(home, false);
        wrong.performClick();
        QuizHome.until(() -> QuizHome.dialog() != null);
        QuizHome.dialog().dismiss();

        // Picks less than 500 ms (wall clock) apart are dropped; the wrong one again changes nothing.
        Thread.sleep(600);
        // The 600 ms sleep outlasts the 500 ms drop window, so this click reaches the answer
        // logic; no dialog and the same money then show the repeated wrong pick is refused by the
        // quiz rule itself, not by the window.
        wrong.performClick();
        QuizHome.pass(1500);
        assertEquals(null, QuizHome.dialog());
        assertEquals(money, QuizHome.money(home), 0.0001);
        Thread.sleep(600);
        // A right pick after the same 600 ms gap is the one that must count.
        QuizHome.answer(home, true).performClick();
        QuizHome.until(() -> QuizHome.money(home) > money);
    }

    @Test
    public void anUnansweredFeedQuestionShowsTheAnswerTipAfterSixSeconds() throws Exception {
        QuizHome.guidesSeen();
        QuizHome.contentSdkStarted();
        SplashActivity home = QuizHome.open(QuizHome.CONTENT);
        View tip = home.findViewById(R.id.iv_answer_tips);
        // 5000 then 1500 brackets the tip's delay: still GONE at 5 s and VISIBLE by 6.5 s, so any
        // delay between those two passes.
        QuizHome.pass(5000);
        assertEquals(View.GONE, tip.getVisibility());
        QuizHome.pass(1500);
        assertEquals(View.VISIBLE, tip.getVisibility());
    }

    @Test
    public void theWithdrawButtonOpensTheWithdrawPageAndTheSwitchTheDanmaku() throws Exception {
        QuizHome.guidesSeen();
        SplashActivity home = QuizHome.open(QuizHome.VIDEO);
        home.findViewById(R.id.tv_withdrawal).performClick();
        // The page is checked through the intent the click started; the boolean extra defaults to
        // false, so a missing flag fails.
        Intent page = QuizHome.started(home, WithdrawVideoActivity.class);
        assertNotNull(page);
        assertEquals(ApiConfig.getAccountBase() + "account/videowithdraw", page.getStringExtra("ext_webView_from_url"));
        assertTrue(page.getBooleanExtra("ext_load_withdraw_video", false));

        // The switch flips the danmaku between VISIBLE and INVISIBLE, never GONE, so the view
        // keeps its place; a second click restores it.
        View danmaku = home.findViewById(R.id.danmu_view);
        assertEquals(View.VISIBLE, danmaku.getVisibility());
        home.findViewById(R.id.iv_switch).performClick();
        assertEquals(View.INVISIBLE, danmaku.getVisibility());
        home.findViewById(R.id.iv_switch).performClick();
        assertEquals(View.VISIBLE, danmaku.getVisibility());
    }

    @Test
    public void othersWithdrawalsScrollByAsDanmaku() throws Exception {
        QuizHome.guidesSeen();
        // Another player earns coins (a right answer of their own).
        HttpURLConnection rival = (HttpURLConnection) new URL(TestSupport.backend().getBaseUrl()
                + "video-question/answer?isRight=1&token=quiz-rival").openConnection();
        // A 200 reply means the rival's answer was recorded before the home opens and fetches its
        // danmaku.
        assertEquals(200, rival.getResponseCode());
        SplashActivity home = QuizHome.open(QuizHome.VIDEO);
        DanMuView danmaku = home.findViewById(R.id.danmu_view);
        QuizHome.until(() -> !danmaku.danmuList.isEmpty());
        // Only the first entry is checked: two leading spaces, 用户 with digits, then 提现 with an
        // amount and 元.
        assertTrue(danmaku.danmuList.get(0).title.toString().matches("  用户\\d+ 提现[0-9.]+元"));
    }

    @Test
    public void theRewardPagesCloseWithoutAnAmountAndKeepARefusedCode() throws Exception {
        QuizHome.guidesSeen();
        SplashActivity home = QuizHome.open(QuizHome.VIDEO);
        // Built without an intent, neither reward page has an amount, and both finish during
        // setup.
        assertTrue(Robolectric.buildActivity(AnswerRewardActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(WithdrawResultActivity.class).setup().get().isFinishing());

        // A code the backend doesn't know: its refusal shows, and the page stays for another try.
        AnswerRewardActivity.start(home, 300, "m0x0", null);
        Intent intent = QuizHome.started(home, AnswerRewardActivity.class);
        // The home's start is only recorded, not run, so the recorded intent is fed to a fresh
        // controller to get a live page.
        Activity reward = Robolectric.buildActivity(AnswerRewardActivity.class, intent).setup().get();
        QuizHome.pass(5100);
        reward.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        // The page not finishing after the refusal toast is what keeps the retry possible.
        QuizHome.until(() -> "无效的翻倍码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reward.isFinishing());
    }
}
