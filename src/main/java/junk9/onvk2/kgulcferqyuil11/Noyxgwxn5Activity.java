/*
 * Inflates its layout in onCreate after calling sampleWeight and discarding the float it returns.
 * The four static helpers share no state. Each either does nothing or returns a constant without
 * reading its parameters.
 */
package junk9.onvk2.kgulcferqyuil11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Noyxgwxn5Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight(0.07711127340310231,655745179,0.3259085494146343,-5149558490641526762L);
        setContentView(R.layout.junk9_onvk2_kgulcferqyuil11_activity_noyxgwxn5);
    }
    
    /**
     * Returns true for every input, so a caller that tests it always takes the undo path.
     */
    public static boolean shouldUndo(double val,int packageInstallerPath,boolean jsonReadBuilder,double bmpHorizontal){
        return true;
    }
    
    public static float sampleWeight(double validateTimestampRoot,int isEnableClipboard,double enabled,long it){
        return 0.005393505f;
    }
    
    /**
     * The body is empty, so no stroke is applied for any arguments.
     */
    public static void applyStroke(float isGreen,float index,boolean b,int link){}
    
    /**
     * Neither input nor userCount affects the result; the same negative long is returned every
     * time.
     */
    public static long advanceStep(float input,long userCount){
        return -6868188409423464449L;
    }
    
    
}
