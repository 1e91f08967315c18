/*
 * Base loader for one ad source. It holds the host activity, an AdModel listener and a FrameLayout
 * container made in the constructor. showAd hands that container to loadCallback, and onResult
 * forwards results to the listener.
 */
package app.ad3;

import android.app.Activity;
import android.widget.FrameLayout;

import app.adbase.AdModel;
import app.adcore.AdError;
import app.adcore.AdRequestConfig;
import app.ads2.ToastHelper;

public class SingleAdLoader extends AdLoader {

    //activity
    public Activity activity;
    //adModel对象
    public AdModel callback;

    public FrameLayout container;


    public SingleAdLoader(Activity activity, AdRequestConfig adRequestConfig) {
        super(activity, adRequestConfig);
        this.activity = activity;
        this.container = new FrameLayout(activity);
    }

    @Override
    public void setListener(AdModel callback) {
        // The AdModel listener is stored in the field named callback; passing null makes onResult
        // drop results.
        this.callback = callback;
    }

    public void showAd() {
        // The container is created in the constructor, so the error 40218 branch runs only if the
        // public field was set to null later. With no loadCallback nothing happens.
        if (loadCallback != null && container != null){
            loadCallback.onLoaded(container);
        }else if (loadCallback != null && container == null){
            loadCallback.onError(new AdError(40218,
                    "\u6ca1\u6709\u5e7f\u544a\uff0c\u5efa\u8bae\u8fc7\u4e00\u4f1a\u513f\u91cd\u8bd5"));
        }
    }
    public void onResult(ToastHelper result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }



}
