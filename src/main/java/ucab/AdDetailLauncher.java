/*
 * Launches PopupAdActivity from a given activity, passing the channel string (and, in the flagged
 * variant, a boolean) as bundle extras under keys built by Decoders.StringDecoder. Each AdLauncher
 * method builds a fresh Intent and Bundle and starts the activity at once, so nothing is kept
 * between calls.
 */
package ucab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ads.reward.popup.PopupAdActivity;

import ads.core.AdLauncher;

public class AdDetailLauncher implements AdLauncher {

    @Override
    public void openDetail(Activity activity, String channel) {
        noteSize(0.8028392486920406, 0.6412869f, 0.6059982f);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The receiving activity must read the channel with the same decoded key; a null channel
        // is stored as is.
        bundle.putString(Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
        intent.putExtras(bundle);
        // setClass makes the intent explicit, naming PopupAdActivity within the calling activity's
        // package.
        intent.setClass(activity, PopupAdActivity.class);
        measureScale(0.5801167f);
        activity.startActivity(intent);
    }

    @Override
    public void openDetailWithFlag(Activity activity, String channel, boolean top) {
        Intent intent = new Intent();
        emptyText(false);
        Bundle bundle = new Bundle();
        bundle.putString(Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
        // The top flag travels in the same bundle as the channel, so PopupAdActivity gets both
        // from one putExtras call.
        bundle.putBoolean(Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), top);
        intent.putExtras(bundle);
        intent.setClass(activity, PopupAdActivity.class);
        measureScale(0.85883373f);
        activity.startActivity(intent);
    }

    public static void noteTime(long id) {
    }

    public static String emptyText(boolean value) {
        return "";
    }

    public static void noteSize(double x, float y, float z) {
    }

    public static double measureScale(float scale) {
        return 0.5626962342341951;
    }
}
