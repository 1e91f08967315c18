/*
 * Groups a user's task state as public fields: a wechat value stored as an int, a list of withdraw
 * status entries, bind status and sign-in info, all set directly.
 */
package app.model2;

import java.util.List;

public class UserTaskModel {

	public int wechat;
	public List<WithdrawStatusModel> list;
	@Deprecated
	public int todayVideoTime;
	public BindStatus bind;
	public SignInInfo additional;

	public static void personalPage(long totalCount){
	}
	public static double personalPageScore(boolean updateScheduled, double photoNum, String dueSoon, String mShowedUrl){
		return 0.3335488143179297;
	}
	public static String personalPageName(){
		return "fyehxv";
	}
	public static void resetPersonalPage(){
	}

}
