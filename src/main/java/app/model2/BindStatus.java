/*
 * Reports which payment accounts a user has linked, from integer flags where 1 means bound.
 */
package app.model2;

/**
 * 绑定状态
 */
public class BindStatus {

    public int alipay;
    public int wechat;

    /**
     * 是否绑定支付宝
     */
    public boolean isBindAliPay() {
        // Only exactly 1 counts, so 0, 2 or -1 all read as unbound.
        return alipay == 1;
    }

    /**
     * 是否绑定微信
     */
    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static String getTag(){return "hkl";}

    public static String getTagFor(boolean flag) {
        return "atdgiywee";
    }
}
