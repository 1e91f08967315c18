package wxjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elmetix.happybrush.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.wxshare.WxShareManager;
import com.elmetix.app.ui.home.SplashActivity;
import startjobs.StartFlow;

/**
 * WeChat share. The web bridge's share
 * (JsBridge.share) picks the share class, its method and the channel by hidden names, and the
 * pages hear the result under a hidden action: both ends are blocked. What runs between them is
 * tested: WxShareManager's shares (shareText is the (Context, int, String) method the bridge calls)
 * reach WeChat, and WeChat's answer is broadcast by the callback Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        Wx.newProcess();
    }

    @After
    public void tearDown() throws Exception {
        Wx.newProcess();
    }

    @Test
    public void aSharedPageTextOrImageReachesWeChatAndItsResultIsBroadcast() throws Exception {
        SplashActivity home = StartFlow.accepted().home;
        Wx.install();
        List<Integer> results = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent.getIntExtra("SHARE_RESULT", -1));
            }
        }, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        String url = TestSupport.backend().getBaseUrl() + "blank";
        WxShareManager.getInstance().share(home, null, WxShareManager.SCENE_SESSION, "标题", "描述", url, null);
        assertTrue(Wx.answer().isFinishing());
        WxShareManager.getInstance().shareText(home, 200, url);
        Wx.answer();
        WxShareManager.getInstance().shareImage(home, Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888), 100);
        Wx.answer();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(1, 1, 1), results);
    }

    @Test
    public void withoutWeChatAShareAsksNothing() throws Exception {
        SplashActivity home = StartFlow.accepted().home;
        Wx.configure();
        WxShareManager.getInstance().shareText(home, 100, "text");
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
