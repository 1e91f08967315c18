/*
 * Single callback through which a reward-video response reaches its owner, along with the request
 * details it belongs to.
 */
package app.callback3;

import android.app.Activity;

import ads.config.bean.AdRequestParams;

/**
 * Owner of RewardListener: receives each reward-video response with the request it belongs to.
 */
public interface AdControllerCallback {
    void handleResponse(Activity activity, String slotId, AdRequestParams adRequest, String placement,
                        String token, int index, boolean isLoad, String adSite);
}
