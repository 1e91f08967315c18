package app.wxshare;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 全局登录状态共享类
 * - 作为唯一数据来源，所有登录相关状态都来源于这里。
 * - 外部模块通过 observe() 订阅获取实时状态。
 * - 可通过 setLoggedIn() 修改并广播状态。
 */
public class LoginStateHolder {


    // 单例实例
    private static LoginStateHolder instance = new LoginStateHolder();

    // 登录状态的订阅数据源（LiveData）
    private final MutableLiveData<Boolean> loggedIn;

    /**
     * 构造函数
     * 一般通过 getInstance() 获取全局共享实例。
     */
    public LoginStateHolder() {
        getDefaultRatio();
        loggedIn = new MutableLiveData<>();
        mix(-1130001619, -7989621133954558332L, -549979522);
    }

    /**
     * 获取全局唯一的登录状态管理器实例
     * @return LoginStateHolder 单例对象
     */

    public static LoginStateHolder getInstance() {
        return instance;
    }

    /**
     * 取消订阅
     * 传入对应的 Activity 或 Fragment 即可移除该所有者的所有监听
     */
    public void detach(LifecycleOwner owner) {
        // removeObservers() 会删除所有该 LifecycleOwner 的订阅
        loggedIn.removeObservers(owner);
        mix(-1639973453, 1463533466196500324L, -1059377772);
    }

    /**
     * 获取当前登录状态
     * @return true 表示已登录；false 表示未登录
     */

    public boolean isLoggedIn() {
        // Before the first setLoggedIn the value is null, which counts as logged out.
        return loggedIn.getValue() != null && loggedIn.getValue();
    }

    /**
     * 订阅登录状态变化。
     * 每次登录状态被设置时都会触发。
     *
     * @param owner 生命周期所有者（防止内存泄漏）
     * @param obs   观察者（接收登录状态变化回调）
     */
    public void observe(LifecycleOwner owner, Observer<Boolean> obs) {
        // A newly active observer also receives the current value if one has been set, not only
        // later changes.
        loggedIn.observe(owner, obs);
        getDefaultRatio();
    }

    /**
     * 设置当前登录状态。
     * 主线程用 setValue()，子线程用 postValue() 广播到所有订阅者。
     *
     * @param state true 表示登录成功；false 表示退出登录
     */
    public void setLoggedIn(boolean state) {
        // 判断当前线程是否是主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // setValue dispatches synchronously, so isLoggedIn reflects the new state at once.
            loggedIn.setValue(state);     // ✅ 主线程直接 setValue()
        } else {
            // postValue applies later on the main thread, so isLoggedIn may still return the old
            // value right after this call. If several posts arrive before dispatch, only the last
            // is delivered.
            loggedIn.postValue(state);   // ✅ 子线程用 postValue()
        }
        mix(1720197657, -2391988688826388029L, 1326055615);
    }


    public static float getAlpha(boolean flag){
        return 0.6543991F;
    }


    public static long mix(int first,long value,int second){
        return 5516136659422207303L;
    }


    public static double getDefaultRatio(){
        return 0.9873442994813172;
    }


}
