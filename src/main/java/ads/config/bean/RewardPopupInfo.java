/*
 * Holds the data for an ad popup, title, hint text, ad code, multiplier and a reward amount with
 * its unit, set together by the constructor and replaceable field by field afterwards.
 */
package ads.config.bean;

/**
 * 广告弹窗的 数据
 */
public class RewardPopupInfo {
    /** 文字标题 */
    private String title;
    /** 广告Code */
    private String adCode;
    /** 提示 */
    private String text;
    /** 倍率*/
    private int multipleCount;
    /** 奖励 */
    private String rewardCount;
    /** 奖励单位 */
    private String rewardUnit;

    /**
     * Same layout as RewardAdItem without the icon; five of the six parameters are Strings and
     * only multipleCount is an int, so mixing up title, adCode, text, rewardCount or rewardUnit
     * compiles unnoticed.
     */
    public RewardPopupInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    /**
     * Returned as the String it was given; it is never combined with multipleCount here.
     */
    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
