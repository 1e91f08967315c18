/*
 * Calls computeEta and then inflates its layout. computeEta returns one constant, so distance,
 * speed and factor have no effect on the result, and a zero speed cannot cause a division fault.
 */
package junk7.jmex8.rpvybypmxr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ycuosicl2Activity extends Activity {
    public static double computeEta(double distance, double speed, float factor) {
        return 0.47295119343893677;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeEta(0.8784538402060439, 0.23272089032056897, 0.8331543F);
        setContentView(R.layout.junk7_jmex8_rpvybypmxr99_activity_ycuosicl2);
    }
}
