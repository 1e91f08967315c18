/*
 * Stand-in for the AnyThink ad SDK: details of a dismissed splash ad (the app reads none).
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    ATSplashAdExtraInfo() {
    }
}
