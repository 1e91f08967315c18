/*
 * Reuses AdSlotLoader's loading unchanged and passes 2 as its level, so its results are kept apart
 * from level 0's.
 */
package app.ad3;

import android.app.Activity;

import app.adcore.AdRequestConfig;

/**
 * 第 2 级来源：第三方模板广告，和第 0 级一样按代码位请求信息流广告。
 */
public class ExpressAdLoader extends AdSlotLoader {

    public ExpressAdLoader(Activity activity, AdRequestConfig adRequestConfig) {
        super(activity, adRequestConfig, 2);
    }
}
