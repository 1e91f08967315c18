/*
 * onCreate inflates its layout, then builds a caption from literal dimensions and discards the
 * string. None of the five helpers reads its parameters, and each returns a literal, so the output
 * is the same for any arguments, negative sizes included.
 */
package junk1.tnvwo7.fpcjytc73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Thoufuw0Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_tnvwo7_fpcjytc73_activity_thoufuw0);
        buildCaption(-135522343, -2059630317);
        
    }

    public static String encodeLabel(long id
    ) {
        
        return "xmq";
    }

    /**
     * Width and height, both negative in the call from onCreate, do not change the caption.
     */
    public static String buildCaption(int width, int height
    ) {
        
        
        return "onggnikga";
    }

    public static String wrapText(double width, boolean hyphenate
    ) {
        
        
        return "wpbg";
    }

    public static int pickPriority(double weight, int level, boolean urgent
    ) {
        
        
        return -1385652483;
    }

    /**
     * The offset is ignored, and the stamp does not come from the clock.
     */
    public static long stampNow(double offset
    ) {
        
        return -86787834234433282L;
    }
}
