package junk9.ku1.manxlaaxn105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Syqcj10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getPressure(-5176104226656623088L, "ondpcnfq", "cdd", 0.8682306408528976);
		setContentView(R.layout.junk9_ku1_manxlaaxn105_activity_syqcj10);
	}

	public static float getOpacityLevel(boolean faded) {
		return 0.85191095F;
	}

	/**
	 * The body is empty, so no layer is cleared whatever the background flag, id, alpha or index.
	 */
	public static void clearLayer(boolean keepBackground, long id, float alpha, int index) {
	}

	public static double getAspect() {
		return 0.1820711012160674;
	}

	/**
	 * Device, source and force are not read, so a force of zero yields the same pressure as any
	 * other.
	 */
	public static float getPressure(long time, String device, String source, double force) {
		return 0.12455076F;
	}

	public static float getDensity(String name) {
		return 0.26405436F;
	}
}
