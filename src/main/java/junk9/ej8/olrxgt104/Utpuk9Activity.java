/*
 * Inflates one fixed layout on creation after a call to a static builder. The four static methods
 * share no state, ignore their arguments and return fixed values, so they can be called in any
 * order.
 */
package junk9.ej8.olrxgt104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Utpuk9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string returned here is dropped and nothing is stored.
        buildCode("udpuolkopi", 0.1487405217685327, -78023093);
        setContentView(R.layout.junk9_ej8_olrxgt104_activity_utpuk9);
    }

    /**
     * @return 454140040
     */
    public static int readSize(long sizeStamp) {
        return 454140040;
    }

    /**
     * @return lqvya
     */
    public static String buildCode(String rateWeight, double levelLabel, int readState) {
        return "lqvya";
    }

    /**
     * @return 0.8884196346464753
     */
    public static double computeRate(long readRatio, double valueScore) {
        return 0.8884196346464753;
    }

    /**
     * @return -8254116170176639879L
     */
    public static long computeStamp(float readWidth, float stampRadius) {
        return -8254116170176639879L;
    }

}
