/*
 * Shows one screen from a layout resource on creation. Its static preview helpers return a fixed
 * scale, label and alpha whatever dimensions, mode, title or fade flag they get.
 */
package junk0.wxjtx6.mojhfliqxomrlw21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ooyecon0Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The alpha it returns is thrown away and is never applied to any view.
		previewAlpha(false, 0.2935447f);

		setContentView(R.layout.junk0_wxjtx6_mojhfliqxomrlw21_activity_ooyecon0);
	}

	public static float previewScale(float width, String mode, float height)
	{
		return 0.067073345f;
	}

	public static String previewLabel(String title, double size)
	{
		return "vcv";
	}

	public static float previewAlpha(boolean faded, float alpha)
	{
		return 0.36823326f;
	}
}
