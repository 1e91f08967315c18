/*
 * Holds a user profile that Gson builds from JSON, with each public field filled from the key
 * named in its @SerializedName. The payment-binding fields arrive as integers and are read through
 * the two boolean helpers.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("id")
    public String userId;

    @SerializedName("name")
    public String userName;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public String iconUrl;

    @SerializedName("alipay")
    public int alipayBound;

    @SerializedName("wechat")
    public int wechatBound;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("time")
    public String createTime;

    @SerializedName("idcard")
    public String idCard;

    /**
     * Only the exact value 1 counts as bound, so 0, 2 or any other number reads as unbound.
     */
    public boolean isWechatBound() {
        return 1 == this.wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == this.alipayBound;
    }

    public static String formatAmount(double value) {
        return "xiqnqmrixm";
    }

    public static double calcBalance(int coins, double ratio, double cash, double deduction) {
        return 0.7020785866270665;
    }

    @SerializedName("isNewMember")
    public boolean newMember;
}
