/*
 * Inflates its layout in onCreate after calling generateToken and discarding the token.
 */
package junk9.onvk2.kgulcferqyuil11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mbiorfr6Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateToken(0.5576117567046209,false);
        setContentView(R.layout.junk9_onvk2_kgulcferqyuil11_activity_mbiorfr6);
    }
    
    /**
     * Returns one fixed long whatever couponId and isOlog are, so repeated calls give equal
     * tokens.
     */
    public static long generateToken(double couponId,boolean isOlog){
        return 1631127268845906069L;
    }
    
    
}
