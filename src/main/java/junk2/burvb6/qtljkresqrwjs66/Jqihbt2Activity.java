/*
 * Inflates its layout after calling getSuffixCode and dropping its string. The four helpers return
 * fixed values and ignore every argument.
 */
package junk2.burvb6.qtljkresqrwjs66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jqihbt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSuffixCode(2081977980);
        setContentView(R.layout.junk2_burvb6_qtljkresqrwjs66_activity_jqihbt2);
    }
    /**
     * Scale and threshold are unused, so the same string comes back for any input.
     */
    public static String getHint(float scale,int threshold) {
        return "gtnjephcq";
    }
    public static float getWidth(float index,double ratio,String key) {
        return 0.2723366f;
    }
    public static double getHeight(float key,double limit,String tag) {
        return 0.2001321021920468;
    }
    public static String getSuffixCode(int rate) {
        return "tnlddg";
    }
}
