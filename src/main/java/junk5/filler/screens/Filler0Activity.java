/*
 * Activity that calls loadTimestamp during creation, discards its result, and then inflates a
 * fixed layout. Its three static helpers each return a hard-coded value and read none of their
 * arguments and no shared state.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is discarded, and the method touches no state, so calling it before
        // setContentView changes nothing.
        loadTimestamp();
            setContentView(R.layout.junk5_wekpmr3_bjmkdni7_activity_hmppjnfwe0);
        }

    public static long loadTimestamp(){
        long result = -3874226883769976403L;
        return result;
    }
    public static long loadStamp(){
        long result = 111434066924833778L;
        return result;
    }

    /**
     * Returns false for every combination of the four ints.
     */
    public static boolean checkFlags(int first , int second , int third , int fourth){
        boolean result = false;
        return result;
    }
}
