/*
 * Only inflates the fixed layout on creation. None of its four static helpers is called from
 * onCreate, and each either does nothing or returns a constant.
 */
package junk7.bmhi1.elcowyx61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Slhorvja8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bmhi1_elcowyx61_activity_slhorvja8);

    }
    public static long computeSum(float f, double d){
        return 7548748653268179816l;
    }
    public static void applyInit(){

    }
    public static long readStart(){
        return -7911204369388700644l;
    }
    /**
     * Returns the same string for every int.
     */
    public static String readKind(int in){
        return "tqxonkmqo";
    }
}
