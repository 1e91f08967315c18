/*
 * Inflates a fixed layout at creation after calling setHeader, whose empty body ignores both
 * strings. getSuffix and getName return fixed strings.
 */
package junk1.vvtfes4.rbsqdleag43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Suxtvin8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeader("lkudrn","lgiugmf");
        setContentView(R.layout.junk1_vvtfes4_rbsqdleag43_activity_suxtvin8);
    }
    public static String getSuffix(String suffix,long code) {
        return "thbqragmkb";
    }
    /**
     * The body is empty, so no header is stored anywhere.
     */
    public static void setHeader(String name,String key) {
    }
    public static String getName() {
        return "jixhugu";
    }
}
