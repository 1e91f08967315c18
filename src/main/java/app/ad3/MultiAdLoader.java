/*
 * Picks and shows one ad from up to three sources for a single slot. load() builds one loader per
 * configured level, attaches each to a shared AdBatchLoader as its listener, and starts all of
 * them. The batch listener then either reports failure or names the winning level in onLoaded.
 * That winner becomes currentLoader: it is detached from the batch, given this loader's callback
 * and token, and shown. release() acts only on that winner.
 */
package app.ad3;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashMap;

import app.ad.Constants;
import app.adcore.AdBatchLoader;
import app.adcore.AdError;
import app.adcore.AdRequestConfig;
import app.adresp.AdResult;
import app.ads2.AdDispatcher;
import app.ads2.AdSlotCatalog;
import app.ads2.AdSwitch;
import app.ads2.AppContext;
import app.ads2.LogUtil;
import app.ads2.Preconditions;
import app.ads2.AdSlotCatalog.AdConfig;

public class MultiAdLoader extends AdLoader {

    //配置信息
    private HashMap<Integer, AdConfig> loaderMap;
    //Loader数组
    private android.util.SparseArray<SingleAdLoader> loaderArray;
    //实际加载的资源
    private SingleAdLoader currentLoader;
    private AdBatchLoader batchLoader;




    //对外构造函数
    public MultiAdLoader(Activity activity, AdRequestConfig adRequestConfig, AdCallback callback) {
        super(activity, adRequestConfig);
        loadCallback = callback;
        loaderMap = AdSlotCatalog.getSlots(adRequestConfig.getRequestId());
        loaderArray = new SparseArray<>();
        // slotId and the other unqualified fields are inherited; the batch gets the whole slot map
        // and request id.
        batchLoader = new AdBatchLoader(loaderMap, slotId, adRequestConfig.getRequestId());
    }




    //上报加载器的类型
    private void reportLoaderType(){
        // Checks that adConfigs holds an entry for the level that matches the winning loader's
        // type; a loader of any other type checks nothing.
        if (this.currentLoader instanceof AdSlotLoader) {
            Preconditions.checkNotNull(adConfigs.get(Constants.Level.valueZero));
        } else if (this.currentLoader instanceof HttpRequest) {
            Preconditions.checkNotNull(adConfigs.get(Constants.Level.valueOne));
        } else if (this.currentLoader instanceof ExpressAdLoader) {
            Preconditions.checkNotNull(adConfigs.get(Constants.Level.valueTwo));
        }
    }




    @Override
    public void load() {
        StringBuilder builder = new StringBuilder();
        // Level zero needs only a config entry, while the other two levels also need their
        // AdSwitch flag. Each created loader appends its key and a comma to builder, so keys A and
        // B give "A,B,", later trimmed to "A,B".
        if (loaderMap.get(Constants.Level.valueZero) != null) {
            AdRequestConfig requestConfig = new AdRequestConfig.Builder(loaderMap.get(Constants.Level.valueZero).posId)
                    .setPlacementId(this.requestConfig.getPlacementId())
                    .build();
            AdSlotLoader adSlotLoader = new AdSlotLoader(hostActivity, requestConfig);
            loaderArray.put(Constants.Level.valueZero, adSlotLoader);
            builder.append(Constants.Level.valueZero).append(",");
        }

        if (AdSwitch.isHttpEnabled() && loaderMap.get(Constants.Level.valueOne) != null) {
            AdRequestConfig requestConfig = new AdRequestConfig.Builder(loaderMap.get(Constants.Level.valueOne).posId)
                    .setPlacementId(this.requestConfig.getPlacementId())
                    .build();
            HttpRequest httpRequest = new HttpRequest(hostActivity, requestConfig);
            loaderArray.put(Constants.Level.valueOne, httpRequest);

            builder.append(Constants.Level.valueOne).append(",");
        }

        if (AdSwitch.isThirdEnabled() && loaderMap.get(Constants.Level.valueTwo) != null) {
            AdRequestConfig requestConfig = new AdRequestConfig.Builder(loaderMap.get(Constants.Level.valueTwo).posId)
                    .setPlacementId(this.requestConfig.getPlacementId())
                    .build();
            ExpressAdLoader expressAdLoader = new ExpressAdLoader(hostActivity, requestConfig);
            loaderArray.put(Constants.Level.valueTwo, expressAdLoader);

            builder.append(Constants.Level.valueTwo).append(",");
        }

        int count = loaderArray.size();
        if (count > 0) {
            // The listener and the expected count are set before any loader starts, so results
            // from a loader that finishes at once still reach a configured batch.
            batchLoader.setBatchListener(batchListener);
            batchLoader.setLoadCount(count);
            for (int i = 0; i < count; i++) {
                SingleAdLoader singleAdLoader = loaderArray.valueAt(i);
                //设置监听
                if (singleAdLoader != null) { //设置回调监听
                    // The batch, not this class, receives each loader's results until a winner is
                    // chosen.
                    singleAdLoader.setListener(batchLoader); //设置请求配置
                    singleAdLoader.setRequestId(this.requestConfig.getRequestId());
                    singleAdLoader.setSlotId(slotId);
                    singleAdLoader.load();
                }
            }
            AdDispatcher.dispatch(batchLoader, AdSlotCatalog.getSlotTag(3));
            // count > 0 means at least one key and comma were appended, so dropping the last
            // character removes only the trailing comma.
            LogUtil.logRequest("2", builder.substring(0, builder.length() - 1), slotId, this.requestConfig.getRequestId());
        } else { //错误回调
            // No level produced a loader, so the caller's callback gets error 40212 and nothing is
            // dispatched.
            if (loadCallback != null) {
                loadCallback.onError(new AdError(40212,
                        "\u5e7f\u544a\u914d\u7f6e\u672a\u83b7\u53d6\uff0c\u8bf7\u6740\u6389\u8fdb\u7a0b\u91cd\u65b0\u8fdb\u5e94\u7528\u5c1d\u8bd5"));
            }
        }
    }

    @Override
    public void release() {
        if (currentLoader != null){
            // The callback is cleared before release so the released loader can no longer call
            // back into the caller.
            currentLoader.setCallback(null);
            currentLoader.release();
        }
    }


    //批处理的监听
    private AdBatchLoader.BatchListener batchListener = new AdBatchLoader.BatchListener() {
        @Override
        public void onFailed(int linkErrCode, String linkErrMsg) {
            // Forwards the batch error, then notifies AppContext with a null id and the full
            // loader array.
            if (loadCallback != null) {
                loadCallback.onError(new AdError(linkErrCode, linkErrMsg));
            }
            AppContext.notifyLoader(null, MultiAdLoader.this.getLoaderArray(MultiAdLoader.this));
        }
        @Override
        public void onSuccess(AdResult model) {
            // An empty token is not stored, so an earlier token survives.
            if (!TextUtils.isEmpty(model.token)) {
                MultiAdLoader.this.token = model.token;
            } //记录连接
            LogUtil.logAdResult("2", model.result, String.valueOf(model.winSdk), model.acWinSdk, model.adId, model.token, model.posId, model.reqId, model.linkErrCode);
        }

        @Override
        public void onLoaded(Integer loaderId) {
            SparseArray<SingleAdLoader> array = MultiAdLoader.this.getLoaderArray(MultiAdLoader.this);
            //设置返回的loader
            SingleAdLoader loader = array.get(loaderId);
            MultiAdLoader.this.setCurrentLoader(MultiAdLoader.this, loader);
            if (MultiAdLoader.this.getCurrentLoader(MultiAdLoader.this) != null) { //设置广告回调的token
                MultiAdLoader.this.getCurrentLoader(MultiAdLoader.this).setToken(MultiAdLoader.this.getToken(MultiAdLoader.this)); //释放回调
                // Clearing the batch listener stops further results from this loader reaching the
                // batch. The caller's callback is attached just before showAd so the shown ad
                // reports straight to it.
                MultiAdLoader.this.getCurrentLoader(MultiAdLoader.this).setListener(null); //设置回调
                MultiAdLoader.this.getCurrentLoader(MultiAdLoader.this).setCallback(loadCallback); //展示广告
                MultiAdLoader.this.getCurrentLoader(MultiAdLoader.this).showAd(); //上报loader
                reportLoaderType();

            }
            AppContext.notifyLoader(loaderId, MultiAdLoader.this.getLoaderArray(MultiAdLoader.this));
        }
    };



    /**
     * Getter和Setter
     */
    public static SingleAdLoader getCurrentLoader(MultiAdLoader loader) {
        return loader.currentLoader;
    }

    public static SingleAdLoader setCurrentLoader(MultiAdLoader loader, SingleAdLoader single) {
        loader.currentLoader = single;
        return single;
    }

    public static String getToken(MultiAdLoader loader) {
        return loader.token;
    }

    public static String setToken(MultiAdLoader loader, String str) {
        loader.token = str;
        return str;
    }

    /**
     * Returns the raw SparseArray; callers assign it to SparseArray<SingleAdLoader> through an
     * unchecked conversion.
     */
    public static SparseArray getLoaderArray(MultiAdLoader loader) {
        return loader.loaderArray;
    }
}
