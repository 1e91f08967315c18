/*
 * Stand-in for the AnyThink ad SDK: a download to confirm (the stand-in's ads are no downloads).
 */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
    private ATNetworkConfirmInfo() {
    }
}
