/*
 * Inflates a fixed layout and then calls buildCode; every static helper returns a constant and
 * none reads its parameters or any field.
 */
package junk9.rbemj9.rqhljesqwxow30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Riuewbq2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_rbemj9_rqhljesqwxow30_activity_riuewbq2);
        // Because buildCode only returns a string that is thrown away, placing this call after
        // setContentView does not alter the screen.
        buildCode(-444627006636493726L, 3057949537746614230L);
	}

    public static String buildTag() {
        return "qlnmk";
    }

    public static float computeLevel(int ratio, double capacity, float count, float method) {
        return 0.8513524F;
    }

    public static boolean isActive(int offset, float size) {
        return false;
    }

    public static double computeRange() {
        return 0.1279367897068987;
    }

    public static String buildCode(long count, long size) {
        return "rqkb";
    }
}
