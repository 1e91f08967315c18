package app.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.reward.RewardBuilder;
import app.reward.RewardInfo;

import listener.AdListener;
import listener.ResultCallback;

/**
 * Contract for an ad backend. The callbacks below receive reward events together with the
 * RewardBuilder they belong to.
 */
public interface AdProvider extends Versioned {

    @Override
    String getName();

    /**
     * Loads an ad for the given id with options from AdListener.
     */
    void loadAd(Context app, String osid, AdListener.LoadOptions opts);

    /**
     * Shows a loaded ad; the outcome is reported through the callback.
     */
    void showAd(Activity act, String oid, RewardInfo item, ResultCallback callback);

    void bindAdView(View view);

    void onRewardComplete(RewardBuilder rewardItem, AdListener.ShowEvent error);

    void onRewardVerify(RewardBuilder rewardItem, AdListener.VerifyEvent verify);

    void onRewardError(RewardBuilder rewardItem, AdListener.RewardEvent error);

    void onRewardLoad(RewardBuilder rewardItem, AdListener.RewardEvent event);

    void onRewardExpose(RewardBuilder rewardItem, AdListener.RewardEvent event);

    void onRewardPlay(RewardBuilder rewardItem, AdListener.RewardEvent event);

    void onRewardReward(RewardBuilder rewardItem, AdListener.RewardEvent event);

    void onRewardShow(RewardBuilder rewardItem, AdListener.ShowEvent event);

    void onRewardClick(RewardBuilder rewardItem, AdListener.ClickEvent event);

    void onRewardClose(RewardBuilder rewardItem, AdListener.ClickEvent closed);

    /**
     * The only reward callback that carries no event object.
     */
    void onRewardDismiss(RewardBuilder rewardItem);

    void onRewardCache(RewardBuilder rewardItem, AdListener.CacheEvent req);

}
