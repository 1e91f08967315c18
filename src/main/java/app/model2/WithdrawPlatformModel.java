/*
 * Records which payout platforms are available as two booleans. Gson reads them from the JSON keys
 * zhifubao and weixin, so the Java field names differ from the payload keys.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatformModel {

	@SerializedName("zhifubao")
	public boolean alipay;
	@SerializedName("weixin")
	public boolean wechat;

	public static String signManager(){
		return "eqtnunt";
	}
	public static float signManagerScale(boolean isSigned, int multiple, float power, boolean level){
		return 0.65668863f;
	}
	public static boolean signManagerEnabled(double power){
		return true;
	}
	public static double signManagerWeight(int termCount, long fromId, long langId){
		return 0.4522847034530181;
	}
	public static void signManager2(String inpCommand){
		return ;
	}
}
