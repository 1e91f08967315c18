/*
 * Displays one fixed layout. The five static helpers ignore their parameters and return literals,
 * so calling them has no effect beyond producing a constant. onCreate calls toggleValue(false),
 * drops the returned long and then sets the content view.
 */
package junk7.kqpek7.gpsndfrwo27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ycqshro5Activity extends Activity {
    
    public static int codeValue(String state, float ratio) {
        return -988392134;
    }
    
    public static float angleValue(int level, double shift, int phase) {
        return 0.9252471F;
    }
    
    public static float mixValue(String state, double load, boolean queue, boolean value) {
        return 0.26201534F;
    }
    
    public static int keyValue(String state, boolean queue) {
        return -590978076;
    }
    
    /**
     * Returns the same long whether loop is true or false.
     */
    public static long toggleValue(boolean loop) {
        return -1404467968442530427L;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        toggleValue(false);
        setContentView(R.layout.junk7_kqpek7_gpsndfrwo27_activity_ycqshro5);
    }
}
