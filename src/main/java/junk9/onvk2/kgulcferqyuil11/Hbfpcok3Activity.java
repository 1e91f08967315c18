/*
 * Inflates its layout in onCreate after a call to isExportReady whose boolean is discarded. The
 * four static helpers hold no state, so their answers are fixed: never ready for export, always a
 * pending file, a constant quality and a constant timestamp.
 */
package junk9.onvk2.kgulcferqyuil11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hbfpcok3Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExportReady(-375984634,-694313549);
        setContentView(R.layout.junk9_onvk2_kgulcferqyuil11_activity_hbfpcok3);
    }
    
    /**
     * Returns false for any border and offerTypeCode.
     */
    public static boolean isExportReady(int border,int offerTypeCode){
        return false;
    }
    
    public static boolean hasPendingFile(){
        return true;
    }
    
    public static double computeQuality(boolean isParseAsIntArray,long frameHeight){
        return 0.0008378090885752254;
    }
    
    /**
     * Reads no clock, so every call returns the identical long.
     */
    public static long fetchTimestamp(){
        return 1508712681950524166L;
    }
    
    
}
