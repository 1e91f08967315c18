/*
 * Holds the check-in and newcomer-gift settings as Gson fills them. Public fields are read as they
 * are, while four private integer codes are reached only through the query methods, which turn
 * them into flags and a countdown. A key missing from the answer leaves its field at the Java
 * default, so the methods then report no window, a reward video for both check-in and newcomer
 * gift, and an 8 second countdown. forceShow and newcomerGift carry no @SerializedName, so under
 * Gson's default naming they are matched by their field names.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Check-in and newcomer settings of the user (Home/GetCheckinSetting), read by Gson. Where
 * app.model2.CheckinConfigModel reads the same setting from that answer, the key is its name.
 */
public class CheckInInfo {
    /** The check-in popup may open at all. */
    @SerializedName("checkinIsOpen")
    public boolean valid;
    /** Check-in is offered (the normal button and the alarm prompts). */
    @SerializedName("ischeckin")
    public boolean canCheckIn;
    /** Check-ins left today. */
    @SerializedName("checkinRemain")
    public int remainingTimes;
    /** Seconds until the next check-in is possible. */
    @SerializedName("checkinCountdown")
    public long countdownSeconds;
    /** Day of the seven-day run that today counts as, from 1. */
    @SerializedName("checkinKeepDays")
    public int currentDay;
    @SerializedName("checkinTimes")
    public int checkinTimes;
    /** Coins of days 1 to 7. */
    @SerializedName("checkinCoinList")
    public List<Integer> dayRewards;
    /** The popups check in by themselves after a short countdown. */
    @SerializedName("isautocheckin")
    public boolean adEnabled;
    /** The red-packet check-in is offered. */
    @SerializedName("isDisplayRPBtn")
    public boolean showRedPacketButton;
    /** Coins of a normal check-in, shown beside the red packet. */
    @SerializedName("checkinFromGeneral")
    public int coinCost;
    /** Closing the result pages shows a full-screen ad. */
    @SerializedName("checkinCloseAD")
    public boolean closeFullscreenAd;
    /** The home opens the check-in popup by itself. */
    @SerializedName("isAutoEjectWindow")
    public boolean autoOpen;
    /** The first automatic check-in prompt after the newcomer gift is skipped. */
    @SerializedName("unShowAfterNp")
    public boolean firstShowEnabled;
    /** The seven-day withdraw dialog comes before the check-in. */
    public boolean forceShow;
    /** Coins of the newcomer gift. */
    @SerializedName("firstReward")
    public int coinAmount;
    /** The newcomer gift claims itself after its countdown. */
    @SerializedName("isAutoGetVideo")
    public boolean countdownEnabled;
    @SerializedName("isNpCloseBtn")
    public boolean closeEnabled;

    /**
     * Read only through shouldShowWindow.
     */
    @SerializedName("checkinCloseAble")
    private int closeButton;
    /** -1 no video, 2 full-screen video, else a reward video. */
    @SerializedName("checkVideoType")
    private int checkinVideoType;
    /** The newcomer gift: 3 or -1 no video, 2 full-screen video, else a reward video. */
    @SerializedName("npVideoType")
    private int newcomerVideoType;
    /**
     * Read only through getCountdownSeconds.
     */
    @SerializedName("npCountdown")
    private int newcomerCountdown;
    /** The newcomer gift (Home/DoFirst) is still to be claimed. */
    private boolean newcomerGift;

    /**
     * Returns newcomerGift, the unclaimed newcomer-gift flag, not anything taken from the check-in
     * fields.
     */
    public boolean isCheckedIn() {
        return newcomerGift;
    }

    /**
     * Both conditions must hold: countdown 0 with 1 left gives true, while countdown 30 with 1
     * left, or countdown 0 with 0 left, gives false.
     */
    public boolean isCheckInAvailable() {
        return countdownSeconds <= 0 && remainingTimes > 0;
    }

    /**
     * True only for exactly 1; a missing checkinCloseAble key stays 0 and gives false.
     */
    public boolean shouldShowWindow() {
        return closeButton == 1;
    }

    /** The check-in pays without a video. */
    public boolean isMultipleMode() {
        return checkinVideoType == -1;
    }

    /**
     * Reads the check-in video type; isFullscreen below, differing only in letter case, reads the
     * newcomer one.
     */
    public boolean isFullScreen() {
        return checkinVideoType == 2;
    }

    /** The newcomer gift pays without a video. */
    public boolean isVideoReward() {
        return newcomerVideoType == 3 || newcomerVideoType == -1;
    }

    /**
     * Newcomer-gift counterpart of isFullScreen.
     */
    public boolean isFullscreen() {
        return newcomerVideoType == 2;
    }

    /** 8 when the setting names none. */
    public int getCountdownSeconds() {
        // Zero and negatives fall back too: npCountdown 0 or -5 gives 8, while 12 gives 12.
        return newcomerCountdown > 0 ? newcomerCountdown : 8;
    }
}
