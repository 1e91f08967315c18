/*
 * Activity that inflates a single layout and does nothing else; its static helpers either have
 * empty bodies or return a constant string or false, regardless of input.
 */
package junk9.qhnngb1.cnmcsnjm69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jslnhjnbn0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_qhnngb1_cnmcsnjm69_activity_jslnhjnbn0);
	}

    /**
     * Returns "tyv" for every argument combination, including a null content.
     */
    public static String buildHeader(String content, int type, int index, float threshold) {
        return "tyv";
    }

    public static boolean checkStatus(long position, String name, int width, int height) {
        return false;
    }

    public static void refreshLayout(float alpha, boolean count) {
    }

    public static void resetState() {
    }

    public static String buildFooter(int type) {
        return "cfmko";
    }
}
