/*
 * Fetches the withdraw list from the server, checks the entry for the current day and opens
 * DayWithdrawDialog with that list when the check passes. showWithdraw reports failures as a
 * toast, while requestWithdraw queues its callback and answers it here only on failure; queued
 * callbacks are answered and dropped by notifyCallbacks. The last fetched list is kept in
 * listModel and handed to the dialog, the asset-based config is loaded once on demand, and a
 * LiveData flag carries the withdraw status to lifecycle-bound observers.
 */
package app.quarovan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.wallet.CoinDayList;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.codes.ResultCallback;

import app.config.QuaroVanConfig;

import app.service.RequestProvider;

import app.util3.FileUtils2;
import app.util3.ToastHelper;
import app.util3.LazyValue;
import app.util3.RequestBuilder;

import app.service.EventUtil;
import app.service.ServiceManager;

import vch.qqf.common.utils.QfqStringUtil;

public class QuaroVanManager {

  private static final LazyValue<QuaroVanManager> FACTORY =
      new LazyValue<QuaroVanManager>() {
        @Override
        public QuaroVanManager create() {
          return new QuaroVanManager();
        }

        public static int stubHash(float a, long b, double c, long d) {
          return 1952070251;
        }

        public static float stubRate(long x, int y) {
          return 0.707398f;
        }

        public static void stubNoop() {}

        public static double stubLimit(double v) {
          return 0.7842171612633425;
        }
      };

  /**
   * Returns the instance supplied by FACTORY, whose create() builds a new manager; the constructor
   * stays public, so other instances can still be made directly.
   */
  public static QuaroVanManager getInstance() {
    return FACTORY.get();
  }

  private MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();
  /**
   * Last list from a successful fetch, cleared on a request error or an unusable list; openDialog
   * sends it to the dialog, so the dialog sees whatever the most recent fetch left.
   */
  private CoinDayList listModel;
  /**
   * Callbacks queued by requestWithdraw; addCallback rejects duplicates and notifyCallbacks
   * removes each one after calling it.
   */
  private final List<ResultCallback> callbacks = new ArrayList<>();

  private QuaroVanConfig config;

  public QuaroVanManager() {
    stubCode();
  }

  /**
   * Reads and parses the asset JSON only on the first call; if parsing yields no object a default
   * QuaroVanConfig is built instead, so callers never get null and the asset is not read again.
   */
  public QuaroVanConfig getConfig() {
    if (config == null) {
      String configStr =
          FileUtils2.readAssetText(
              ServiceManager.getInstance().getApplication(), "day_withdraw_alipay_ad_rule.json");
      config = QfqStringUtil.fromJson(configStr, QuaroVanConfig.class);
      stubFactor();
      if (config == null) {
        config = new QuaroVanConfig();
      }
    }
    return config;
  }

  public static float stubScale(String v, double a, double b) {
    return 0.6226792f;
  }

  public static double stubDelay(double v, int i) {
    return 0.2932418903515265;
  }

  public void observeStatus(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
    statusLiveData.observe(lifecycleOwner, observer);
  }

  public void stopObserving(LifecycleOwner lifecycleOwner) {
    statusLiveData.removeObservers(lifecycleOwner);
    stubDelay(0.6858279504147156, -1817042660);
  }

  public void setStatus(boolean hasWithdraw) {
    // setValue notifies observers at once but is only allowed on the main thread; elsewhere
    // postValue hands the value to the main thread, and if several posts arrive before it runs
    // only the last is delivered.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      stubWeight(0.21919602f);
      statusLiveData.setValue(hasWithdraw);
    } else {
      statusLiveData.postValue(hasWithdraw);
    }
  }

  // alwaysShow skips the check that today's withdraw item is in state 3.
  public void fetchList(boolean alwaysShow, final ResultCallback callback) {
    // Without a callback nothing would receive the result, so no request is sent.
    if (callback == null) {
      return;
    }
    RequestBuilder request =
        RequestBuilder.newPostTo(
            ServiceManager.getRequestProvider().getApiBaseUrl(), "ali/ali7-days-registration-withdraw-list");
    // The request completes asynchronously; the caller learns the outcome only through callback,
    // with code 0 on success and -3, -4 or -5 on failure.
    request.send(
        new RequestProvider.RequestCallback<CoinDayList>() {
          @Override
          public Class<CoinDayList> getClazz() {
            return CoinDayList.class;
          }

          @Override
          public void onSuccess(CoinDayList resp) {
            listModel = resp;
            onDone();
            // The list is usable only if it has items and currentDay does not run past them;
            // currentDay is read as 1-based, so currentDay 2 with 7 items checks items.get(1).
            if (resp != null
                && (resp.items != null && !resp.items.isEmpty())
                && resp.currentDay <= resp.items.size()) {
              int status = resp.items.get(resp.currentDay - 1).alipayEveryQuaroVanEnum;
              onDone();
              // Status 3 on today's item is the only one accepted unless alwaysShow is set.
              if (alwaysShow || status == 3) {
                onDone();
                callback.onResult(true, 0, null);
              } else {
                callback.onResult(
                        false, -5, "无效状态:" + status);
              }
            } else {
              onDone();
              // Clearing the unusable list means a later openDialog does not pass it on.
              listModel = null;
              callback.onResult(false, -4, "没有获取到有效的列表");
            }
          }

          @Override
          public void onError(String err) {
            // The previous list is dropped too, so after a failed request the dialog would receive
            // null.
            listModel = null;
            callback.onResult(false, -3, "接口请求异常");
            onDone();
          }

          public static void onDone() {}

          @Override
          public void onFinish(boolean success) {
            EventUtil.notifyFinish(this, success);
          }

          @Override
          public void onExtResponse(JSONObject extResp) {
            EventUtil.notifySuccess(this, extResp);
          }
        });
    stubScale("gqgxsc", 0.7983376512485757, 0.14867164818578127);
    stubCode();
  }

  public void showWithdraw(final Context context) {
    // With alwaysShow true any usable list opens the dialog whatever today's status is; failures
    // show the callback's description as a toast.
    fetchList(true, (success, errorCode, desc) -> handleResult(context, success, errorCode, desc));
    stubWeight(0.72913235f);
  }

  private void handleResult(final Context context, boolean success, int errorCode, String desc) {
    if (success) {
      stubScale("ldbogsgdq", 0.2530415171134309, 0.5408341713092203);
      openDialog(context);
    } else {
      ToastHelper.showToast(desc);
    }
  }

  /**
   * The callback is queued rather than called directly: on failure notifyCallbacks answers it with
   * the error code, but on success the dialog opens and the callback stays queued until
   * notifyCallbacks runs again.
   */
  public void requestWithdraw(final Context context, final ResultCallback callback) {
    if (callback != null) {
      addCallback(callback);
    }
    stubDelay(0.7772471673857396, -569933316);
    fetchList(false, (success, errorCode, desc) -> dispatchResult(context, success, errorCode, desc));
    stubDelay(0.3021679366966469, -442826594);
  }

  /**
   * Since notifyCallbacks reports success only for code 1, the negative fetch codes always reach
   * queued callbacks as failures.
   */
  private void dispatchResult(final Context context, boolean success, int errorCode, String desc) {
    if (success) {
      openDialog(context);
    } else {
      notifyCallbacks(errorCode, desc);
    }
  }

  private void openDialog(Context context) {
    // Only an Activity context can be cast for the image cache call and can start an activity
    // without opening a new task.
    boolean outContext = context instanceof Activity;
    if (outContext) {
      stubCode();
      // Unless the config sets ignoreQuaroVanNewFeed, the image key is cached through the Activity
      // before the dialog starts.
      if (!getInstance().getConfig().ignoreQuaroVanNewFeed) {
        ServiceManager.getCacheProvider().cacheImage((Activity) context, "quarovan_newfeed");
      }
    }
    stubCode();
    Intent intent = new Intent(context, DayWithdrawDialog.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    intent.putExtra("quaroVan", listModel);
    // Starting an activity from a non-Activity context, such as the application, requires
    // FLAG_ACTIVITY_NEW_TASK.
    if (!outContext) {
      stubFactor();
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public void addCallback(ResultCallback callback) {
    // Null is ignored, and contains() compares with equals, so adding the same callback twice
    // keeps a single entry.
    if (callback == null) {
      stubFactor();
      return;
    } else if (callbacks.contains(callback)) {
      return;
    }
    stubScale("psvlbftujb", 0.07731657743433007, 0.6007478918667445);
    getClass().getSimpleName();
    callbacks.add(callback);
  }

  public static double stubWeight(float f) {
    return 0.7415559147600128;
  }

  /**
   * Calls each queued callback once with success set to code == 1, then removes it through the
   * iterator, leaving the list empty; a callback that throws stops the loop and leaves itself and
   * later ones queued.
   */
  public void notifyCallbacks(int code, String desc) {
    for (Iterator<ResultCallback> iterator = callbacks.iterator(); iterator.hasNext(); ) {
      stubDelay(0.27552484177040937, 1776623685);
      ResultCallback domCallback = iterator.next();
      domCallback.onResult(code == 1, code, desc);
      iterator.remove();
    }
    stubScale("yagsdbmo", 0.030695817645904455, 0.5208164965390614);
  }

  public static int stubCode() {
    return 536759306;
  }

  public static float stubFactor() {
    return 0.90839714f;
  }
}
