/*
 * Drives the video quiz end to end under Robolectric, with AcceptedApp as the application. Each
 * test opens the home on a quiz tab through QuizHome and plays it with clicks, polling waits and
 * timed passes. QuizHome supplies the first-run state (guidesSeen or freshInstall), looks up
 * answers, texts, dialogs and started intents, and waits with until and pass. Tests that depend on
 * MMKV keys write or read them directly. A right answer pays 300 coins, shown as 0.03 yuan, so
 * 10000 coins make one yuan. The backend address comes from the backend.url system property, which
 * one test swaps and then restores.
 */
package quizjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.elmetix.app.application.MainApplication;
import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;

import app.common.ui.widget.video.VideoPlayerView;
import app.video.core.ui.answer.fragment.QuizVideoFragment;
import app.video.core.ui.answer.guide.AnswerGuideActivity;
import video.brush.feature.ui.answer.withdraw.AnswerRewardActivity;
import video.brush.feature.ui.answer.withdraw.WithdrawResultActivity;
import zenvozo.irxjafuhf3.eadb9.anyuusw6.uctdwadqa5.Question;

/** The video quiz's jobs, each from the home's native_video_show tab against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AcceptedApp.class)
public class QuizJobsTest {

    @Test
    public void questionsLoadAndShowWithTheirTwoAnswers() throws Exception {
        // Marking the guides as seen keeps any guide page from opening over the quiz, unlike the
        // fresh-install tests below.
        QuizHome.guidesSeen();
        SplashActivity home = QuizHome.open(QuizHome.VIDEO);

        // Each question is a sum of two whole numbers, such as "3 + 4 = ?".
        assertTrue(QuizHome.text(home, R.id.tv_question).matches("\\d+ \\+ \\d+ = \\?"));
        // answer(home, true) returns whichever of the two answer rows holds the right sum.
        View right = QuizHome.answer(home, true);
        assertTrue(right.getId() == R.id.rl_answer_one || right.getId() == R.id.rl_answer_two);
        assertFalse(QuizHome.text(home, R.id.tv_answer_one).equals(QuizHome.text(home, R.id.tv_answer_two)));
        // Five from video-question/index, then five more from video-question/list.
        ViewPager2 pager = (ViewPager2) ((VideoPlayerView) home.findViewById(R.id.listPlayerView)).getChildAt(0);
        QuizHome.until(() -> pager.getAdapter().getItemCount() == 10);
    }

    /** A preload of more questions that fails (here the network is down) gives the player its swipe back. */
    @Test
    public void aFailedPreloadGivesThePlayerItsSwipeBack() throws Exception {
        QuizHome.guidesSeen();
        SplashActivity home = QuizHome.open(QuizHome.VIDEO);
        VideoPlayerView player = home.findViewById(R.id.listPlayerView);
        ViewPager2 pager = (ViewPager2) player.getChildAt(0);
        // The test waits for the first ten questions and an enabled player, so the final checks
        // compare against a settled state.
        QuizHome.until(() -> pager.getAdapter().getItemCount() == 10 && player.isEnabled());
        String backend = System.getProperty("backend.url");
        int closedPort;
        // Binding port 0 gets a free port. Closing the socket leaves nothing listening there, so
        // any request to it fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The change is undone in the finally block, so later tests still reach the backend even
        // if a wait fails.
        System.setProperty("backend.url", "http://127.0.0.1:" + closedPort + "/");
        try {
            QuizHome.pass(200);
            // The jump to item 5 and the two seconds after it give the preload time to run and
            // fail.
            pager.setCurrentItem(5, false);
            QuizHome.until(() -> player.getCurrent() == 5);
            QuizHome.pass(2000);
        } finally {
            System.setProperty("backend.url", backend);
        }
        // After the failure the list still holds ten items and the player is enabled again.
        assertEquals(10, pager.getAdapter().getItemCount());
        assertTrue(player.isEnabled());
    }

    @Test
    public void theBundledQuestionPlaysItsLocalCopy() throws Exception {
        QuizHome.guidesSeen();
        SplashActivity home = QuizHome.open(QuizHome.VIDEO);
        VideoPlayerView player = home.findViewById(R.id.listPlayerView);
        ViewPager2 pager = (ViewPager2) player.getChildAt(0);
        // The start-up copy places the bundled videos under localVideoPath, the same folder that
        // UtilRulesTest checks.
        String local = MainApplication.localVideoPath + "/q1.mp4";
        assertTrue(new File(local).isFile());

        // The bundle holds question 1: swiping on through the bank of 20 reaches it.
        for (int page = 1; page <= 20 && !local.equals(player.getCurrentUrl()); page++) {
            // A copy is made because the lambda needs an effectively final value, while page keeps
            // changing.
            int next = page;
            QuizHome.until(() -> pager.getAdapter().getItemCount() > next);
            QuizHome.pass(200);
            pager.setCurrentItem(next, false);
            // Each step waits until the player sits on the new item and has a URL, so the loop
            // condition compares a real address. The loop ends at the local file or after 20
            // pages.
            QuizHome.until(() -> player.getCurrent() == next && player.getCurrentUrl() != null);
        }
        assertEquals(local, player.getCurrentUrl());
    }

    @Test
    public void aRightAnswerPaysAndMovesTheWithdrawProgress() throws Exception {
        QuizHome.guidesSeen();
        SplashActivity home = QuizHome.open(QuizHome.VIDEO);
        // Money, progress and question are read before answering so the effect of one right answer
        // can be measured.
        double money = QuizHome.money(home);
        android.widget.ProgressBar bar = home.findViewById(R.id.progress);
        int progress = bar.getProgress();
        String question = QuizHome.text(home, R.id.tv_question);

        View right = QuizHome.answer(home, true);
        right.performClick();
        // The money comes with the answer, the progress with the index that follows it.
        QuizHome.until(() -> QuizHome.money(home) > money && bar.getProgress() != progress);

        // 300 coins add 0.03 yuan, and the coin label shows "+300".
        assertEquals(money + 0.03, QuizHome.money(home), 0.001);
        assertEquals("+300", QuizHome.text(home, R.id.tv_coin_change));
        assertEquals(progress + 1, bar.getProgress());
        // The label counts what is left of ten: from progress 3 it moves to 4 and reads "还差6关提现".
        assertEquals("还差" + (10 - progress - 1) + "关提现", QuizHome.text(home, R.id.tv_checkpoints));
        View streak = home.findViewById(R.id.view_consecutive_correct_answers);
        assertEquals(View.VISIBLE, streak.getVisibility());
        // After a single right answer the streak shows x1.
        assertEquals("x1", QuizHome.text(streak, R.id.tv_title));
        Dialog reward = QuizHome.dialog();
        assertNotNull(reward);
        // The reward dialog shows the same 0.03 yuan as the money label.
        assertEquals("+0.03元", QuizHome.text(reward.findViewById(android.R.id.content), R.id.tv_money));
        // The double-reward offer runs out, then the next question comes.
        QuizHome.pass(7000);
        assertFalse(question.equals(QuizHome.text(home, R.id.tv_question)));
    }

    @Test
    public void aWrongAnswerIsMarkedAndOffersTheReviveDialog() throws Exception {
        QuizHome.guidesSeen();
        SplashActivity home = QuizHome.open(QuizHome.VIDEO);
        double money = QuizHome.money(home);
        String checkpoints = QuizHome.text(home, R.id.tv_checkpoints);
        String question = QuizHome.text(home, R.id.tv_question);

        View wrong = QuizHome.answer(home, false);
        wrong.performClick();
        QuizHome.until(() -> QuizHome.dialog() != null);

        // The wrong mark appears on the image that belongs to the chosen row.
        int mark = wrong.getId() == R.id.rl_answer_one ? R.id.iv_answer_one : R.id.iv_answer_two;
        assertEquals(View.VISIBLE, home.findViewById(mark).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_answer_tips).getVisibility());
        View streak = home.findViewById(R.id.view_consecutive_correct_answers);
        assertEquals(View.VISIBLE, streak.findViewById(R.id.iv_wrong).getVisibility());
        // After a wrong answer the streak view shows the wrong icon and a 0% bonus, while money
        // and checkpoints stay as they were.
        assertEquals("收益+0%", QuizHome.text(streak, cn.braretro.content.R.id.tv_desc));
        assertEquals(money, QuizHome.money(home), 0.0001);
        assertEquals(checkpoints, QuizHome.text(home, R.id.tv_checkpoints));

        Dialog revive = QuizHome.dialog();
        assertEquals("下一题", QuizHome.text(revive.findViewById(android.R.id.content), R.id.tv_next));
        // "下一题" moves to a new question and dismisses the revive dialog.
        revive.findViewById(R.id.tv_next).performClick();
        QuizHome.until(() -> !question.equals(QuizHome.text(home, R.id.tv_question)));
        assertFalse(revive.isShowing());
    }

    @Test
    public void theDoubleRewardOfferCountsDownAndAsksForItsAd() throws Exception {
        QuizHome.guidesSeen();
        SplashActivity home = QuizHome.open(QuizHome.VIDEO);
        String question = QuizHome.text(home, R.id.tv_question);
        View offer = home.findViewById(R.id.view_answer_video_double_reward);

        QuizHome.answer(home, true).performClick();
        QuizHome.until(() -> offer.getVisibility() == View.VISIBLE);
        // The offer shows the doubled amount, 0.04 yuan at most, and after one second its
        // countdown reads "04".
        assertEquals("翻倍最高可得0.04元", QuizHome.text(offer, R.id.tv_desc));
        QuizHome.pass(1000);
        assertEquals("04", QuizHome.text(offer, R.id.tv_count_down));

        // The tap asks for the doubling video (elmetix_double_reward); the ad selection names
        // hidden channels, so no ad is had here and the video-question/multiple call is not made.
        offer.performClick();
        QuizHome.until(() -> "无效视频, 获取奖励失败".equals(ShadowToast.getTextOfLatestToast()));
        QuizHome.until(() -> !question.equals(QuizHome.text(home, R.id.tv_question)));
    }

    @Test
    public void theRewardPageDoublesThroughMultipleAndShowsTheResult() throws Exception {
        QuizHome.freshInstall();
        // Marking the first answer guide as shown (it holds 1 after being shown, as checked below)
        // keeps the guide page shut while the fresh install still gets the answer mask.
        MMKV.defaultMMKV().encode("answer_video_4_first_answer_guide", 1);
        SplashActivity home = QuizHome.open(QuizHome.VIDEO);
        String question = QuizHome.text(home, R.id.tv_question);
        // The first answer follows the answer mask, so its reward opens the reward page.
        QuizHome.until(() -> home.findViewById(R.id.rl_content) != null);
        home.findViewById(R.id.rl_content).performClick();
        QuizHome.answer(home, true).performClick();
        Intent[] page = new Intent[1];
        // The one-element array lets the waiting lambda hand back the intent it found.
        QuizHome.until(() -> (page[0] = QuizHome.started(home, AnswerRewardActivity.class)) != null);
        // The intent carries the 300 coins of one right answer.
        assertEquals(300, page[0].getIntExtra("coin", 0));

        Activity reward = Robolectric.buildActivity(AnswerRewardActivity.class, page[0]).setup().get();
        QuizHome.pass(100);
        assertEquals("￥0.03", QuizHome.text(reward, R.id.tv_money));
        // The positive button counts down from 5 s. The pass below ends the count and drops the
        // seconds from its label.
        assertEquals("奖励翻倍(5s)", QuizHome.text(reward, cn.app_dialer.library.R.id.tv_positive));
        // With npTasteAdType -1 the button, once counted down, asks for the doubled coins itself.
        QuizHome.pass(5000);
        assertEquals("奖励翻倍", QuizHome.text(reward, cn.app_dialer.library.R.id.tv_positive));
        assertEquals(View.GONE, reward.findViewById(R.id.iv_video).getVisibility());
        reward.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        Intent[] result = new Intent[1];
        QuizHome.until(() -> (result[0] = QuizHome.started(reward, WithdrawResultActivity.class)) != null);
        // The doubled result holds 600 coins, twice 300, which shows as 0.06 yuan, and the reward
        // page closes.
        assertEquals(600, result[0].getIntExtra("coin", 0));
        assertTrue(reward.isFinishing());

        Activity shown = Robolectric.buildActivity(WithdrawResultActivity.class, result[0]).setup().get();
        assertEquals("0.06元", QuizHome.text(shown, cn.braretro.content.R.id.tv_desc));
        // The result page closes with its button, and the wait below shows that the quiz moves on
        // only after that.
        shown.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        assertTrue(shown.isFinishing());
        // Closing the result lets the quiz move on.
        QuizHome.until(() -> !question.equals(QuizHome.text(home, R.id.tv_question)));
    }

    @Test
    public void theReviveDialogGivesTheQuestionBack() throws Exception {
        QuizHome.guidesSeen();
        SplashActivity home = QuizHome.open(QuizHome.VIDEO);
        String question = QuizHome.text(home, R.id.tv_question);
        double money = QuizHome.money(home);
        QuizHome.answer(home, false).performClick();
        QuizHome.until(() -> QuizHome.dialog() != null);

        // The revive video (elmetix_revive_fullscreen) is asked for; its answer, had or not,
        // closes the dialog and the question stays to be answered again.
        Dialog revive = QuizHome.dialog();
        // Asking for the revive video closes the dialog and leaves the same question on screen to
        // answer again.
        revive.findViewById(R.id.ll_relive).performClick();
        QuizHome.until(() -> !revive.isShowing());
        assertEquals(question, QuizHome.text(home, R.id.tv_question));
        // A second pick counts from 500 ms after the first (by the wall clock).
        Thread.sleep(600);
        QuizHome.answer(home, true).performClick();
        QuizHome.until(() -> QuizHome.money(home) > money);
    }

    @Test
    public void onAnAdRoundTheRightAnswerDialogLeadsToTheAd() throws Exception {
        QuizHome.guidesSeen();
        // Two right answers since the last ad: the next one is the third (adshow_per_round 3).
        MMKV.defaultMMKV().encode("video_show_answer_count", 2);
        SplashActivity home = QuizHome.open(QuizHome.VIDEO);
        String question = QuizHome.text(home, R.id.tv_question);
        double money = QuizHome.money(home);
        View right = QuizHome.answer(home, true);
        // On an ad round the right row shows a reward tip, and its image depends on which row is
        // right.
        int tip = right.getId() == R.id.rl_answer_one ? R.id.iv_answer_one_reward_tip : R.id.iv_answer_two_reward_tip;
        QuizHome.until(() -> home.findViewById(tip).getVisibility() == View.VISIBLE);

        right.performClick();
        QuizHome.until(() -> QuizHome.dialog() != null);
        Dialog dialog = QuizHome.dialog();
        // The loading bar marks the dialog that waits three seconds before asking for the ad.
        assertNotNull(dialog.findViewById(R.id.pb_loading));
        // After its three seconds the reward video (elmetix_correct_*) is asked for; no ad is had
        // here (hidden channel names), so the round counts as failed: no coins, next question.
        QuizHome.pass(3000);
        QuizHome.until(() -> "获取奖励失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        QuizHome.until(() -> !question.equals(QuizHome.text(home, R.id.tv_question)));
        assertFalse(dialog.isShowing());
        assertEquals(money, QuizHome.money(home), 0.0001);
        // The failed round leaves both the money and the right-answer counter unchanged at 2.
        assertEquals(2, MMKV.defaultMMKV().decodeInt("video_show_answer_count"));
    }

    @Test
    public void theFirstAnswerGuideOpensOnce() throws Exception {
        QuizHome.freshInstall();
        SplashActivity home = QuizHome.open(QuizHome.VIDEO);
        Intent[] guide = new Intent[1];
        // A fresh install opens the first answer guide on its own.
        QuizHome.until(() -> (guide[0] = QuizHome.started(home, AnswerGuideActivity.class)) != null);

        Activity page = Robolectric.buildActivity(AnswerGuideActivity.class, guide[0]).setup().get();
        assertEquals("答对10题\n即可提现", QuizHome.text(page, cn.widget.sdk.R.id.tv_title));
        // Opening the guide stores 1 under its key, which is what stops it from opening again.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("answer_video_4_first_answer_guide"));
        // Back does not close the guide; only its positive button does.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        assertTrue(page.isFinishing());

        SplashActivity again = QuizHome.open(QuizHome.VIDEO);
        // Three seconds on a second open are enough time for a guide to start, and none does.
        QuizHome.pass(3000);
        assertNull(QuizHome.started(again, AnswerGuideActivity.class));
    }

    @Test
    public void theContentFeedQuizBindsItsAnswersPaysAndMovesOn() throws Exception {
        QuizHome.guidesSeen();
        // The content SDK has to be started before the content tab opens its feed.
        QuizHome.contentSdkStarted();
        SplashActivity home = QuizHome.open(QuizHome.CONTENT);
        QuizVideoFragment feed = null;
        // The loop takes the last QuizVideoFragment among the home's fragments.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QuizVideoFragment) {
                feed = (QuizVideoFragment) fragment;
            }
        }
        assertNotNull(feed);
        String answerOne = QuizHome.text(home, R.id.tv_answer_one);
        assertFalse(answerOne.isEmpty());
        // The current question is looked up in the fragment's answer map by the current group id.
        Question question = (Question) QuizVideoFragment.getAnswerMap(feed).get(QuizVideoFragment.getCurrentGroupId(feed));
        double money = QuizHome.money(home);

        // An answercode of 0 means the first row is right, otherwise the second. The click records
        // the choice at once, as the next check shows.
        home.findViewById(question.getAnswercode() == 0 ? R.id.rl_answer_one : R.id.rl_answer_two).performClick();
        assertEquals(question.getAnswercode(), question.getChoice());
        QuizHome.until(() -> QuizHome.money(home) > money);
        // As on the video tab, one right answer pays 0.03 yuan.
        assertEquals(money + 0.03, QuizHome.money(home), 0.001);
        // Once the double-reward offer has run out, the feed moves on to the next video's quiz.
        QuizHome.pass(7000);
        assertFalse(answerOne.equals(QuizHome.text(home, R.id.tv_answer_one)));
    }
}
