/*
 * Calls only readAngle during creation, ignoring its double, then inflates the fixed layout. The
 * other four helpers either do nothing or return constants.
 */
package junk7.ap3.wxyofpeue37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wsexctc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAngle();

        setContentView(R.layout.junk7_ap3_wxyofpeue37_activity_wsexctc3);

    }
    public static void applyOrigin(float f, long l, int in, float f2){

    }
    /**
     * Returns one int constant for any inputs. The two longs are never combined, so no overflow
     * can occur.
     */
    public static int computeFrame(long l, double d, int in, long l2){
        return -2052836472;
    }
    /**
     * The body is empty, and neither the flag nor the doubles have any effect.
     */
    public static void applyFlag(boolean bl, double d, double d2){

    }
    public static int computeGap(double d, double d2, long l){
        return 1861476345;
    }
    public static double readAngle(){
        return 0.41242717753741387;
    }
}
