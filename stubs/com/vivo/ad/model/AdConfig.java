/*
 * Stand-in for the vivo ad SDK: the display config of one ad.
 */
package com.vivo.ad.model;

public class AdConfig {
    private int showAdDetailElements;

    public int getShowAdDetailElements() { return showAdDetailElements; }
}
