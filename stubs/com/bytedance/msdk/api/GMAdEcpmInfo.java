/*
 * Stand-in for the GroMore ad SDK: who served a loaded ad and at what price. The stand-in serves
 * its ads itself, under the network name "gromore", with the unit id as slot and no bid price.
 */
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String network;
    private final String ritId;
    private final String requestId;
    private final String preEcpm;

    public GMAdEcpmInfo(String network, String ritId, String requestId, String preEcpm) {
        this.network = network;
        this.ritId = ritId;
        this.requestId = requestId;
        this.preEcpm = preEcpm;
    }

    public String getAdNetworkPlatformName() { return network; }
    public String getCustomAdNetworkPlatformName() { return null; }
    public String getAdNetworkRitId() { return ritId; }
    public String getRequestId() { return requestId; }
    public String getPreEcpm() { return preEcpm; }
}
