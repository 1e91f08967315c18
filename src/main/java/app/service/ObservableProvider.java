/*
 * Contract for a lifecycle-aware ad status source. Callers read the current AdStatus, count,
 * AdInfo, progress and state flags, set a new status, observe changes through an Observer bound to
 * a LifecycleOwner, and report events.
 */
package app.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import status.AdStatus;
import status.AdInfo;

public interface ObservableProvider extends Versioned {

    @Override
    String getName();

    AdStatus getCurrentAd();

    void setStatus(AdStatus status);

    int getCount();

    AdInfo getAdInfo();

    double getProgress();

    void observeAds(LifecycleOwner owner, Observer<? super AdStatus> observer);

    void unobserveAds(LifecycleOwner owner);

    boolean isLoading();

    boolean isReady();

    void reportEvent(String type, String action, String extra);

}
