/*
 * Activity that sets its layout and then calls shiftTime, ignoring its result. The three static
 * helpers return constants and read neither their arguments nor any state.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wekpmr3_bjmkdni7_activity_qsajnbpjs9);
        // This call comes after setContentView, and the order has no effect because shiftTime
        // changes nothing.
        shiftTime(-8834705485257280636L);
    }

    public static long loadDelay(boolean flag,float offset){
        long result = 2180598824127777790L;
        return result;
    }
    public static int loadCode(int index){
        return 2034018681;
    }

    /**
     * No shift is applied to value, and every input gets the same literal, so no overflow can
     * occur.
     */
    public static long shiftTime(long value){
        long result = 1869203987128188025L;
        return result;
    }
}
