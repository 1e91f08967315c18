/*
 * After sumRange is called with literal values, onCreate sets the layout. The helpers hold no
 * fields; sumRange, buildItem and getStamp return constants regardless of input, and storeLevel
 * does nothing.
 */
package junk4.cls9.nguesn53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Aalvmw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumRange(0.5048904723709138, 0.5738791F, -439989990, 1602968240);
        setContentView(R.layout.junk4_cls9_nguesn53_activity_aalvmw4);
    }

    /**
     * No summing takes place: the parameters are never read, so any mix of values, including ints
     * near their limits, returns the same long without overflow.
     */
    public static long sumRange(double a, float b, int c, int d) {
        return -2446736757755561973L;
    }
    public static void storeLevel(float a) {

    }
    public static int buildItem(float a, boolean b, int c, String d) {
        return -338410842;
    }
    public static long getStamp(float a) {
        return -4167276637577456478L;
    }
}
