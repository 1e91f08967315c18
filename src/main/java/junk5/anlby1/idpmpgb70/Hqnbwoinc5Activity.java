/*
 * Displays one screen by setting its layout in onCreate, preceded by a readWeight call whose
 * result is not kept. The helpers return fixed values or nothing: isActive is always true, and
 * formatTag always yields the same short string.
 */
package junk5.anlby1.idpmpgb70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hqnbwoinc5Activity extends Activity {

    public static String formatTag(double offset, double level, long gain) {
        return "tmdk";
    }

    public static void logWarning(long retry, float total, String bias, int delta) {
        return ;
    }

    public static boolean isActive() {
        return true;
    }

    public static float readWeight(long ratio) {
        return 0.24700063F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        readWeight(-3503660155040420711L);
        setContentView(R.layout.junk5_anlby1_idpmpgb70_activity_hqnbwoinc5);

    }
}
