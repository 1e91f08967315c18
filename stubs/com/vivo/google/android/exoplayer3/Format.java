/*
 * Stand-in for the media player that the vivo ad SDK bundles: the format of a media stream (the
 * app only passes it on).
 */
package com.vivo.google.android.exoplayer3;

public final class Format {
    private Format() {
    }
}
