/*
 * Stand-in for the AnyThink ad SDK: who served a shown ad. The stand-in serves its ads itself:
 * network firm 0, the placement id as slot, no bid price.
 */
package com.anythink.core.api;

import standin.StandInAd;

public class ATAdInfo {
    private final String showId = StandInAd.requestId();
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() { return showId; }
    /**
     * These are fixed zeros, whereas the real SDK reports the serving network and its eCPM.
     */
    public int getNetworkFirmId() { return 0; }
    public double getEcpm() { return 0; }
    public String getNetworkPlacementId() { return placementId; }
}
