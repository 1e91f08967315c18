/*
 * Contract for an ad provider, identified through Versioned's name and version. Ads are loaded
 * with an application Context and an AdListener.LoadCallback, then shown in an Activity with a
 * RewardInfo and a ResultCallback, and bindAdView attaches a view. The onReward hooks each take a
 * RewardBuilder together with an AdListener callback whose type varies per hook, except
 * onRewardDismiss, which takes only the builder.
 */
package app.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.reward.RewardBuilder;
import app.reward.RewardInfo;

import callback.AdListener;
import callback.ResultCallback;

public interface AdProvider extends Versioned {

    @Override
    String getName();

    void loadAd(Context app, String osid, AdListener.LoadCallback opts);

    void showAd(Activity act, String oid, RewardInfo item, ResultCallback callback);

    void bindAdView(View view);

    void onRewardComplete(RewardBuilder rewardItem, AdListener.ResponseCallback error);

    void onRewardVerify(RewardBuilder rewardItem, AdListener.NativeCallback verify);

    void onRewardError(RewardBuilder rewardItem, AdListener.Callback error);

    void onRewardLoad(RewardBuilder rewardItem, AdListener.Callback event);

    void onRewardExpose(RewardBuilder rewardItem, AdListener.Callback event);

    void onRewardPlay(RewardBuilder rewardItem, AdListener.Callback event);

    void onRewardReward(RewardBuilder rewardItem, AdListener.Callback event);

    void onRewardShow(RewardBuilder rewardItem, AdListener.ResponseCallback event);

    void onRewardClick(RewardBuilder rewardItem, AdListener.ShowCallback event);

    void onRewardClose(RewardBuilder rewardItem, AdListener.ShowCallback closed);

    void onRewardDismiss(RewardBuilder rewardItem);

    void onRewardCache(RewardBuilder rewardItem, AdListener.BannerCallback req);

}
