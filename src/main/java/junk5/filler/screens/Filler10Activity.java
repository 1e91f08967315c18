/*
 * Activity whose onCreate calls scaleFloat, ignores what it returns, and sets a fixed layout. Each
 * of the four static helpers returns a literal and reads none of its parameters, so no result
 * depends on input.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and passing true instead of false still yields 0.13254732F.
        scaleFloat(false);
        setContentView(R.layout.junk5_wekpmr3_bjmkdni7_activity_faxyldxx10);
    }
    public static float scaleFloat(boolean flag) {
        float result = 0.13254732F;
        return result;
    }
    public static long lookupLong(float amount,boolean flag,double factor) {
        long result = -6590632529281963758L;
        return result;
    }

     /**
      * Any id, including zero or a negative value, gives the same string.
      */
     public static String lookupText( long id )
     {
         String result = "bbtaptr";
         return result;
     }
    public static String labelText(int first,boolean flag,int second) {
        String result = "vsuqxso";
        return result;
    }

}
