/*
 * Describes one withdrawal option: a coin amount, a remain count, supported platforms read from
 * the JSON key drawtypesupport, and sign-in info; several older fields are kept but marked
 * deprecated.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class WithdrawStatusModel {

	public int coin; // 金币数
	@Deprecated
	public int status;
	@Deprecated
	public String message;
	public int remain;
	@SerializedName("drawtypesupport")
	public WithdrawPlatformModel withdrawPlatform;
	@Deprecated
	public boolean isMeetViewCount; // 是否满足观看广告次数要求
	public SignInInfo additional;

	public static String personalPage(String ageRange){
		return "qmh";
	}
	public static int personalPageCount(float photoNum, double contentLength, long effect){
		return 2076154531;
	}

}
