/*
 * Displays one fixed layout after calling exportScale. writeExport has an empty body and the other
 * export helpers return constants, so no data is written anywhere.
 */
package junk4.ocxoy7.httqosbphovual3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tvoxp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportScale("yskef");
        setContentView(R.layout.junk4_ocxoy7_httqosbphovual3_activity_tvoxp5);
    }

    public static float exportScale(String exportWidth) {
        return 0.17926896F;
    }

    public static String exportFormat(boolean exportWidth, int exportHeight) {
        return "jldm";
    }

    /**
     * The body is empty, so nothing is written and no output is produced.
     */
    public static void writeExport(String exportOpacity, long exportPosition) {
    }

    public static long exportSize() {
        return -6322004477587461706L;
    }
}
