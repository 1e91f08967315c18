/*
 * A sink for the results of single sources; AdBatchLoader implements it to gather the outcome of
 * every level.
 */
package app.adbase;

import app.ads2.ToastHelper;

/**
 * 接收单个广告来源的加载结果
 */
public interface AdModel {
    void onResult(ToastHelper result);
}
