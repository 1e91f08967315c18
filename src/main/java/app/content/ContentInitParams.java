/*
 * Plain holder of what ContentInitManager.applyConfig hands to LiveAdManager.init; its fields are
 * public and assigned directly.
 */
package app.content;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import config.ContentConfig;

import vch.qqf.common.bean.QfqSdkInfo;

public class ContentInitParams {
    public QfqSdkInfo sdkInfo;
    public boolean mainProcess;
    public ContentConfig config;
    public DPSdkConfig.InitListener initListener;
    public INovelInitListener novelListener;
}
