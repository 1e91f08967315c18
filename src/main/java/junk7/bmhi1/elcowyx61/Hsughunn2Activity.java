/*
 * Calls readIndex with a literal long and ignores the int it returns before inflating the fixed
 * layout. The other helpers hold no state and either return constants or do nothing.
 */
package junk7.bmhi1.elcowyx61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hsughunn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIndex(-2921109011994274791l);

        setContentView(R.layout.junk7_bmhi1_elcowyx61_activity_hsughunn2);

    }
    public static void applyReset(){

    }
    /**
     * None of the four arguments is read, so NaN floats give the same int.
     */
    public static int computeHash(double d, boolean bl, float f, float f2){
        return 145602804;
    }
    public static int readIndex(long l){
        return -1135317618;
    }
    public static double readWeight(){
        return 0.8143834810731753;
    }
}
