/*
 * Inflates its layout after calling getBias, which returns a fixed double without combining base,
 * delta or ratio. The value is discarded before setContentView.
 */
package junk2.burvb6.qtljkresqrwjs66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gksgtjsl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias("ogry",0.8481765460573961,0.7074803203310872,0.9359518f);
        setContentView(R.layout.junk2_burvb6_qtljkresqrwjs66_activity_gksgtjsl5);
    }
    public static double getBias(String tag,double base,double delta,float ratio) {
        return 0.23724110977437773;
    }
}
