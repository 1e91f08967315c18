/*
 * Holds one reward popup entry, icon, title, text, ad code, multiplier and reward amount with its
 * unit, all supplied at once by the constructor and changeable afterwards through plain setters.
 */
package ads.config.bean;

/**
 * 弹窗  广告相关数据
 */

public class RewardAdItem {


    /** 标题 */
    private String title;
    /** 行内容 */
    private String text;
    /** icon  地址 */
    private String iconUrl;
    /** 广告 代码 */
    private String adCode;
    /** 奖励倍率 */
    private int multipleCount;
    /** 钱 */
    private String rewardCount;
    /** 钱单位 */
    private String rewardUnit;

    /**
     * The argument order (iconUrl, title, adCode, multipleCount, text, rewardCount, rewardUnit)
     * differs from the field order, and six of the seven parameters are Strings, so swapped
     * arguments still compile; check positions when calling.
     */
    public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    //region get and set()
    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    /**
     * The reward amount is a String, not a number, so it is returned exactly as given and any
     * arithmetic with multipleCount needs a parse first.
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

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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
    //endregion

}
