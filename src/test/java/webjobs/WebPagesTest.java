package webjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.elmetix.happybrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.ads.reward.popup.WebBrowserActivity;
import app.splash.PrivacyActivity;
import app.user.ApiConfig;

/**
 * The app's web page (app.ads.reward.popup.WebBrowserActivity, base of BaseWebActivity, WebActivity,
 * RevokeAgreementActivity and WithdrawVideoActivity) as the app's links open it. The page then
 * reads its look and its URL from two extras whose keys are hidden; both decode to "", so the URL
 * overwrites the look and the page stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void privacyLinksOpenTheWebPageOnTheirUrl() {
        WebTab.open("http://127.0.0.1/tab");
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        Spanned text = (Spanned) ((TextView) privacy.findViewById(R.id.tv_content)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(privacy.findViewById(R.id.tv_content));
        Intent intent = Shadows.shadowOf(privacy).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getExtras().keySet().stream().anyMatch(key ->
                (ApiConfig.getBaseUrl() + "h5/agreement/privacy").equals(intent.getStringExtra(key))));
    }

    /** A page drawn under the status bar gets dark status bar icons only when it asks for dark. */
    @Test
    public void aPageUnderTheStatusBarGetsDarkIconsOnlyWhenItAsks() {
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class).setup().get();
        View decor = page.getWindow().getDecorView();
        page.onConfigSet("{\"statusbar\":{\"penetrable\":true,\"dark\":true}}");
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        page.onConfigSet("{\"statusbar\":{\"penetrable\":true}}");
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
