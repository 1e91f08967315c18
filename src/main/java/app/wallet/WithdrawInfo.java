/*
 * Gson-mapped withdrawal option carrying a coin amount, an integer coin value, an enum code with
 * its string form, and an extra text field.
 */
package app.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class WithdrawInfo implements Serializable {

    @SerializedName("coin")
    public double coin;

    @SerializedName("alipayEveryQuaroVanEnum")
    public int alipayEveryQuaroVanEnum;

    @SerializedName("viewcoin")
    public int viewCoin;

    @SerializedName("alipayEveryQuaroVanEnumStr")
    public String alipayEveryQuaroVanEnumStr;

    @SerializedName("additional")
    public String additional;

    /**
     * BigDecimal.valueOf uses the double's shortest decimal string. stripTrailingZeros removes
     * trailing zeros, and toPlainString avoids exponent form: 10.0 gives "10" rather than "1E+1",
     * and 1.50 gives "1.5".
     */
    public String getCoinPlainString() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static long getDefaultId() {
        return -7479244613577585988L;
    }

    public static String getDefaultLabel(long baseId, boolean isReady, long pageIndex, float scrollOffset) {
        return "onev";
    }

    public static int getDefaultCode(String sessionToken) {
        return 1418291171;
    }
}
