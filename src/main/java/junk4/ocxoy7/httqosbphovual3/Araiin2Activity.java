/*
 * Displays one fixed layout after calling applyOffset, which has an empty body. The other helpers
 * return constants regardless of their arguments.
 */
package junk4.ocxoy7.httqosbphovual3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Araiin2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.40911442F, 0.6829139375897061);
        setContentView(R.layout.junk4_ocxoy7_httqosbphovual3_activity_araiin2);
    }

    /**
     * Uses neither value, so no offset is stored or applied to any view.
     */
    public static void applyOffset(float xVal, double xzoom) {
    }

    public static String describeLayer(int lastZoom) {
        return "yrsnu";
    }

    public static double calcOpacity(int widthId, long heightId, boolean countryId, long populationId) {
        return 0.09613575313546463;
    }

    public static float blendFactor(float areaKm2, int population, double alpha) {
        return 0.30795175F;
    }
}
