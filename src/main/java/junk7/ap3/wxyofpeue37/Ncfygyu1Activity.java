/*
 * On creation, calls applyBounds, which does nothing, then inflates the fixed layout. The other
 * four helpers return constants and read neither fields nor parameters.
 */
package junk7.ap3.wxyofpeue37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ncfygyu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBounds(0.4219837945044971,0.2526335646762513);

        setContentView(R.layout.junk7_ap3_wxyofpeue37_activity_ncfygyu1);

    }
    public static void applyBounds(double d, double d2){

    }
    /**
     * Any three longs and any string, null included, give the same double.
     */
    public static double computeMass(long l, long l2, long l3, String s){
        return 0.7261364076542148;
    }
    public static long computeSpan(double d, double d2, float f, String s){
        return -764623998859461870l;
    }
    /**
     * A null or empty string gives the same int as any other string.
     */
    public static int readKey(String s){
        return 854433122;
    }
    public static int computeLevel(double d, int in){
        return -776405502;
    }
}
