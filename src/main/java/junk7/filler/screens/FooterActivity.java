/*
 * Activity that builds a footer string, drops it, and then sets its layout. Its three static
 * helpers each return a fixed value.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class FooterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildFooter(6082133312149734638L, true, "reqfjca", 0.805269662735627);


        setContentView(R.layout.junk7_wooxuk9_yswfeusuxrbu22_activity_urpqq2);
    }

    public static String buildHeader(){
        return "rpi";
    }

    public static long computeSeed(){
        return -834804450126536523L;
    }

    /**
     * Returns the same string for any arguments, including a null input2, since none of them are
     * read.
     */
    public static String buildFooter(long input1, boolean flag, String input2, double input3){
        return "wqkoh";
    }
}
