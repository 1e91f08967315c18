/*
 * Uses ContentFeedsTest's helpers to open content pages and search their views. The news test
 * clicks buttons in rows of the news tab and compares the lists in NewsInteractionManager against
 * their sizes from before. The card tests first open a novel tab, then build QfqVideoCardView
 * directly: with default attributes, with auto-loading turned off, and with a wrapped context.
 */
package contentjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.View;

import com.bytedance.sdk.dp.IDPNativeData;
import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import cn.braretro.content.view.QfqVideoCardView;
import interaction.NewsInteractionManager;

/** News likes and favourites, and the video card view as a layout makes it. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndVideoCardTest {

    private static void click(View page, int row, String button) {
        ShadowLooper.idleMainLooper();
        // The button is searched only inside the parent of the row's News N text, so it belongs to
        // that row; the looper is idled first so that the previous click's updates have run before
        // the label is looked for.
        ContentFeedsTest.findText((View) ContentFeedsTest.findText(page, "News " + row).getParent(), button).performClick();
    }

    @Test
    public void newsLikesAndFavoursReachNewsInteractionManagerAndAreTakenBack() throws Exception {
        View page = ContentFeedsTest.openTab("TT_NEWS_FULL_SCREEN").getView();
        NewsInteractionManager manager = NewsInteractionManager.getInstance();
        // The earlier sizes serve as the baseline because the manager is a singleton whose lists
        // may already hold items; each new item is expected at the old size's index, the end of
        // the list.
        int likes = manager.getLikes().size();
        int favors = manager.getFavors().size();
        click(page, 1, "Like");
        click(page, 2, "Favor");
        List<IDPNativeData> liked = manager.getLikes();
        assertEquals(likes + 1, liked.size());
        assertTrue(liked.get(likes).isLike());
        assertEquals(favors + 1, manager.getFavors().size());
        assertTrue(manager.getFavors().get(favors).isFavor());
        // After the first clicks the labels read Liked and Favored; clicking them takes the items
        // back out, and both sizes return to the baseline.
        click(page, 1, "Liked");
        click(page, 2, "Favored");
        assertEquals(likes, manager.getLikes().size());
        assertEquals(favors, manager.getFavors().size());
    }

    @Test
    public void aVideoCardFromALayoutLoadsItselfAndHidesOnDislike() throws Exception {
        ContentFeedsTest.openTab("TT_NOVEL_LIST");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty attribute set, as a layout that sets no card attributes would give; the card
        // then loads without any call to loadVideoCard2.
        QfqVideoCardView card = new QfqVideoCardView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(card);
        TestSupport.waitFor(() -> ContentFeedsTest.texts(card).contains("Video 1"));
        assertTrue(ContentFeedsTest.texts(card).contains("Short videos"));
        ContentFeedsTest.findText(card, "Not interested").performClick();
        assertEquals(View.GONE, card.getVisibility());
        // Not interested both hides the card with GONE and removes all of its children.
        assertEquals(0, card.getChildCount());
    }

    @Test
    public void aVideoCardLoadsOnlyWhenAskedIfTheLayoutSaysSoAndOnlyInAnActivity() throws Exception {
        ContentFeedsTest.openTab("TT_NOVEL_LIST");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QfqVideoCardView card = new QfqVideoCardView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.qfq_auto_load, "false").build());
        QfqVideoCardView wrapped = new QfqVideoCardView(new ContextWrapper(activity));
        ShadowLooper.idleMainLooper();
        assertEquals(0, card.getChildCount());
        assertEquals(0, wrapped.getChildCount());
        card.loadVideoCard2();
        ShadowLooper.idleMainLooper();
        // After the explicit load, the card holds exactly one child, its content.
        assertEquals(1, card.getChildCount());
    }
}
