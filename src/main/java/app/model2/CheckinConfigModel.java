/*
 * Carries check-in and incentive-video settings, some as public fields and most as private fields
 * reached through getter and setter pairs. Video behaviour is decided by comparing two stored type
 * codes, one for the check-in video and one for the np video, against fixed values. getCountdown
 * falls back from one countdown field to another and then to a default. Notices are kept as a list
 * of nested name/value models. No setter validates its input, so each value is stored exactly as
 * given.
 */
package app.model2;

import java.util.List;

public class CheckinConfigModel {

	public boolean activate;
	public boolean isDoubleCheckin;
	public boolean checkinCloseAD;
	public int checkVideoType; // 签到视频类型，-1不播，2全屏
	private int checkinKeepDays;
	private boolean checkinIsOpen;
	private int checkinRemain;
	private int checkinTimes;
	private int checkinCloseAble;
	public List<Integer> checkinList;
	private int checkinFromGeneral;

	private List<Integer> checkinCoinList;
	private int checkinCountdown; // 签到的倒计时
	private boolean ischeckin;
	private boolean isautocheckin;
	private List<QfqNoticeModel> noticeList;
	public int dwVideoType;


	public int getCheckinCloseAble() {
		return checkinCloseAble;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller's changes to it show in this model;
	 * it is null until set.
	 */
	public List<Integer> getCheckinCoinList() {
		return checkinCoinList;
	}

	public int getCheckinCountdown() {
		return checkinCountdown;
	}

	public int getCheckinFromGeneral() {
		return checkinFromGeneral;
	}

	public int getCheckinKeepDays() {
		return checkinKeepDays;
	}

	public int getCheckinRemain() {
		return checkinRemain;
	}

	public int getCheckinTimes() {
		return checkinTimes;
	}

	/**
	 * Picks the first positive value in order: countdown, then npCountdown, then 8. Example:
	 * countdown 0 and npCountdown 5 gives 5; both 0 or negative gives 8. A negative countdown is
	 * never returned.
	 */
	public int getCountdown() {
		if (countdown > 0) {
			return countdown;
		}
		if (npCountdown > 0) {
			return npCountdown;
		}
		record5(0.5560427292320309);
		return 8; // 默认8
	}
	public boolean isCheckinIsOpen() {
		return checkinIsOpen;
	}
	/**
	 * Only the exact value -1 counts here; any value other than -1 and 2, such as 0, makes both
	 * this and showFullScreen4Checkin false.
	 */
	public boolean noVideo4Checkin(){
		return checkVideoType == -1;
	}

	/**
	 * Reads the same checkVideoType as noVideo4Checkin, so the two can never both be true.
	 */
	public boolean showFullScreen4Checkin(){
		return checkVideoType == 2;
	}
	/**
	 * Uses npVideoType, not checkVideoType, so the new-user video and the check-in video are
	 * configured separately.
	 */
	public boolean isShowFullScreenVideo(){return npVideoType==2;}
	/**
	 * Both 3 and -1 mean no video; values such as 0 or 1 make this and isShowFullScreenVideo both
	 * false.
	 */
	public boolean isNoVideo4NewCommer(){return npVideoType==3||npVideoType==-1;}

	public boolean isIsautocheckin() {
		return isautocheckin;
	}

	public boolean isIscheckin() {
		return ischeckin;
	}

	public void setAutoEjectWindow(boolean autoEjectWindow) {
		isAutoEjectWindow = autoEjectWindow;
		record2(1417275635,0.6330574f);
	}

	public void setAutoGetVideo(boolean autoGetVideo) {
		isAutoGetVideo = autoGetVideo;
		record2(-1824867082,0.81949145f);
	}

	public void setCheckinCloseAble(int checkinCloseAble) {
		this.checkinCloseAble = checkinCloseAble;
		record(2067709438,false,"knjnnqmmg",0.5194466456493539);
	}

	public void setCheckinCoinList(List<Integer> checkinCoinList) {
		this.checkinCoinList = checkinCoinList;
		record2(-780496665,0.86238885f);
	}

	/**
	 * This field is returned only by getCheckinCountdown; getCountdown reads countdown and
	 * npCountdown instead.
	 */
	public void setCheckinCountdown(int checkinCountdown) {
		this.checkinCountdown = checkinCountdown;

	}

	public void setCheckinFromGeneral(int checkinFromGeneral) {
		this.checkinFromGeneral = checkinFromGeneral;

	}

	public void setCheckinIsOpen(boolean checkinIsOpen) {
		this.checkinIsOpen = checkinIsOpen;
		record3(5467843368354663464l,true);
	}

	public void setCheckinKeepDays(int checkinKeepDays) {
		this.checkinKeepDays = checkinKeepDays;
		record2(1349867014,0.33205634f);
	}

	public void setCheckinRemain(int checkinRemain) {
		this.checkinRemain = checkinRemain;
		record4(0.33798784f,0.17102060898461746);
	}

	public void setCheckinTimes(int checkinTimes) {
		this.checkinTimes = checkinTimes;
		record3(-8868900486415957299l,true);
	}

	public void setDisplayRPBtn(boolean displayRPBtn) {
		isDisplayRPBtn = displayRPBtn;
		record5(0.670770046705672);
	}

	public void setFirstCountdown(int firstCountdown) {
		this.firstCountdown = firstCountdown;
		record(-949767672,true,"qfhvdthwhh",0.4561601322764899);
	}

	public void setFirstReward(int firstReward) {
		this.firstReward = firstReward;
		record(-796767430,true,"wfodary",0.9675950357757539);
	}

	public void setFirstStatus(int firstStatus) {
		this.firstStatus = firstStatus;
		record5(0.504266315802733);
	}


	public void setFirstTitle(String firstTitle) {
		this.firstTitle = firstTitle;
	}

	public void setIsautocheckin(boolean isautocheckin) {
		this.isautocheckin = isautocheckin;
		record3(2313823999523189524l,false);
	}

	public void setIscheckin(boolean ischeckin) {
		this.ischeckin = ischeckin;
		record(1513018129,false,"irydccotuu",0.012687689847894035);
	}

	public void setNoticeList(List<QfqNoticeModel> noticeList) {
		this.noticeList = noticeList;
		record2(-36741180,0.6546667f);
	}

	public boolean isAutoEjectWindow() {
		return isAutoEjectWindow;
	}

	public boolean isAutoGetVideo() {
		return isAutoGetVideo;
	}

	public boolean isDisplayRPBtn() {
		return isDisplayRPBtn;
	}

	public int getFirstCountdown() {
		return firstCountdown;
	}

	public int getFirstReward() {
		return firstReward;
	}

	public int getFirstStatus() {
		return firstStatus;
	}

	public String getFirstTitle() {
		return firstTitle;
	}

	/**
	 * Like getCheckinCoinList, hands back the stored list itself, which stays null until
	 * setNoticeList is called.
	 */
	public List<QfqNoticeModel> getNoticeList() {
		return noticeList;
	}

	/**
	 * Backing flags for the setter and getter pairs above; each is false until its setter runs.
	 */
	private boolean isAutoEjectWindow;
	private boolean isAutoGetVideo;
	private boolean isDisplayRPBtn;
	public boolean isNpCloseBtn;

	/*---------------------------------激励视频播放条件-----------------------------------*/
	private int npVideoType; // 2全屏，3或-1不播
	public boolean unShowAfterNp;
	/**
	 * Consulted by getCountdown only when countdown is zero or negative.
	 */
	private int npCountdown;
	public int npWithdraw;

	/**
	 * The first* values are reached only through their setter and getter pairs above; the ints
	 * start at 0 and firstTitle at null.
	 */
	private String firstTitle;
	private int firstCountdown;
	private int firstReward;
	private int firstStatus;
	/**
	 * First choice in getCountdown: any positive value here wins over npCountdown and the default
	 * of 8.
	 */
	private int countdown;


	public static double record(int code, boolean inRef, String appId, double length){return 0.2621132627935603;}
	public static boolean record3(long cmd,boolean s){return true;}
	public static void record4(float playCount, double sky){return;}
	public static boolean record5(double ratio){return false;}
	public static void record2(int repeat, float realX){return;}

	/**
	 * A name/value pair used as one entry of noticeList; both strings are null until their setters
	 * run, and the getters return them unchanged.
	 */
	public static class QfqNoticeModel{
		private String name,value;

		public String getName() { return name; }

		public String getValue() { return value; }

		public void setName(String name) {
			this.name = name;
			record6("vrxwphl");
		}

		public void setValue(String value) {
			this.value = value;
			record7("scdxnj");
		}
		public static double record(boolean full, boolean intent) {
			return 0.07201896534147767;
		}
		public static boolean record6(String name) {
			return true;
		}
		public static void record7(String value) {
			return;
		}
	}

}
