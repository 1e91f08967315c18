/*
 * Shows one screen: onCreate builds a label from fixed arguments, discards it, and then sets the
 * layout. The three apply methods have empty bodies and buildLabel returns one fixed string, so no
 * call changes any state.
 */
package junk2.ptgdyg3.ndjxrchsc20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hxyabp6Activity extends Activity {
    public static void applyOption(double ratio, String text)
    {
    }

    public static void applyLimit(long number)
    {
    }

    /**
     * None of the four numeric arguments affects the returned string.
     */
    public static String buildLabel(double one, int two, float three, int four)
    {
        return
            "ivajeswfll";
    }

    public static void applyName(String text)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(0.5367999536860691,1858513816,0.09434134F,323719627);

        setContentView(R.layout.junk2_ptgdyg3_ndjxrchsc20_activity_hxyabp6);
    }
}
