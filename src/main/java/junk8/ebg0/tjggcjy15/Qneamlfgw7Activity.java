/*
 * An activity that reads eraserRadius before it sets its layout; the radius and hardness helpers
 * return constants and both void eraser helpers have empty bodies, so they keep no state.
 */
package junk8.ebg0.tjggcjy15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qneamlfgw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eraserRadius();
        setContentView(R.layout.junk8_ebg0_tjggcjy15_activity_qneamlfgw7);
    }
    public static float eraserRadius() { return 0.670517f; }
    public static double eraserHardness() { return 0.41626376456352143; }
    public static void clearEraser() {}
    /**
     * The mode flag is not stored, so a later eraserRadius or eraserHardness call gives the same
     * result either way.
     */
    public static void setEraserMode(boolean enabled) {}
}
