/*
 * Inflates a fixed layout after calling isMatch, which returns false for every key, name and flag;
 * the result is ignored.
 */
package junk2.burvb6.qtljkresqrwjs66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Cemgyh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch(243904180,"vmf",false);
        setContentView(R.layout.junk2_burvb6_qtljkresqrwjs66_activity_cemgyh6);
    }
    public static boolean isMatch(int key,String name,boolean flag) {
        return false;
    }
}
