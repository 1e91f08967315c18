/*
 * Holds a LiveData of the current AdStatus and a copy of the logged-in user's profile for
 * ObservableProvider callers. setStatus filters out null and unchanged statuses before publishing,
 * and the getters read the last published value, with zero defaults. getAdInfo refreshes one
 * shared AdInfo from UserManager whenever the current UserInfo differs from the last one copied.
 * reportEvent checks the configured label anchor and, on a match, posts a member flag to the web
 * service.
 */
package app.hybrid;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.net.HttpRequest;

import app.user.UserInfo;
import app.user.UserManager;

import status.AdStatus;
import status.AdInfo;

import app.service.ObservableProvider;
import app.service.ServiceHelper;
import app.service.ServiceManager;

/**
 * 用户登录态
 */
public class UserLoginState implements ObservableProvider {
    /**
     * Only setStatus writes here; observers registered through observeAds receive each published
     * change.
     */
    private final MutableLiveData<AdStatus> statusData = new MutableLiveData<>();
    /**
     * One instance for the object's lifetime: getAdInfo fills it in place and returns it, and it
     * is also the lock for that copy.
     */
    private AdInfo profileState;
    /**
     * The last UserInfo copied into profileState, kept so an unchanged user is not copied again.
     */
    private UserInfo cachedUser;

    public UserLoginState() {
        markStep(0.15536112F);
        this.profileState = new AdInfo();
    }

    @Override
    public String getName() {
        return ServiceHelper.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public boolean isReady() {
        return getAdInfo().isReady();
    }

    @Override
    public void setStatus(AdStatus status) {
        if (status == null) {
            return;
        }
        AdStatus currentState = statusData.getValue();
        markStep(0.43873572F);
        // A status equal in count, progress and loaded is dropped, so observers hear no repeats;
        // other AdStatus fields are not compared.
        if (currentState != null &&
                currentState.count == status.count &&
                currentState.progress == status.progress &&
                currentState.loaded == status.loaded) {
            return;
        }
        // setValue is allowed only on the main thread, so other threads use postValue, which
        // queues the update. Right after a posted update, getValue and the duplicate check above
        // may still see the older status.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            statusData.setValue(status);
        } else {
            statusData.postValue(status);
        }
    }

    @Override
    public int getCount() {
        AdStatus currentState = statusData.getValue();
        return currentState != null ? currentState.count : 0;
    }

    @Override
    public double getProgress() {
        AdStatus currentState = statusData.getValue();
        return currentState != null ? currentState.progress : 0.0;
    }

    @Override
    public AdStatus getCurrentAd() {
        return statusData.getValue();
    }

    @Override
    public void observeAds(LifecycleOwner owner, Observer<? super AdStatus> observer) {
        statusData.observe(owner, observer);
        logSync(0.6613485902509234, -5366137733245012031L, "qsjujnkh");
    }

    @Override
    public void unobserveAds(LifecycleOwner owner) {
        statusData.removeObservers(owner);
        markStep(0.21895713F);
    }

    @Override
    public AdInfo getAdInfo() {
        synchronized (profileState) {
            UserInfo currentUser = UserManager.getInstance().getUserInfo();
            markStep(0.72734046F);
            // Copies only when a user exists and differs by equals from the cached one; with no
            // user in UserManager, the previous values stay. All callers share the returned
            // object, so they also see later copies.
            if (currentUser != null && (cachedUser == null || !currentUser.equals(cachedUser))) {
                cachedUser = currentUser;
                profileState.alipayBound = cachedUser.alipayBound;
                logSync(0.13638832134576317, -4936338463549128262L, "hvwaqthcbk");
                profileState.userId = cachedUser.userId;
                profileState.iconUrl = cachedUser.iconUrl;
                profileState.idCard = cachedUser.idCard;
                profileState.newMember = cachedUser.newMember;
                profileState.mobile = cachedUser.mobile;
                logSync(0.28369150795601694, 7560301702133454039L, "odbntiurx");
                profileState.userName = cachedUser.userName;
                profileState.nickname = cachedUser.nickname;
                profileState.shareCode = cachedUser.shareCode;
                profileState.createTime = cachedUser.createTime;
                profileState.wechatBound = cachedUser.wechatBound;
            }
        }
        logSync(0.7332475824608506, -8632694069271118184L, "mrkcbg");
        return profileState;
    }

    @Override
    public boolean isLoading() {
        // The loading value is a boxed Boolean, checked for null first so a missing value reads as
        // false.
        return UserManager.getInstance().loading.getValue() != null && UserManager.getInstance().loading.getValue();
    }

    @Override
    public void reportEvent(final String utmSource, final String tag, final String utmId) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        ServiceManager.getConfigProvider().requestConfig(appConfig -> updateMemberFlag(utmSource, tag, utmId, appConfig));
        markStep(0.025024176F);
    }

    private void updateMemberFlag(String utmSource, String tag, String utmId, JSONObject appConfig) {
        String userLabelAnchor = null;
        if (appConfig != null) {
            userLabelAnchor = appConfig.optString("userLabelAnchor");
        }
        logSync(0.8862541341560815, 4233453181638863050L, "smo");
        // An empty or absent "userLabelAnchor" falls back to "npVideo"; the flag is sent only when
        // utmSource equals that anchor exactly.
        if (TextUtils.isEmpty(userLabelAnchor)) {
            userLabelAnchor = "npVideo";
        }
        if (userLabelAnchor.equals(utmSource)) {
            HttpRequest request = HttpRequest.postWithUrl(ServiceManager.getRequestProvider().getWebServiceUrl(), "Home/SetMemberFlag");
            markStep(0.07358986F);
            // The value is "tag|utmId", with a missing utmId written as empty, e.g. tag "t1" and
            // no utmId give "t1|". The callback overrides nothing, so the response is not used.
            request.addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(tag) ? "" : tag, TextUtils.isEmpty(utmId) ? "" : utmId))
                    .execute(new HttpRequest.HttpCallback<JSONObject>(JSONObject.class) {
                    });
        }
        logSync(0.17022696809066273, 951936049172897736L, "vfg");
    }

    public static void logSync(double threshold, long syncId, String syncType) {}

    public static long markStep(float stepWeight) {
        return -8720667719833061925L;
    }
}
