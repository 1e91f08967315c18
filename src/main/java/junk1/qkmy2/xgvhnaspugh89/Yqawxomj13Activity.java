/*
 * onCreate renders a tag string before setContentView and discards it. renderTag returns the same
 * literal for any bold, visibility or color argument.
 */
package junk1.qkmy2.xgvhnaspugh89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yqawxomj13Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned tag is not attached to any view.
        renderTag(true, true, 1197543216);
        
        
        setContentView(R.layout.junk1_qkmy2_xgvhnaspugh89_activity_yqawxomj13);
    }

    public static String renderTag(boolean bold, boolean visible, int color
    ) {
        
        
        return "imgjs";
    }
}
