/*
 * Holds a reward multiplier and its code; Gson fills multipleCode from the JSON key multiplecode,
 * while multiple maps by its own field name.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class MultipleRewardModel {
	public int multiple;
	@SerializedName("multiplecode")
	public String multipleCode;

	public static boolean click(boolean enabled){
		return false;
	}
	public static String pageView(int dimCount, float labelHeight){
		return "vtlbgewk";
	}
	public static boolean pageView3(float dimension, long height, double width, int displayLevel){
		return true;
	}
}
