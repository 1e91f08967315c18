/*
 * Calls applyThreshold, which does nothing, then sets the fixed layout. The class has two empty
 * helpers and two that return int constants.
 */
package junk7.bmhi1.elcowyx61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lolwxrd10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThreshold(false,0.9937802008238968);

        setContentView(R.layout.junk7_bmhi1_elcowyx61_activity_lolwxrd10);

    }
    public static int readOffset(float f){
        return -1977727521;
    }
    public static void applyThreshold(boolean bl, double d){

    }
    public static int computePoints(float f, boolean bl, int in){
        return -1200566042;
    }
    /**
     * The body is empty, and the three ints are never read.
     */
    public static void applyGrid(int in, int in2, int in3){

    }
}
