package wxjobs;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.lifecycle.MutableLiveData;

import com.elmetix.happybrush.TestSupport;
import com.google.gson.Gson;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import ads.config.bean.AdConfig;
import app.ads3.AdSdkManager;
import app.splash.SplashManager;
import app.wxlogin.WxLoginActivity;
import app.wxshare.LoginStateHolder;
import app.wxshare.WxApiHelper;

/** WeChat on the device, and the app's configuration with its WeChat app id. */
final class Wx {
    static final String APP_ID = "wx5c0f3a";

    private Wx() {
    }

    /** WeChat is installed, and the app is configured as below. */
    static void install() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        configure();
    }

    /**
     * The configuration that the ad SDK receives from a hidden URL names the WeChat app id: it is
     * put where AdSdkManager keeps it, as its answer would.
     */
    static void configure() throws Exception {
        Field config = AdSdkManager.class.getDeclaredField("adConfig");
        config.setAccessible(true);
        config.set(AdSdkManager.getInstance(), new Gson().fromJson("{status:0,model:{template:{weChatAppID:'" + APP_ID
                + "',bottomNavigationList:{list:[]}}}}", AdConfig.class).getModel());
    }

    /**
     * What a process start leaves, where the tests start an Application in one JVM: no WeChat
     * handle (WxApiHelper keeps the first one), no WeChat login state (LoginStateHolder) and no
     * splash waiting to end (SplashManager's listeners: earlier tests' homes).
     */
    static void newProcess() throws Exception {
        Field api = WxApiHelper.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, null);
        Field state = LoginStateHolder.class.getDeclaredField("loggedIn");
        state.setAccessible(true);
        state.set(LoginStateHolder.getInstance(), new MutableLiveData<Boolean>());
        Field listeners = SplashManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(SplashManager.getInstance())).clear();
    }

    /** The backend's record of the user (v1/getuser). */
    static JSONObject user() throws Exception {
        try (InputStream in = new URL(TestSupport.backend().getBaseUrl() + "v1/getuser").openStream()) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject("model");
        }
    }

    /** WeChat's answer: the app's callback Activity, started by WeChat with the Intent it sent. */
    static WxLoginActivity answer() {
        Intent intent = Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WxLoginActivity.class, intent).create().get();
    }
}
