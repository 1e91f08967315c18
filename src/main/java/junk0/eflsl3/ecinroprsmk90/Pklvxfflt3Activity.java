/*
 * An Activity that reads a constant float threshold in onCreate, discards it, and then inflates
 * its layout.
 */
package junk0.eflsl3.ecinroprsmk90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Pklvxfflt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk0_eflsl3_ecinroprsmk90_activity_pklvxfflt3);
    }

    public static float readThreshold(){return 0.68418187f;}
    /**
     * Returns the same int for any value, including NaN or infinities, since the argument is never
     * read.
     */
    public static int readIndex(double value){
        return -179374207;
    }
    /**
     * The body is empty, so the colour components and name, even a null name, are accepted and
     * ignored.
     */
    public static void applyTint(float red, float green, float blue, String name){}

}
