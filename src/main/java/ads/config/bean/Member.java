/*
 * Serializable member record holding an id, a registration time, a new-member flag and a coin
 * count. The setters for id and for the new-member flag also call logChange with fixed strings,
 * and logChange has an empty body.
 */
package ads.config.bean;

import java.io.Serializable;
import java.util.Date;

public class Member implements Serializable {
	private String id;
	private Date registTime;// 注册时间
	private boolean isNewMember;// 是否新注册
	private int coin;// 金币


	public int getCoin() {
		return coin;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it changes this member's
	 * registration time.
	 */
	public Date getRegistTime() {
		return registTime;
	}

	public boolean isNewMember() {
		return isNewMember;
	}

	public void setCoin(int coin) {
		this.coin = coin;
	}

	public void setId(String id) {
		this.id = id;
		logChange("rjp", "ikgj", -2063597256);
	}

	public void setNewMember(boolean isNewMember) {
		this.isNewMember = isNewMember;
		logChange("dhecmrgeoc", "lonynjv", -801119101);
	}

	public void setRegistTime(Date registTime) {
		this.registTime = registTime;
	}

	/**
	 * Does nothing, and its arguments are never read.
	 */
	public static void logChange(String oldVal, String newVal, int flag) { }
}
