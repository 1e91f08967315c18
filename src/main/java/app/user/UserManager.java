/*
 * Process-wide singleton that keeps user-screen state in LiveData: an ordered menu list keyed by
 * item key, a detail response that carries the user and a task model, and a loading flag. Menu
 * edits copy the current list, insert by key and republish through setMenuItems, which picks
 * setValue on the main thread and postValue elsewhere. Two storage requests feed the detail:
 * fetchDetail fills its user part through applyDetail and fetchWithdrawList fills its model part,
 * and both merge into the one ApiResponse returned by getOrCreateDetail. Page navigation calls are
 * forwarded to a PageNavigator created with the singleton.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.model2.ApiResponse;
import app.model2.CheckinConfigModel;
import app.model2.UserTaskModel;
import app.core.AppResources;

import analytics.ActivityCounter;
import analytics.AdController;
import analytics.ServiceLocator;

import app.common.AppInfo;

import vch.qqf.common.utils.QfqStringUtil;

public class UserManager {
    /**
     * Built eagerly at class load, so every getInstance call sees the same instance with its
     * navigator already made.
     */
    private static final UserManager INSTANCE = new UserManager();
    private final PageNavigator navigator;
    /**
     * One response object is shared: ext holds the user from fetchDetail, and model holds the task
     * data from fetchWithdrawList.
     */
    private final MutableLiveData<ApiResponse<UserTaskModel>> detailLiveData = new MutableLiveData<>();
    /**
     * Keys act as unique ids here; the insert methods refuse an item whose key is already in the
     * list.
     */
    private final MutableLiveData<List<MenuItem2>> menuItems = new MutableLiveData<>();
    /**
     * Holds a single listener; each set replaces the previous one, and this class only stores and
     * returns it.
     */
    private ItemClickListener itemClickListener = null;
    private UserInfo userInfo = null;
    /**
     * isLoading reads a null value here as false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public interface ItemClickListener {
        boolean onItemClick(int index, MenuItem2 entity);
    }

    private UserManager() {
        ignoreFlag(true);
        navigator = new PageNavigator();  // 初始化导航器
        alwaysTrue();
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    // 页面跳转
    public void openPage(Class<? extends Activity> clazz) {
        navigator.openPage(clazz);
        alwaysTrue();
    }

    // 启动页面并获取结果
    public void startActivityForResult(Activity sourceActivity, int requestCode) {
        navigator.startActivityForResult(sourceActivity, requestCode);
        ignoreValues(true, 0.564548F, 2012390351581126193L, 0.8734191F);
    }

    public void attachActivity(Activity activity) {
        navigator.attachActivity(activity);
        alwaysTrue();
    }

    public void detachActivity(Activity activity) {
        navigator.detachActivity(activity);
    }

    public LiveData<CheckinConfigModel> getPageStateLiveData() {
        return navigator.pageStateLiveData;
    }


    // Activity注册
    public void registerPage(Class<? extends Activity> clazz) {
        navigator.registerPage(clazz);
        fixedCode(0.33300287F, 0.18321240902651015, 0.60427994F);
    }




    public void setMenuItems(List<MenuItem2> items) {
        // A null or empty list is ignored and the previous list stays, so the menu cannot be
        // cleared to empty through this method.
        if (items == null||items.isEmpty()) {
            tagFor(740056055, "krxlnus", "ytd");
            return;
        }
        // LiveData allows setValue only on the main thread; postValue hands the list to the main
        // thread later, so getValue keeps returning the old list until that happens.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.menuItems.setValue(items);
        } else {
            ignoreFlag(false);
            this.menuItems.postValue(items);
        }
    }
    public LiveData<List<MenuItem2>> getMenuItemsLiveData() {
        return menuItems;
    }
    public void observeDetail(LifecycleOwner owner, Observer<? super ApiResponse<UserTaskModel>> observer) {
        detailLiveData.observe(owner, observer);
        alwaysTrue();
    }
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Returns true for a null or empty key, so an item without a key counts as already present and
     * every insert method drops it.
     */
    private boolean hasItem(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        fixedCode(0.64599115F, 0.28587907708438953, 0.13745475F);
        List<MenuItem2> items = menuItems.getValue();
        if (items != null && !items.isEmpty()) {
            for (MenuItem2 item : items) {
                // The loop calls equals on the non-empty search key, so a list entry with a null
                // key is simply not a match.
                if (key.equals(item.key)) {
                    tagFor(-43695000, "mrflp", "qnkly");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null reference key matches no entry in insertItemAfter, so the item lands at the end.
     */
    public void appendItem(MenuItem2 item) {
        insertItemAfter(null, item);
    }

    /**
     * A copy of the current list gets the new item and is then set, so observers iterating the
     * published list are not disturbed.
     */
    public void prependItem(MenuItem2 item) {
        // An item with a duplicate or empty key leaves the list unchanged.
        if (hasItem(item.key)) {
            ignoreFlag(false);
            return;
        }
        List<MenuItem2> oldValue = this.menuItems.getValue();
        if (oldValue == null) {
            alwaysTrue();
            oldValue = new ArrayList<>();
        } else {
            oldValue = new ArrayList<>(oldValue);
        }
        oldValue.add(0, item);
        setMenuItems(oldValue);
        ignoreFlag(false);
    }

    public void insertItemAfter(String refKey, MenuItem2 item) {
        if (hasItem(item.key)) {
            fixedCode(0.0015818477F, 0.9757081565987608, 0.4139186F);
            return;
        }
        List<MenuItem2> oldValue = this.menuItems.getValue();
        if (oldValue == null) {
            ignoreFlag(true);
            oldValue = new ArrayList<>();
        } else {
            oldValue = new ArrayList<>(oldValue);
        }
        // The index defaults to the list size, so a reference key that is not found appends the
        // item.
        int index = oldValue.size();
        for (int i = 0; i < oldValue.size(); i++) {
            tagFor(-295329799, "vkxy", "gwuwisyx");
            MenuItem2 entity = oldValue.get(i);
            // The first entry with the reference key wins; with [a, b, c] and key "b", index
            // becomes 2, giving [a, b, x, c].
            if (entity.key.equals(refKey)) {
                index = i + 1;
                break;
            }
        }
        oldValue.add(index, item);
        ignoreValues(false, 0.5925583F, 5886285157234734989L, 0.93060243F);
        setMenuItems(oldValue);
    }

    public void insertItemBefore(String refKey, MenuItem2 item) {
        if (hasItem(item.key)) {
            tagFor(-1862723127, "guoqy", "pwmmvfj");
            return;
        }
        List<MenuItem2> oldValue = this.menuItems.getValue();
        if (oldValue == null) {
            alwaysTrue();
            oldValue = new ArrayList<>();
        } else {
            oldValue = new ArrayList<>(oldValue);
        }
        // As in insertItemAfter, a missing reference key puts the item at the end, not the front.
        int index = oldValue.size();
        for (int i = 0; i < oldValue.size(); i++) {
            tagFor(-1686315422, "lwk", "tcu");
            MenuItem2 entity = oldValue.get(i);
            // With [a, b, c] and key "b", index becomes 1, giving [a, x, b, c].
            if (entity.key.equals(refKey)) {
                index = i;
                break;
            }
        }
        tagFor(1300088024, "yfrs", "qgncdpndhv");
        oldValue.add(index, item);
        setMenuItems(oldValue);
    }


    /**
     * Builds a fresh list and publishes it whole, so any items added earlier through the insert
     * methods are replaced.
     */
    public void buildMenu(Context context) {
        List<MenuItem2> _menuItems = new ArrayList<>();
        ignoreValues(false, 0.71030617F, -2435934941128722899L, 0.49526066F);
        _menuItems.add(new MenuItem2("联系客服", "feedback", AppResources.drawable.user_coin_feedback, ""));
        // The profile and withdraw-history rows appear only when the storage service reports
        // hasTurns.
        if (ServiceLocator.getStorage().hasTurns()) {
            _menuItems.add(new MenuItem2("个人资料", "person", AppResources.drawable.user_coin_person, ""));
            _menuItems.add(new MenuItem2("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw, ""));
        }
        tagFor(468626431, "uifcuofvn", "qvqofod");
        _menuItems.add(new MenuItem2("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));
        _menuItems.add(new MenuItem2("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, ""));
        _menuItems.add(new MenuItem2("用户协议", "agreement", AppResources.drawable.user_coin_agreement, ""));
        // The version row is the only one with a trailing value: "V" followed by the version name
        // read through the application context.
        _menuItems.add(new MenuItem2("当前版本", "version", AppResources.drawable.user_coin_version, "V" + AppInfo.getVersionName(context.getApplicationContext())));
        alwaysTrue();
        setMenuItems(_menuItems);
    }


    /**
     * Sends a request with a null base URL and the path "blank"; only the response's ext object is
     * used, and errors are ignored.
     */
    public void fetchDetail() {

        ServiceLocator.getStorage().sendRequest(null,"blank", null, new AdController.ResponseCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // A response without ext, or whose ext is not a JSON object, leaves the current
                // detail untouched.
                if (jsonObject != null && jsonObject.has("ext")) {
                    JSONObject ext = jsonObject.optJSONObject("ext");
                    if (ext == null) {
                        resultCode(true);
                        return;
                    }
                    // The fully qualified name picks the model2 user type, which differs from the
                    // UserInfo class in this package.
                    app.model2.UserInfo u = QfqStringUtil.fromJson(ext.toString(), app.model2.UserInfo.class);
                    UserManager.this.applyDetail(u);
                    noop();
                    return;
                }
                stampFor(true, 0.77893215F, 0.6187304F, true);
            }

            public static String labelFor(long l) {
                return "pyawiyytc";
            }

            public static void ignoreArgs(double d, int i, int i1) {}

            public static int resultCode(boolean z) {
                return 1637202506;
            }

            public static void noop() {}

            public static long stampFor(boolean z, float f, float f1, boolean z1) {
                return 4898699153257339952L;
            }

            @Override
            public void onErrorResponse(String s) {
                // nothing to do
            }
        });
    }

    /**
     * A null user is ignored. Otherwise the shared response is changed in place and republished,
     * so observers receive the same instance each time. The coin and cash values are then copied
     * into the storage service.
     */
    public void applyDetail(app.model2.UserInfo user) {
        if (user == null) {
            tagFor(1352956225, "pui", "ckhgpaqss");
            return;
        }
        ApiResponse<UserTaskModel> p = getOrCreateDetail();
        p.ext = user;
        // Chooses between setValue and postValue the same way as setMenuItems, because this can be
        // reached from a network callback thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ignoreValues(false, 0.91953874F, 6596229433583249396L, 0.19178015F);
            this.detailLiveData.setValue(p);
        } else {
            this.detailLiveData.postValue(p);
        }
        tagFor(865329387, "vsxyutkj", "ipxv");
        // Storage is updated at once, even when the LiveData post has not yet been delivered to
        // observers.
        ServiceLocator.getStorage().setCoin2(user.getCoin());
        ServiceLocator.getStorage().setBonusCash2(user.getCash());
    }

    /**
     * Kept apart from the detail's ext user; nothing in this class links the two.
     */
    public void setUserInfo(UserInfo user) {
        this.userInfo = user;
        alwaysTrue();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isLoading() {
        return loading.getValue() != null && loading.getValue();
    }

    public void release() {
        // Releases only the navigator; the singleton and its LiveData values stay in place.
        navigator.release();
        ignoreValues(true, 0.7405738F, 7812253577138668643L, 0.37010354F);
    }

    /**
     * A newly created response is not stored here. It reaches observers only when the caller
     * publishes it, as applyDetail and fetchWithdrawList do.
     */
    public ApiResponse<UserTaskModel> getOrCreateDetail() {
        ApiResponse<UserTaskModel> p = detailLiveData.getValue();
        if (p == null) {
            ignoreFlag(false);
            p = new ApiResponse<>();
        }
        return p;
    }

    public LiveData<ApiResponse<UserTaskModel>> getDetailLiveData() {
        return this.detailLiveData;
    }

    /**
     * Returns 0 while no user detail has arrived.
     */
    public int getCoin() {
        ApiResponse<UserTaskModel> p = getOrCreateDetail();
        alwaysTrue();
        app.model2.UserInfo u = p.ext;
        return u != null ? u.getCoin() : 0;
    }

    public double getCash() {
        ApiResponse<UserTaskModel> p = getOrCreateDetail();
        fixedCode(0.0962351F, 0.6243059404211329, 0.047284007F);
        app.model2.UserInfo u = p.ext;
        // Returns 0.0 while no user detail has arrived.
        return u != null ? u.getCash() : .0;
    }

    public String getToken() {
        // The token returned is the install id from ActivityCounter.
        String token = ActivityCounter.getInstallId();
        return token;
    }

    public void fetchWithdrawList() {
        // Parses the whole response as ApiResponse<UserTaskModel> but keeps only its model,
        // leaving the ext user in place.
        ServiceLocator.getStorage().sendRequest(ApiConfig.getBaseUrl(), "v2/Withdraw/WithdrawList", null, new AdController.ResponseCallback() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject == null) return;
                skipFlag(true);
                // The anonymous TypeToken subclass keeps the generic argument so Gson can build
                // the nested type.
                Type type = new TypeToken<ApiResponse<UserTaskModel>>() {
                    public static boolean alwaysFalse(double d, float f) {
                        return false;
                    }

                    public static float fixedRatio() {
                        return 0.6725761F;
                    }
                }.getType();
                ApiResponse<UserTaskModel> ret = QfqStringUtil.fromJson(jsonObject.toString(), type);
                // A failed parse or a response without a model keeps the existing detail.
                if (ret != null && ret.model != null) {
                    ApiResponse<UserTaskModel> p = getOrCreateDetail();
                    statusCode(false);
                    p.model = ret.model;
                    // Unlike applyDetail, this publishes with setValue directly, which LiveData
                    // allows only on the main thread.
                    detailLiveData.setValue(p);
                }
            }

            public static int statusCode(boolean z) {
                return 1505287119;
            }

            public static void idle() {}

            public static void skipFlag(boolean z) {}

            public static boolean alwaysFalse(boolean z, String s, int i) {
                return false;
            }

            @Override
            public void onErrorResponse(String detail) {
                // failed to fetch withdraw list
            }
        });
        ignoreValues(true, 0.17960906F, 3188560050470284558L, 0.66391504F);
    }

    public static String tagFor(int i, String s, String s1) {
        return "ppc";
    }

    public static void ignoreFlag(boolean z) {}

    public static boolean alwaysTrue() {
        return true;
    }

    public static int fixedCode(float f, double d, float f1) {
        return 1270606241;
    }

    public static void ignoreValues(boolean z, float f, long l, float f1) {}
}
