/*
 * Stand-in for the ByteDance content SDK (DP): the listener of the ads inside a feed. The stand-in's feeds show no ads, so it is never
 * called; subclasses only pass through.
 */
package com.bytedance.sdk.dp;

public abstract class IDPAdListener {
}
