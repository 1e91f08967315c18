/*
 * Tests the app's three backend clients: HttpRequest, RequestBuilder through RequestProvider, and
 * the cached AppConfig request, along with the A/B config provider. setUp marks the privacy terms
 * as accepted, runs the app and SDK start, and takes the backend state together with its first
 * user, whom token-less requests act for. Each test compares what the app shows with what that
 * state holds, or records its callbacks as strings in seen and checks them in order. The last
 * tests cover error envelopes, a port where nothing listens, and the envelope rules of
 * HttpCallback applied directly.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elmetix.happybrush.TestSupport;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.common.AppInitializer2;
import app.home.AppConfig;
import app.login.LoginManager;
import app.model2.UserInfo;
import app.net.HttpRequest;
import app.quarovan.QuaroVanManager;
import app.service.RequestProvider;
import app.service.ServiceManager;
import app.user.ApiConfig;
import app.user.UserManager;
import app.util3.RequestBuilder;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The three clients of the app's backend, against the replacement: answers, error envelopes, no server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /**
     * The backend state and its first user, against which the fetched values are compared.
     */
    private BackendState state;
    private BackendState.User user;
    /**
     * Every callback adds one string here, in arrival order; several tests compare the list's
     * exact text.
     */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void setUp() {
        // The privacy terms accepted, as PrivacyActivity records it, and the start that the splash
        // screen then makes.
        Application app = RuntimeEnvironment.getApplication();
        // Writes the flag that the privacy screen records, so the start below runs as it does
        // after acceptance.
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        AppInitializer2.initApp(app);
        LoginManager.getInstance().initSdk(app);
        state = TestSupport.backend().getState();
        user = state.users.values().iterator().next();
    }

    @After
    public void tearDown() {
        TestSupport.backend();
    }

    /** HttpRequest: the user fetch shows the user that the backend holds, and "ext" updates the wallet. */
    @Test
    public void userFetchShowsTheBackendsUser() {
        // Clears the held user first, so the wait below can only end on the freshly fetched one.
        UserManager.getInstance().setUserInfo(null);
        LoginManager.getInstance().fetchUserInfo(RuntimeEnvironment.getApplication());
        TestSupport.waitFor(() -> UserManager.getInstance().getUserInfo() != null);
        app.user.UserInfo fetched = UserManager.getInstance().getUserInfo();
        assertEquals(String.valueOf(user.id), fetched.userId);
        assertEquals(user.nickname, fetched.nickname);
        // The backend stores the creation day as an epoch day, and the app must show it as the ISO
        // yyyy-MM-dd date of that day.
        assertEquals(LocalDate.ofEpochDay(user.created).toString(), fetched.createTime);
        assertEquals(user.coin, UserManager.getInstance().getCoin());
    }

    /** RequestBuilder through ServiceManager's RequestProvider: the 7-day list follows the user's check-ins. */
    @Test
    public void sevenDayListFollowsTheCheckIns() {
        // The expected answer depends on whether the backend user has a check-in for today:
        // success with code 0, or failure with code -5 and its message.
        boolean checkedToday = user.checkinDays.contains(LocalDate.now().toEpochDay());
        QuaroVanManager.getInstance().fetchList(false, (ok, code, msg) -> seen.add(ok + " " + code + " " + msg));
        TestSupport.waitFor(() -> !seen.isEmpty());
        assertEquals(checkedToday ? "true 0 null" : "false -5 无效状态:2", seen.get(0));
    }

    /** CachedJsonRequest: AppConfig comes from the backend, then from memory until it expires. */
    @Test
    public void appConfigIsFetchedCachedAndRefetchedWhenExpired() throws Exception {
        AppConfig config = AppConfig.getInstance();
        // Clears both the memory copy and the MMKV copy, so the first request has to reach the
        // backend.
        config.cachedData = null;
        MMKV.defaultMMKV().remove(config.getCacheKey());
        List<JSONObject> answers = new ArrayList<>();
        config.requestData(answers::add);
        TestSupport.waitFor(() -> answers.size() == 1);
        JSONObject stored = state.appConfigs.get(LoginManager.getInstance().getSdkConfig().getAppId());
        assertEquals(stored.getString("appId"), answers.get(0).getString("appId"));
        assertEquals(stored.getInt("answerCoin"), answers.get(0).getInt("answerCoin"));
        // The backend's value changes, but the second request is answered from memory with no
        // wait, so it equals the first answer and does not see the new coin value.
        stored.put("answerCoin", stored.getInt("answerCoin") + 1);
        config.requestData(answers::add);
        assertEquals(answers.get(0), answers.get(1));
        assertEquals(answers.get(0).toString(), MMKV.defaultMMKV().decodeString(config.getCacheKey()));

        // An expiredAt of 1 lies long in the past, so the memory copy counts as expired; removing
        // the MMKV copy as well makes the third request reach the backend and see the incremented
        // answerCoin.
        config.cachedData.put("expiredAt", 1);
        MMKV.defaultMMKV().remove(config.getCacheKey());
        config.requestData(answers::add);
        TestSupport.waitFor(() -> answers.size() == 3);
        assertEquals(stored.getInt("answerCoin"), answers.get(2).getInt("answerCoin"));
    }

    /** A/B configs (ConfigManager): the user keeps one group; an unknown experiment answers "". */
    @Test
    public void abTestGroupComesFromTheBackend() {
        // Both answers arrive asynchronously, so only their presence is checked: the user's group
        // for experiment 2 and an empty string for 99.
        ServiceManager.getConfigProvider().fetchConfig(2, seen::add);
        ServiceManager.getConfigProvider().fetchConfig(99, seen::add);
        TestSupport.waitFor(() -> seen.size() == 2);
        assertTrue(seen.contains(user.abGroups.get(2)));
        assertTrue(seen.contains(""));
    }

    /** Error envelopes: {status, msg} through RequestBuilder, {statuscode, error} through HttpRequest. */
    @Test
    public void errorEnvelopesReachTheErrorPath() {
        // The unknown code must reach onError and then onFinish(false), and the HttpRequest below
        // must reach onFailure and then onFinish(false); the joined list checks all four in order.
        RequestBuilder.newGetTo(ApiConfig.getBaseUrl(), "Charge/MultipleDo").putParam("code", "none")
                .send(new RequestProvider.RequestCallback<JSONObject>() {
                    @Override
                    public void onError(String error) {
                        seen.add("error " + error);
                    }

                    @Override
                    public void onSuccess(JSONObject bean) {
                        seen.add("success");
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        seen.add("finish " + isSuccess);
                    }
                });
        TestSupport.waitFor(() -> seen.size() == 2);
        HttpRequest.getWithUrl(ApiConfig.getBaseUrl(), "show/like-toggle").addParam("showid", 0).execute(recorder());
        TestSupport.waitFor(() -> seen.size() == 4);
        assertEquals("[error 无效的翻倍码, finish false, failure 来电秀不存在, finish false]", seen.toString());
    }

    /** No server: the callers' error paths run (HttpRequest's onFinish, QuaroVan's -3, AppConfig's null). */
    @Test
    public void unreachableServerReachesTheErrorPaths() throws Exception {
        // Port 0 picks a free port, and the socket is closed when the try block ends, so the URL
        // points at a port where nothing listens.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("backend.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        HttpRequest.getWithUrl(ApiConfig.getBaseUrl(), "v1/getuser").execute(recorder());
        QuaroVanManager.getInstance().fetchList(true, (ok, code, msg) -> seen.add(ok + " " + code + " " + msg));
        AppConfig config = AppConfig.getInstance();
        config.cachedData = null;
        MMKV.defaultMMKV().remove(config.getCacheKey());
        config.requestData(json -> seen.add("config " + json));
        // Four entries are expected: the HttpRequest failure and its finish, QuaroVan's -3 result,
        // and the config callback called with null.
        TestSupport.waitFor(() -> seen.size() == 4);
        assertTrue(seen.contains("finish false"));
        assertTrue(seen.contains("false -3 接口请求异常"));
        assertTrue(seen.contains("config null"));
        // A failed AppConfig request must also clear its loading flag, so a later requestData is
        // not blocked.
        assertFalse(config.loading);
        // The HttpRequest failure message must come directly before its finish.
        assertTrue(seen.get(seen.indexOf("finish false") - 1).matches("failure .+"));
    }

    /** HttpCallback's envelope rules, on answers as the backend could send them. */
    @Test
    public void envelopeRules() throws Exception {
        // Traced in order: statuscode 0 succeeds with model "m" even though status is 1; status 2
        // fails with the text of message; ext reaches onExt before a success with a null model;
        // statuscode 1 without error text fails with an empty message.
        HttpRequest.HttpCallback<String> callback = recorder();
        callback.onResponse(new JSONObject("{statuscode:0,status:1,msg:'ignored',model:'m'}"));
        callback.onResponse(new JSONObject("{status:2,message:'by message'}"));
        callback.onResponse(new JSONObject("{status:0,model:null,ext:{coin:1234}}"));
        callback.onResponse(new JSONObject("{statuscode:1,model:'no error text'}"));
        assertEquals("[success m, finish true, failure by message, finish false, ext 1234, success null, finish true, "
                + "failure , finish false]", seen.toString());
        // The ext coin value is also stored as the user's coin count.
        assertEquals(1234, UserManager.getInstance().getCoin());
    }

    /**
     * Turns each HttpCallback method into one string in seen, with responses parsed as String.
     */
    private HttpRequest.HttpCallback<String> recorder() {
        return new HttpRequest.HttpCallback<String>(String.class) {
            @Override
            public void onSuccess(String response) {
                seen.add("success " + response);
            }

            @Override
            public void onFailure(String error) {
                seen.add("failure " + error);
            }

            @Override
            public void onExt(UserInfo userInfo) {
                seen.add("ext " + userInfo.getCoin());
            }

            @Override
            public void onFinish(boolean success) {
                seen.add("finish " + success);
            }
        };
    }
}
