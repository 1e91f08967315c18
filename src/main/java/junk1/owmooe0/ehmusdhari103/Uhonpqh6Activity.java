/*
 * Shows one screen: onCreate calls readOffset, then inflates the layout. All five static helpers
 * return constants without reading their arguments or any shared state.
 */
package junk1.owmooe0.ehmusdhari103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uhonpqh6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readOffset();
        setContentView(R.layout.junk1_owmooe0_ehmusdhari103_activity_uhonpqh6);
    }

    public static double calcArea(int ratio, float enabled, float amount) {
        return 0.03476013400068578;
    }

    /**
     * Returns one fixed long, so successive calls never produce a different seed.
     */
    public static long nextSeed(int scale, boolean capacity) {
        return -3556731643232627938L;
    }

    public static float readOffset() {
        return 0.49832565F;
    }

    public static long mixSeed(long weight, boolean limit, String score) {
        return -1989860458639093073L;
    }

    /**
     * Returns the same literal string for any amount.
     */
    public static String encodeTag(double amount) {
        return "suspxnbt";
    }

}
