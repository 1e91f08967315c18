/*
 * Opens the coin popup (VideoRewardDialog) and the gift popup (GiftDialog) with a Serializable
 * payload under the shared key, then checks their texts. It also checks when each closes, by
 * moving the main looper's clock to 100 ms either side of the time the payload asks for. Real view
 * animations are switched on before each test, so the endless ring animation advances frame by
 * frame and does not skip the clock ahead.
 */
package popups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static popups.Popups.idle;
import static popups.Popups.text;

import android.app.Activity;
import android.content.Intent;

import com.elmetix.happybrush.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

import java.io.Serializable;

import app.ads.popup.model.AdConfigResponse;
import app.ads.popup.model.AdPopupText;
import app.sdk.ads.module.reward.popup.GiftDialog;
import app.sdk.ads.module.reward.popup.VideoRewardDialog;

/** The coin popup and the gift popup that the web pages open before their video ad. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogsTest {

    /**
     * Builds the coin payload: preDesc, number and unit join into the coin line "+50金币",
     * accountDesc is the total line, and time is how many seconds the popup stays.
     */
    private static AdConfigResponse coins(int seconds) {
        AdConfigResponse info = new AdConfigResponse();
        info.textInfo = new AdConfigResponse.TextInfo();
        info.textInfo.preDesc = "+";
        info.textInfo.number = 50;
        info.textInfo.unit = "金币";
        info.accountInfo = new AdConfigResponse.AccountInfo();
        info.accountInfo.accountDesc = "1200";
        info.adConfig = new AdConfigResponse.AdConfigInfo();
        info.adConfig.time = seconds;
        return info;
    }

    // The ring turns for ever: Robolectric's own stand-in for view animations would move the clock
    // on by its length, the real animation runs frame by frame.
    @Before
    public void realAnimations() {
        ShadowView.setUseRealViewAnimations(true);
    }

    /**
     * Puts the payload in as a Serializable extra under the shared key and runs create, start and
     * resume, so the returned activity is already showing its texts.
     */
    private static <T extends Activity> T open(Class<T> type, Serializable info) {
        return Robolectric.buildActivity(type, new Intent().putExtra(Popups.KEY, info)).setup().get();
    }

    @Test
    public void coinPopupShowsTheCoinsAndClosesAfterItsTime() {
        VideoRewardDialog dialog = open(VideoRewardDialog.class, coins(2));
        assertEquals("+50金币", text(dialog, R.id.qfq_pull_dialog_coin_tv));
        assertEquals("1200", text(dialog, R.id.qfq_pull_dialog_total_coin_tv));
        // With time 2 the close is due at 2000 ms: at 1900 ms the popup is still open, and 200 ms
        // more (2100 ms) finds it finishing.
        idle(1900);
        assertFalse(dialog.isFinishing());
        idle(200);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void giftPopupShowsItsTextsAndClosesAfterItsTime() {
        AdPopupText gift = new AdPopupText();
        gift.text1 = "恭喜获得礼包";
        gift.text2 = "看视频领取";
        gift.adConfig = new AdPopupText.AdConfig2();
        gift.adConfig.time = 5;
        GiftDialog dialog = open(GiftDialog.class, gift);
        assertEquals("恭喜获得礼包", text(dialog, R.id.qfq_pull_dialog_title_tv));
        assertEquals("看视频领取", text(dialog, R.id.qfq_pull_dialog_tip_tv));
        // time 5 gives 5000 ms, bracketed the same way: open at 4900 ms, finishing at 5100 ms.
        idle(4900);
        assertFalse(dialog.isFinishing());
        idle(200);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void withoutATimeThePopupStaysThreeSecondsBackDoesNotCloseItAndWithoutContentItCloses() {
        // A time of 0 falls back to three seconds, bracketed at 2900 ms and 3100 ms below.
        VideoRewardDialog dialog = open(VideoRewardDialog.class, coins(0));
        // Back has no effect: the popup still closes only when its three seconds are up.
        dialog.onBackPressed();
        idle(2900);
        assertFalse(dialog.isFinishing());
        idle(200);
        assertTrue(dialog.isFinishing());

        // With no extra at all, GiftDialog has no content and is already finishing when setup
        // returns.
        assertTrue(Robolectric.buildActivity(GiftDialog.class).setup().get().isFinishing());
    }
}
