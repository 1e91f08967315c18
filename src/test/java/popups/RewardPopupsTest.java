/*
 * Opens the reward popups through their entry points, either ServiceLocator's storage startPlayer
 * with a page message or ActivityCounter.track for a session. It then builds each popup from the
 * intent that the host activity started, so its views and buttons can be checked. The opener
 * callback writes every onSuccess as "action page" and every onError as "error" into heard. Tests
 * assert on heard in call order, and each test instance starts with an empty list.
 */
package popups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static popups.Popups.idle;
import static popups.Popups.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elmetix.happybrush.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import analytics.ActivityCounter;
import analytics.AdController;
import analytics.ServiceLocator;
import app.ads.popup.model.AdPopupInfo;
import app.ads.reward.popup.RewardPopWindowActivity;
import ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.reward.RewardPackDialog;
import ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.reward.RewardPopupBase;

/**
 * The reward popups: RewardPresenter's popup of a web page and the red packet of a session. The
 * popups' JSON keys are hidden strings, so a page's message holds its value under that key, and
 * every field of the popup reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardPopupsTest {

    private static final String PAGE = "http://127.0.0.1/task";

    private final List<String> heard = new ArrayList<>();
    /**
     * This is passed to startPlayer, and the popup's top-button click reports back through it.
     */
    private final AdController.LoadCallback opener = new AdController.LoadCallback() {
        @Override
        public void onSuccess(String action, String page) {
            heard.add(action + " " + page);
        }

        @Override
        public void onError(String error) {
            heard.add("error");
        }
    };

    /**
     * Each call builds a new, fully set-up plain activity to act as the page that starts the
     * popup.
     */
    private Activity page() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void presenterOpensTheRewardPopupThatClosesWithItsButton() throws Exception {
        Activity page = page();
        // The message holds the page address under the popup key. The intent that this call starts
        // is then taken from the page's shadow.
        ServiceLocator.getStorage().startPlayer(page, new JSONObject().put(Popups.KEY, PAGE).toString(), opener);
        RewardPopWindowActivity popup = Robolectric.buildActivity(RewardPopWindowActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // The tip button shows the page address. The open frame stays hidden because the message
        // carries no top button.
        assertEquals(PAGE, text(popup, R.id.packTip2Btn));
        assertEquals(View.GONE, popup.findViewById(R.id.packRewardOpenFl).getVisibility());
        popup.findViewById(R.id.packRewardCloseIv).performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void sessionOpensTheRedPacketWhoseCloseButtonComesAfterItsTime() throws Exception {
        Activity page = page();
        // The session message nests a JSON object whose value is "2", which the red packet shows
        // on its open button.
        ActivityCounter.track(2, "session-1", page,
                new JSONObject().put(Popups.KEY, new JSONObject().put(Popups.KEY, "2")).toString());
        RewardPackDialog popup = Robolectric.buildActivity(RewardPackDialog.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("2", text(popup, R.id.packRewardOpenIv));
        // The close button stays invisible until 2000 ms of looper time have passed, and the idle
        // call below provides them.
        assertEquals(View.INVISIBLE, popup.findViewById(R.id.packRewardCloseIv).getVisibility());
        idle(2000);
        assertEquals(View.VISIBLE, popup.findViewById(R.id.packRewardCloseIv).getVisibility());
        popup.findViewById(R.id.packRewardCloseIv).performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void theTopButtonsActionGoesBackToThePageThatOpenedThePopup() throws Exception {
        String task = PAGE + "?id=2";
        // startPlayer runs first so that the presenter holds the opener before the popup built
        // below reports its click.
        ServiceLocator.getStorage().startPlayer(page(), new JSONObject().put(Popups.KEY, task).toString(), opener);
        AdPopupInfo info = new AdPopupInfo();
        info.fromUrl = task;
        info.topButtonInfo = new AdPopupInfo.TopButtonInfo();
        info.topButtonInfo.text = "看视频翻倍";
        info.topButtonInfo.data = "double";
        RewardPopWindowActivity popup = Robolectric.buildActivity(RewardPopWindowActivity.class,
                new Intent().putExtra(RewardPopupBase.EXTRA_INFO, info)).setup().get();
        assertEquals("看视频翻倍", text(popup, R.id.packRewardOpenIv));
        // The click reports the top button's data as the action and the info's fromUrl as the
        // page, so heard gets "double" followed by the task address.
        popup.findViewById(R.id.packRewardOpenFl).performClick();
        assertEquals(Arrays.asList("double " + task), heard);
    }

    @Test
    public void withoutThePageAddressOrWithBadJsonThePresenterOpensNoPopup() {
        Activity page = page();
        // "{}" has no page address and "no json" cannot be parsed. Each call reports one error and
        // starts nothing.
        ServiceLocator.getStorage().startPlayer(page, "{}", opener);
        ServiceLocator.getStorage().startPlayer(page, "no json", opener);
        assertEquals(Arrays.asList("error", "error"), heard);
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
