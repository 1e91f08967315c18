package checkinjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.Shadows;

import app.checkin.CheckInActivity;
import app.checkin.RewardVideoActivity;
import app.ui.reward.RewardResultDialog;
import app.user.UserManager;

/** The older check-in popup (app.checkin.CheckInActivity) as its launch opens it over the page state that UserManager loads. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OlderCheckInPopupTest {

    private String firstUser;
    private SplashActivity home;

    @Before
    public void setUp() throws Exception {
        Jobs.app();
        firstUser = backend.FirstUser.use("checkin-older-popup");
        home = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        Jobs.done();
        backend.FirstUser.use(firstUser);
        Jobs.closeScreens();
    }

    private CheckInActivity open() {
        UserManager.getInstance().startActivityForResult(null, 0);
        Jobs.waitFor(() -> UserManager.getInstance().getPageStateLiveData().getValue() != null);
        CheckInActivity.launch(home, 7);
        return Jobs.next(home, CheckInActivity.class);
    }

    @Test
    public void a_redPacketShowsTheRewardVideoScreen() {
        int coins = Jobs.coins();
        CheckInActivity popup = open();
        popup.findViewById(R.id.btn_red_packet).performClick();
        RewardVideoActivity video = Jobs.next(popup, RewardVideoActivity.class);
        assertEquals("最高100金币", Jobs.text(video, R.id.tv_content));
        // The red-packet video comes from the ad SDK, whose configuration is behind a hidden URL:
        // no video plays, the popup closes unpaid.
        Jobs.advance(2.5);
        assertTrue(popup.isFinishing());
        assertEquals(coins, Jobs.coins());
    }

    @Test
    public void b_normalCheckInPaysAndTheWalletFollows() {
        int coins = Jobs.coins();
        CheckInActivity popup = open();
        popup.findViewById(R.id.btn_normal).performClick();
        RewardResultDialog result = Jobs.next(popup, RewardResultDialog.class);
        assertEquals("+100金币", Jobs.text(result, R.id.tv_reward));
        // The wallet that the pages read follows each answer's "ext".
        assertEquals(coins + 100, Jobs.coins());
        assertEquals(coins + 100, UserManager.getInstance().getCoin());
        assertEquals((coins + 100) / 10000.0, UserManager.getInstance().getCash(), 1e-9);
    }
}
