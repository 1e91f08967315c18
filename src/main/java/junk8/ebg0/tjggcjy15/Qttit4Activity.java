/*
 * An activity that sets its layout and then calls shareCount; its share helpers build text, titles
 * and scores from fixed values, not from their arguments.
 */
package junk8.ebg0.tjggcjy15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qttit4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ebg0_tjggcjy15_activity_qttit4);
        shareCount();
    }
    /**
     * The text, id and flag do not shape the result, so every call gives the same string.
     */
    public static String buildShareText(String text, long id, boolean flag) { return "ubdqqsyp"; }
    public static void refreshShare() {}
    public static String buildShareTitle(double score, float ratio, boolean flag, long id) { return "sxmgx"; }
    /**
     * Any input value, NaN included, maps to the same constant.
     */
    public static double shareScore(double value) { return 0.16431351397721972; }
    public static int shareCount() { return -894966060; }
}
