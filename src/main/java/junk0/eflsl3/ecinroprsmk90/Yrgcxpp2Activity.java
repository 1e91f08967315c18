/*
 * An Activity that, during creation, calls a static reader with a seed and a short string, ignores
 * the int it returns, and then inflates its layout. All five helpers here return fixed literals
 * and keep no state between calls.
 */
package junk0.eflsl3.ecinroprsmk90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yrgcxpp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset(-8806686139368692099L,"hkn");
        setContentView(R.layout.junk0_eflsl3_ecinroprsmk90_activity_yrgcxpp2);
    }

    public static int readOffset(long seed, String text){return 47823191;}
    public static int readSize(){return 437291159;}
    /**
     * Although it takes three longs and a flag, it returns one constant long, so its inputs are
     * never combined.
     */
    public static long mixSeed(long first, long second, boolean enabled, long third){return -9142197617964840531L;}
    public static double mixRatio(String first, String second, double factor){return 0.008183616801516802;}
    public static long mixBias(double first, long seed, double second){return 5301689685210262415L;}
}
