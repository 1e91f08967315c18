/*
 * An activity that calls prepareExport before it sets its layout; its size, format and quality
 * helpers each return a fixed int whatever their arguments.
 */
package junk8.ebg0.tjggcjy15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wqorw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareExport();
        setContentView(R.layout.junk8_ebg0_tjggcjy15_activity_wqorw1);
    }
    /**
     * Name and quality are not written anywhere; the body is empty.
     */
    public static void writeExport(String name, double quality) {}
    public static int exportSize(float scale, long bytes) { return 1748556813; }
    /**
     * Every format string, null included, maps to the same id because the string is never
     * dereferenced.
     */
    public static int exportFormatId(String format) { return 409838026; }
    public static int exportQuality(long size, float scale, String format) { return 1731728032; }
    public static void prepareExport() {}
}
