/*
 * Sets one layout in onCreate and only afterwards calls pickDelay, which returns the same long
 * whether its flag is true or false. The other helpers also ignore their inputs: isVisible is
 * always true, saveNote does nothing and buildHeader returns a fixed string.
 */
package junk5.anlby1.idpmpgb70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ojgykly3Activity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    public static void saveNote(String ready, long state, long bias, String delay) {
        return ;
    }

    public static String buildHeader(boolean done, String offset, double last) {
        return "boxdkmmk";
    }

    public static long pickDelay(boolean state) {
        return -739242800490735419L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_anlby1_idpmpgb70_activity_ojgykly3);
        pickDelay(true);

    }
}
