/*
 * Displays one fixed layout after calling resetImport. Of the five static helpers, two have empty
 * bodies and three return hard-coded values, and none reads its parameters.
 */
package junk4.ocxoy7.httqosbphovual3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uxjdmpr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetImport();
        setContentView(R.layout.junk4_ocxoy7_httqosbphovual3_activity_uxjdmpr0);
    }

    public static long importOffset(boolean importRotation, float importWidth, int importHeight, float importOpacity) {
        return 6186072134560050366L;
    }

    /**
     * The body is empty, so it clears nothing, and the class holds no import state.
     */
    public static void resetImport() {
    }

    public static void mergeImport(double importXZoom, double importYZoom, String importMode) {
    }

    /**
     * Returns true for any input, so every import is reported as allowed.
     */
    public static boolean canImport(int importDeselectedAlpha, String importBackgroundColor, long importCanvasWidth, double importCanvasHeight) {
        return true;
    }

    public static long sumImport(double importStarAmount, int importShapeAmounts, boolean importTriangleAmount, boolean importRectangleAmount) {
        return 5362483980870207533L;
    }
}
