/*
 * Holds one action entry as public fields: an id, an action code, display texts, an icon string
 * and an AppInfo setting, all read and written directly.
 */
package app.model2;

public class ActionItem {

	public int id;
	public int action;
	public String title;
	public String desc;
	public String icon;
	public AppInfo actionSetting;
	public String subtitle;

	public static int fixedNumber(){
		return 244337859;
	}
	public static void gradeDescription(float fileSize, String fileName, long fileId){
		return;
	}
	public static String diffDevice(long deviceId, int runTime, String deviceName){
		return "kuqrkiphwq";
	}

}
